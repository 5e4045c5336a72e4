// Stand-in for BRV (com.drake.brv.BindingAdapter): a RecyclerView adapter over a list of models, where each model
// class is mapped to a layout by addType, rows are filled by the onBind block and child clicks go to onClick blocks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to a function of (model, position) that gives the row layout. */
    val typePool = mutableMapOf<Class<*>, Any?.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList<*> -> value
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    inline fun <reified M : Any> addType(layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    inline fun <reified M : Any> addType(noinline block: Any?.(Int) -> Int) {
        typePool[M::class.javaObjectType] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickListeners[viewId] = block
    }

    internal fun addModels(newModels: List<Any?>) {
        val list = models as? MutableList<Any?> ?: mutableListOf<Any?>().also { models = it }
        val start = list.size
        list.addAll(newModels)
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, newModels.size)
    }

    override fun getItemCount(): Int = models?.size ?: 0

    /** The row layout id is the view type. */
    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw NoSuchElementException("no addType for ${model?.javaClass?.name} at position $position")
        return type.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            // Each tap runs the block at once in this stub, whereas the library's onClick drops
            // taps that come faster than its click throttle.
            view.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) block(holder, id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        internal var model: Any? = null

        /**
         * This stub has no header rows, so it gives layoutPosition as is; the library subtracts
         * its header count.
         */
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
    }
}

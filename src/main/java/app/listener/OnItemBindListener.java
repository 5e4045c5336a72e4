/*
 * Single-method callback taking a RecyclerView, its BindingAdapter, a BindingViewHolder and an
 * item position.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

public interface OnItemBindListener {
    void onItemBind(RecyclerView parent, BindingAdapter adapter, BindingAdapter.BindingViewHolder holder, int position);
}

/*
 * Binds one offshore bond row in a RecyclerView list: the header fields, the first bid and ask
 * quote in fixed views, and every further quote as an inflated row inside a collapsible container.
 * The expanded flags are stored on the bound item, not the holder, so a recycled holder shows each
 * bond's own state after `bind`. A toggle flips the flag, updates visibility at once, then asks
 * the adapter to rebind the position. Tapping the row opens `MarketDetailsActivity` with the
 * bond's `bond_id` under the "id" extra.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvonia.news.R
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity
import com.cyvonia.news.ui.newjiuqi.bean.OffshoreBondListBean

class OffshoreBondViewHolder(itemView: View, private val adapter: OffshoreBondAdapter) : RecyclerView.ViewHolder(itemView) {

    private val bondName: TextView = itemView.findViewById(R.id.tv_bond_name)
    private val currency: TextView = itemView.findViewById(R.id.tv_currency)
    private val rating: TextView = itemView.findViewById(R.id.tv_rating)
    private val subject: TextView = itemView.findViewById(R.id.tv_subject)
    private val isin: TextView = itemView.findViewById(R.id.tv_isin)
    private val period: TextView = itemView.findViewById(R.id.tv_period)
    private val date: TextView = itemView.findViewById(R.id.tv_date)

    // 买方相关视图
    private val buyerCompany: TextView = itemView.findViewById(R.id.tv_buyer_company)
    private val buyPrice: TextView = itemView.findViewById(R.id.tv_buy_price)
    private val buyVolumePrice: TextView = itemView.findViewById(R.id.tv_buy_volume_price)
    private val buyRate: TextView = itemView.findViewById(R.id.tv_buy_rate)
    private val buyerExpandable: LinearLayout = itemView.findViewById(R.id.buyer_expandable)

    // 卖方相关视图
    private val sellCompany: TextView = itemView.findViewById(R.id.tv_sell_company)
    private val sellPrice: TextView = itemView.findViewById(R.id.tv_sell_price)
    private val sellVolumePrice: TextView = itemView.findViewById(R.id.tv_sell_volume_price)
    private val sellRate: TextView = itemView.findViewById(R.id.tv_sell_rate)
    private val sellerExpandable: LinearLayout = itemView.findViewById(R.id.seller_expandable)

    // 展开按钮
    private val buyExpandButton: LinearLayout = itemView.findViewById(R.id.ll_buy_expand_button)
    private val sellExpandButton: LinearLayout = itemView.findViewById(R.id.ll_sell_expand_button)
    private val buyExpandIcon: ImageView = itemView.findViewById(R.id.iv_buy_expand)
    private val sellExpandIcon: ImageView = itemView.findViewById(R.id.iv_sell_expand)

    /**
     * Null until the first `bind`. While null, row clicks do nothing and toggles change no flag.
     */
    private var item: OffshoreBondListBean.Item? = null

    init {
        buyExpandButton.setOnClickListener { toggleBuyerExpanded() }
        sellExpandButton.setOnClickListener { toggleSellerExpanded() }
        // Reads `item` at click time, so the intent always carries the most recently bound bond.
        itemView.setOnClickListener {
            item?.let { bond ->
                val context = itemView.context
                val intent = Intent(context, MarketDetailsActivity::class.java)
                intent.putExtra("id", bond.bond_id)
                context.startActivity(intent)
            }
        }
    }

    fun bind(item: OffshoreBondListBean.Item) {
        this.item = item

        // 初始化按钮显示
        buyExpandButton.visibility = if (item.quotation_bid_list.size > 1) View.VISIBLE else View.GONE
        sellExpandButton.visibility = if (item.quotation_ask_list.size > 1) View.VISIBLE else View.GONE

        bondName.text = item.bond_name_en
        currency.text = item.issue_currency
        rating.text = item.rating
        subject.text = item.subject_abbr_ch
        isin.text = item.isin
        period.text = item.remaining_time
        date.text = item.updated_time

        // 使用安全的方式获取第一个买方报价
        val bidItem = item.quotation_bid_list.getOrNull(0)
        buyerCompany.text = bidItem?.offerer ?: "--"
        buyPrice.text = bidItem?.price ?: "--"
        buyVolumePrice.text = bidItem?.quantity ?: "--"
        buyRate.text = bidItem?.rate ?: "--"

        // 使用安全的方式获取第一个卖方报价
        val askItem = item.quotation_ask_list.getOrNull(0)
        sellCompany.text = askItem?.offerer ?: "--"
        sellPrice.text = askItem?.price ?: "--"
        sellVolumePrice.text = askItem?.quantity ?: "--"
        sellRate.text = askItem?.rate ?: "--"

        // 渲染多条买方信息
        renderBuyers()
        // 渲染多条卖方信息
        renderSellers()

        // Runs after both containers are rebuilt, so the item's stored flags decide whether the
        // new rows are visible.
        updateExpandState()
    }

    private fun renderBuyers() {
        // Holders are reused across bonds, so old rows must be cleared or they would pile up under
        // the new bond.
        buyerExpandable.removeAllViews()

        val bidItems = item?.quotation_bid_list ?: return

        // Starts at 1 because index 0 is already shown in the fixed views. A list of size 0 or 1
        // gives an empty range and adds nothing.
        for (i in 1 until bidItems.size) {
            val buyerView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.buyer_company_item, buyerExpandable, false)

            val bidItem = bidItems[i]
            // List entries are treated as possibly null, and a null entry still gets a row filled
            // with "--".
            buyerView.findViewById<TextView>(R.id.tv_buyer_company).text = bidItem?.offerer ?: "--"
            buyerView.findViewById<TextView>(R.id.tv_buy_price).text = bidItem?.price ?: "--"
            buyerView.findViewById<TextView>(R.id.tv_buy_volume_price).text = bidItem?.quantity ?: "--"
            buyerView.findViewById<TextView>(R.id.tv_buy_rate).text = bidItem?.rate ?: "--"

            buyerExpandable.addView(buyerView)
        }
    }

    private fun renderSellers() {
        sellerExpandable.removeAllViews()

        val askItems = item?.quotation_ask_list ?: return

        for (i in 1 until askItems.size) {
            val sellerView = LayoutInflater.from(itemView.context)
                .inflate(R.layout.seller_company_item, sellerExpandable, false)

            val askItem = askItems[i]
            // The seller row layout reuses the buyer view ids, so these lookups must stay in step
            // with `seller_company_item`.
            sellerView.findViewById<TextView>(R.id.tv_buyer_company).text = askItem?.offerer ?: "--"
            sellerView.findViewById<TextView>(R.id.tv_buy_price).text = askItem?.price ?: "--"
            sellerView.findViewById<TextView>(R.id.tv_buy_volume_price).text = askItem?.quantity ?: "--"
            sellerView.findViewById<TextView>(R.id.tv_buy_rate).text = askItem?.rate ?: "--"

            sellerExpandable.addView(sellerView)
        }
    }

    private fun updateExpandState() {
        // 买方展开/折叠状态
        if (item?.isBuyerExpanded == true && (item?.quotation_bid_list?.size ?: 0) > 1) {
            buyerExpandable.visibility = View.VISIBLE
            buyExpandIcon.setImageResource(R.drawable.icon_12pt_pullup_gray)
        } else {
            buyerExpandable.visibility = View.GONE
            buyExpandIcon.setImageResource(R.drawable.icon_12pt_pulldown_gray)
        }

        // 卖方展开/折叠状态
        if (item?.isSellerExpanded == true && (item?.quotation_ask_list?.size ?: 0) > 1) {
            sellerExpandable.visibility = View.VISIBLE
            sellExpandIcon.setImageResource(R.drawable.icon_12pt_pullup_gray)
        } else {
            sellerExpandable.visibility = View.GONE
            sellExpandIcon.setImageResource(R.drawable.icon_12pt_pulldown_gray)
        }
    }

    private fun toggleBuyerExpanded() {
        // `NO_POSITION` means the holder is not currently tied to an adapter slot, and a toggle
        // then is ignored entirely.
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // A missing flag counts as collapsed, so the first tap expands. With a null item the
            // safe call skips the assignment.
            item?.isBuyerExpanded = !(item?.isBuyerExpanded ?: false)
            updateExpandState()
            // Triggers a rebind of this position, which runs `bind` again and re-renders from the
            // flipped flag. The direct `updateExpandState` call above gives immediate feedback
            // before that happens.
            adapter.notifyItemChanged(position)
        }
    }

    private fun toggleSellerExpanded() {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // Mirrors the buyer toggle, using the ask list's flag.
            item?.isSellerExpanded = !(item?.isSellerExpanded ?: false)
            updateExpandState()
            adapter.notifyItemChanged(position)
        }
    }
}

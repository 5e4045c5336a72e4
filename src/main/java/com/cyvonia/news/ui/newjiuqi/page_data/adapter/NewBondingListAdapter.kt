/*
 * Binds new bond issue rows: company name, pricing date, project status and an underwriter line.
 * The underwriter line joins issuer names with full-width semicolons. Each issuer that has
 * contacts becomes a clickable span that opens a NewBondDialogFragment with the phone and email of
 * that issuer's first contact. The line ends with "..." when other_issuer is non-empty.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvonia.news.R
import com.cyvonia.news.ui.newjiuqi.bean.NewBondBean
import com.cyvonia.news.ui.newjiuqi.widget.NewBondDialogFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class NewBondingListAdapter(layoutResId: Int, data: MutableList<NewBondBean.Data>?) :
    BaseQuickAdapter<NewBondBean.Data, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: NewBondBean.Data?) {
        if (item != null) {
            holder.setText(R.id.tv_company_name, item.subject_name_ch)
            // 定价时间
            holder.setText(R.id.tv_pricing_date_name, item.fixing_date)
            // 状态
            holder.setText(R.id.tv_bond_status, item.project_status)
            val spannableBuilder = SpannableStringBuilder()
            // One dialog instance per bound row is shared by all spans of that row. Each click
            // swaps in its own bundle before showing the dialog under the tag "bottomSheet".
            val dialogFragment = NewBondDialogFragment()
            // start marks where the current issuer's name begins. For issuers "A" and "BC", the
            // length after "A；" is 2 and the span covers [0,1), so start becomes 2. The length
            // after "BC；" is 5 and the span covers [2,4), so the semicolon is never clickable.
            var start = 0
            for (issuerBean in item.issuer) {
                val issuer = issuerBean.issuer
                spannableBuilder.append("$issuer；")
                if (issuerBean.contacts.isNotEmpty()) {
                    // 创建参数
                    val bundle = Bundle()
                    bundle.putString("phone", issuerBean.contacts[0].mobile)
                    bundle.putString("email", issuerBean.contacts[0].email)
                    spannableBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            dialogFragment.arguments = bundle
                            runBlocking {
                                delay(200L)
                            }
                            (mContext as FragmentActivity).supportFragmentManager.let {
                                dialogFragment.show(
                                    it, "bottomSheet"
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = Color.parseColor("#1F7AFF")
                        }
                    }, start, spannableBuilder.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                }
                start = spannableBuilder.length
            }
            if (item.other_issuer.isNotEmpty()) {
                spannableBuilder.append("...")
            }
            val tvUnderWriter = holder.getView<TextView>(R.id.tv_underwriter)
            tvUnderWriter.text = spannableBuilder
            // Without LinkMovementMethod, the TextView would not pass touches on to the
            // ClickableSpans.
            tvUnderWriter.movementMethod = LinkMovementMethod.getInstance()

        }

    }
}

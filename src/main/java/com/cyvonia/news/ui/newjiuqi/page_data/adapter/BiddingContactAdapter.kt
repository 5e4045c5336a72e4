/*
 * Shows one contact of a bidding winner as a single line "name，mobile，email", where the
 * mobile-and-email part is underlined and clickable. Tapping that part puts the mobile and email
 * into a bottom-sheet dialog's arguments and shows the dialog on the hosting activity's fragment
 * manager. BiddingDetailContactAdapter creates one of these adapters per winner and feeds it that
 * winner's contacts.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.adapter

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
import com.cyvonia.news.ui.newjiuqi.bean.BiddingDetailsBean
import com.cyvonia.news.ui.newjiuqi.widget.NewBondDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class BiddingContactAdapter(layoutResId: Int, data: List<BiddingDetailsBean.Winner.Contact>?) :
    BaseQuickAdapter<BiddingDetailsBean.Winner.Contact, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BiddingDetailsBean.Winner.Contact?) {
        if (item != null) {
            // 创建 SpannableStringBuilder
            val spannableString = SpannableStringBuilder()
            // A new dialog instance is made on every bind and captured by the span, so each bound
            // row opens its own instance.
            val bottomSheet= NewBondDialogFragment()
            spannableString.append("${item.name}，")
            // Example: name "Ab" and mobile "123". "Ab，" is 3 characters, so startMobile is 3.
            // Appending "123，" brings the length to 7.
            val startMobile = spannableString.length // 记录手机号的起始位置
            spannableString.append("${item.mobile}，")
            val startEmail = spannableString.length // 记录邮箱的起始位置
            spannableString.append(item.email)

            // The span end expression reduces to the full text length, so the clickable range runs
            // from startMobile to the end and covers both mobile and email. In the example, with
            // email "x@y" the span is 3 to 10.
            val bundle = Bundle()
            bundle.putString("phone", item.mobile)
            bundle.putString("email", item.email)
            // 设置手机号和邮箱的可点击事件
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    bottomSheet.arguments = bundle
                    // 阻塞等待 200 毫秒
                    runBlocking {
                        // runBlocking holds the thread that handles the tap, which for a click is
                        // the UI thread, for 200 ms before the dialog is shown.
                        delay(200)
                    }
                    // mContext must be a FragmentActivity; any other context makes this cast throw
                    // ClassCastException.
                    bottomSheet.show((mContext as FragmentActivity).supportFragmentManager, "bottomSheet")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so the default link color is never applied and the text
                    // keeps the TextView's own color, with only an underline.
                    ds.isUnderlineText = true // 加下划线
                }
            }, startMobile, startMobile + spannableString.length - startMobile, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)



            val textView =helper.getView<TextView>(R.id.tv_contact)
            textView.text = spannableString
            // Without LinkMovementMethod, touches would not reach the ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance() // 使文本可点击

        }
    }
}

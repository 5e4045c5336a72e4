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
import com.cyvonia.news.ui.newjiuqi.bean.NewBondDetailBean
import com.cyvonia.news.ui.newjiuqi.widget.NewBondDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Shows one issuer contact of a new bond detail as "contact，mobile，email", with the
 * mobile-and-email part underlined and clickable. Tapping it sets the mobile and email as the
 * arguments of a freshly made bottom-sheet dialog and shows that dialog on the host activity's
 * fragment manager. The binding matches BiddingContactAdapter except that the contact field
 * supplies the first segment.
 */
class ContactAdapter(layoutResId: Int, data: List<NewBondDetailBean.Issuer.Contact>?) :
    BaseQuickAdapter<NewBondDetailBean.Issuer.Contact, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: NewBondDetailBean.Issuer.Contact?) {
        if (item != null) {
            // 创建 SpannableStringBuilder
            val spannableString = SpannableStringBuilder()
            // One dialog is created per bind and captured by the span below, so each bound row
            // owns its instance.
            val bottomSheet= NewBondDialogFragment()
            spannableString.append("${item.contact}，")
            // Example: contact "Ab" and mobile "123" give startMobile 3, and the text reaches
            // length 7 before the email is appended.
            val startMobile = spannableString.length // 记录手机号的起始位置
            spannableString.append("${item.mobile}，")
            spannableString.append(item.email)

            val bundle = Bundle()
            // The bundle holds the raw mobile and email under the keys phone and email, not the
            // formatted display text.
            bundle.putString("phone", item.mobile)
            bundle.putString("email", item.email)
            // 设置手机号和邮箱的可点击事件
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    bottomSheet.arguments = bundle
                    // 阻塞等待 200 毫秒
                    runBlocking {
                        // This blocks the tap-handling UI thread for 200 ms, and only then is the
                        // dialog shown.
                        delay(200)
                    }
                    // The cast throws ClassCastException if mContext is not a FragmentActivity.
                    bottomSheet.show((mContext as FragmentActivity).supportFragmentManager, "bottomSheet")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Because super is skipped, the link color is not applied and only the
                    // underline changes.
                    ds.isUnderlineText = true // 加下划线
                }
            }, startMobile, startMobile + spannableString.length - startMobile, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            // 设置文本到 TextView
            val textView =helper.getView<TextView>(R.id.tv_contact)
            textView.text = spannableString
            // Without this movement method the ClickableSpan never receives touch events.
            textView.movementMethod = LinkMovementMethod.getInstance() // 使文本可点击

        }
    }

}

/*
 * Bottom sheet that copies a phone number or an email address to the clipboard. onCreate reads
 * both values from the arguments bundle. onCreateView hides the row for any value that is empty
 * and sets each visible row to copy, show a toast and dismiss.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvonia.news.R
import com.cyvonia.news.databinding.DialogPhoneEmailBinding

/**
 * 复制电话 / 邮箱的底部弹窗
 */
class NewBondDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPhoneEmailBinding
    private var phone = ""
    private var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be set before the fragment is created, or the !! throws. A missing phone
        // or email key becomes an empty string, which hides that row.
        val bundle = arguments!!
        phone = bundle.getString("phone") ?: ""
        email = bundle.getString("email") ?: ""

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPhoneEmailBinding.inflate(inflater)

        binding.llCancel.setOnClickListener {
            dismiss()
        }

        if (phone.isEmpty()){
            binding.llPhone.visibility = View.GONE
        }
        if (email.isEmpty()){
            binding.llEmail.visibility = View.GONE
        }

        binding.tvPhone.text = "复制电话 $phone"
        binding.tvEmail.text = "复制邮箱 $email"

        binding.llPhone.setOnClickListener {
            ClipboardUtils.copyText(phone)
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            dismiss()
        }
        binding.llEmail.setOnClickListener {
            ClipboardUtils.copyText(email)
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            dismiss()
        }

        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Queues removal of this same instance before super.show adds it again. Any exception
            // from either step is printed and swallowed, so a failure here does not reach the
            // caller.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

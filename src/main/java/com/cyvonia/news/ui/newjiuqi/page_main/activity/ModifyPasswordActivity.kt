/*
 * Lets a user change their password using three fields: the old password, the new one and its
 * confirmation. Each field's watcher sets its own filled flag, and the confirm button is enabled
 * only while all three flags are true. Each field also has a visibility toggle and a clear button
 * that is shown only while the field holds text. Tapping confirm checks the trimmed new password's
 * length and that it matches the confirmation, then fills params and launches the view model
 * request. The view model state is collected from STARTED, and an empty-data result toasts and
 * closes the page.
 */
package com.cyvonia.news.ui.newjiuqi.page_main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityModifyPasswordBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.mine.activity.PasswordForgetActivity
import com.cyvonia.news.ui.newjiuqi.page_main.viewmodel.ModifyPasswordViewModel

/**
 * 修改密码页面
 */
class ModifyPasswordActivity :
    BaseActivity(R.layout.activity_modify_password) {

    // 输入框是否已填写：旧密码、新密码、确认密码
    private var oldFilled = false
    private var newFilled = false
    private var confirmFilled = false

    // 首次使用时加载布局并设置为页面内容
    private val binding: ActivityModifyPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The first access to binding is in onCreate, so the layout is inflated and set as content
        // there.
        ActivityModifyPasswordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // Setting the lifecycle owner lets data-bound expressions in the layout observe
            // LiveData in step with this activity.
            it.lifecycleOwner = this
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: ModifyPasswordViewModel by viewModels()

    /**
     * The same map is reused on every confirm tap, and each tap overwrites the same four keys.
     */
    private val params = HashMap<String, String>()

    private fun observeViewModelState() {
        // Only the data-empty callback gives feedback here: it shows the toast and then finishes
        // the page.
        viewModel.state.collectIn(this, Lifecycle.State.STARTED) {
            onComplete = {
            }
            onFailed = { reqType, resultState ->

            }
            onError = {
            }
            onDataEmpty = {
                ToastUtils.showShort("修改成功")
                finish()
            }
        }
    }

    // 密码明文暗文切换
    private fun switchPasswordDisplay(editText: EditText, imageView: ImageView) {
        // The hidden type is text class plus password variation. Because the test is exact
        // equality, any other input type falls to the else branch and ends up hidden.
        var passwordType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        if (editText.inputType == passwordType) {
            // 显示明文
            Glide.with(this).load(R.drawable.icon_password_visible).into(imageView)
            passwordType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            // 默认显示暗文
            Glide.with(this).load(R.drawable.xhdpi_icon_22pt_login_nodisplay)
                .into(imageView)
        }
        // In the else branch passwordType keeps its initial hidden value. So a first click on a
        // hidden field shows its text, and a second click hides it again.
        editText.inputType = passwordType
        // 重点！光标始终显示在最后面
        editText.setSelection(editText.text.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first binding access, so the layout is inflated here, before any listener is
        // attached.
        binding.toolbar.tvTitle.text = ""
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // 旧密码输入监听
        binding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 密码输入监听：控制确认按钮可点击状态和删除按钮是否显示
                if (s.toString().isNotEmpty()) {
                    // The flag uses the raw text, not trimmed text, so a field holding only spaces
                    // still counts as filled.
                    oldFilled = true
                    // 显示密码删除按钮
                    binding.ivNewClean2.visibility = View.VISIBLE
                } else {
                    oldFilled = false
                    // 隐藏密码删除按钮
                    binding.ivNewClean2.visibility = View.GONE
                }
                // Each of the three watchers repeats this check, so whichever field changed last
                // decides the button state. For example, if old and new are filled and confirm is
                // then emptied, the button is disabled and gets the plain background.
                if (oldFilled && newFilled && confirmFilled) {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg)
                } else {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg)
                }
            }
        })

        // 旧密码明文暗文点击按钮
        binding.ivOldDisplay.setOnClickListener {
            switchPasswordDisplay(binding.etOldPassword, binding.ivOldDisplay)
        }

        // 旧密码清除按钮
        binding.ivNewClean2.setOnClickListener {
            // 清空密码输入框
            binding.etOldPassword.setText("")
        }

        // 新密码输入监听
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 密码输入监听：控制确认按钮可点击状态和删除按钮是否显示
                if (s.toString().isNotEmpty()) {
                    // This sets the new-password flag and toggles ivOldClean, the clear button
                    // wired below to etNewPassword.
                    newFilled = true
                    // 显示密码删除按钮
                    binding.ivOldClean.visibility = View.VISIBLE
                } else {
                    newFilled = false
                    // 隐藏密码删除按钮
                    binding.ivOldClean.visibility = View.GONE
                }
                if (oldFilled && newFilled && confirmFilled) {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg)
                } else {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg)
                }
            }
        })

        // 新密码明文暗文点击按钮
        binding.ivNewDisplay.setOnClickListener {
            switchPasswordDisplay(binding.etNewPassword, binding.ivNewDisplay)
        }

        // 新密码删除按钮
        binding.ivOldClean.setOnClickListener {
            // 清空密码输入框
            binding.etNewPassword.setText("")
        }

        // 确认密码模块
        binding.etNewPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 密码输入监听：控制确认按钮可点击状态和删除按钮是否显示
                if (s.toString().isNotEmpty()) {
                    // This sets the confirmation flag and toggles ivNewClean, the clear button
                    // wired below to etNewPassword2.
                    confirmFilled = true
                    // 显示密码删除按钮
                    binding.ivNewClean.visibility = View.VISIBLE
                } else {
                    confirmFilled = false
                    // 隐藏密码删除按钮
                    binding.ivNewClean.visibility = View.GONE
                }
                if (oldFilled && newFilled && confirmFilled) {
                    binding.btnConfirm.isEnabled = true
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg)
                } else {
                    binding.btnConfirm.isEnabled = false
                    binding.btnConfirm.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg)
                }
            }
        })
        // 确认密码明文暗文点击按钮
        binding.ivNewDisplay2.setOnClickListener {
            switchPasswordDisplay(binding.etNewPassword2, binding.ivNewDisplay2)
        }

        // 确认密码删除按钮
        binding.ivNewClean.setOnClickListener {
            // 清空密码输入框
            binding.etNewPassword2.setText("")
        }

        // 完成按钮点击新密码，确认密码、旧密码进行修改
        binding.btnConfirm.setOnClickListener {
            // Length is measured after trimming. For example, "  abc12 " trims to "abc12", which
            // has 5 characters, so it is rejected.
            if (binding.etNewPassword.text.toString().trim().length < 6) {
                ToastUtils.showShort("密码不能少于六位")
            } else if (binding.etNewPassword.text.toString().trim() != binding.etNewPassword2
                    .text.toString().trim()
            ) {
                // This branch runs when the trimmed new password and the trimmed confirmation
                // differ.
                ToastUtils.showShort("新旧密码不一致")
            } else {
                params["platform"] = MyApplication.device
                params["access_token"] = MyApplication.accessToken
                // Both password values are trimmed before sending, so surrounding spaces never
                // reach the request.
                params["o_password"] = binding.etOldPassword.text.toString().trim()
                // The confirmation field is sent as the new password. After the check above it
                // equals the trimmed new-password field.
                params["password"] = binding.etNewPassword2.text.toString().trim()
                // The result is not returned here. It arrives through the state collected in
                // observeViewModelState.
                launchRequest {
                    viewModel.requestModifyPassword(params)
                }

            }
        }

        // 忘记密码点击
        binding.tvForgetPassword.setOnClickListener {
            // Finishing after starting the forget-password page means pressing back there will not
            // return to this screen.
            startActivity(Intent(this, PasswordForgetActivity::class.java))
            finish()
        }


        // The observer is registered at the end of onCreate, before any tap can start a request.
        observeViewModelState()
    }
}

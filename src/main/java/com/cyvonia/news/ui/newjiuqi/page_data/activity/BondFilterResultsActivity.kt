/*
 * Runs a bond search screen: a search field above two fragments stacked in one container, a filter
 * panel and a results list, and only one of them is visible at a time. onCreate reuses or creates
 * both fragments, requests the filter list, and connects the search field's search action, text
 * changes and focus changes to the view model. The view model's bond-name and show-filter values
 * are observed to fill the field, flip the arrow icon and swap which fragment is visible.
 * dispatchTouchEvent drops focus and the keyboard when a tap lands outside the focused field and
 * outside every view added through registerExcludeFocusView.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.FragmentUtils
import com.jaydenxiao.common.baseapp.BaseApplication
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityFilterResultsBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.bondSearch.BondSearchFilterFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.bondSearch.BondSearchResultsFragment
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondFilterResultViewModel
import app.util.SearchHistoryStore
import kotlin.LazyThreadSafetyMode

class BondFilterResultsActivity : BaseActivity(R.layout.activity_filter_results) {

    /**
     * Inflated on first access, which also calls setContentView, so that access must come after
     * super.onCreate (the first use is the back button). NONE means no locking, so it is only read
     * on the main thread.
     */
    private val binding: ActivityFilterResultsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFilterResultsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            val viewBinding: ViewBinding = it
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
        }
    }
    private val viewModel by viewModels<BondFilterResultViewModel>()
    private lateinit var bondSearchFilterFragment: BondSearchFilterFragment
    private lateinit var bondSearchResultsFragment: BondSearchResultsFragment
    /**
     * Views that count as part of the field for tap-to-dismiss. Entries stay here until
     * unregisterExcludeFocusView removes them.
     */
    private val excludeFocusViews = mutableListOf<View>()

    private fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Sends device and access token inside launchRequest; the response is handled by the view
     * model and the fragments, not here.
     */
    private fun fetchFilterData() {
        val params = hashMapOf<String, Any>()
        params["platform"] = MyApplication.device
        params["access_token"] = MyApplication.accessToken
        launchRequest {
            viewModel.requestFilterList(params)
        }
    }

    // Clears focus and hides the keyboard when touching outside the focused EditText and any registered view
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so moves and releases never clear focus. Raw screen
        // coordinates are compared with global visible rects. For example, if the field occupies
        // (0,100)-(1080,200), a tap at (500,300) clears focus unless a registered view covers that
        // point. The event always reaches super either way.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val rect = Rect()
                focusedView.getGlobalVisibleRect(rect)
                val outside = !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                val excluded = excludeFocusViews.any {
                    val r = Rect()
                    it.getGlobalVisibleRect(r)
                    r.contains(ev.rawX.toInt(), ev.rawY.toInt())
                }
                if (outside && !excluded) {
                    focusedView.clearFocus()
                    hideSoftInput(focusedView)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.include.ivBack.setOnClickListener { finish() }
        binding.include.tvTitle.text = "债券查询"

        val fm = supportFragmentManager
        // Looking up by tag reuses the fragments the manager restores after recreation, and the
        // isAdded checks keep a second copy from being added.
        bondSearchFilterFragment = fm.findFragmentByTag("BondSearchFilterFragment") as? BondSearchFilterFragment
            ?: BondSearchFilterFragment()
        bondSearchResultsFragment = fm.findFragmentByTag("BondSearchResultsFragment") as? BondSearchResultsFragment
            ?: BondSearchResultsFragment()
        if (!bondSearchFilterFragment.isAdded) {
            FragmentUtils.add(fm, bondSearchFilterFragment, R.id.frameLayout, "BondSearchFilterFragment")
        }
        if (!bondSearchResultsFragment.isAdded) {
            FragmentUtils.add(fm, bondSearchResultsFragment, R.id.frameLayout, "BondSearchResultsFragment")
        }
        // The screen always opens with the filter panel showing.
        FragmentUtils.hide(bondSearchResultsFragment)
        FragmentUtils.show(bondSearchFilterFragment)

        fetchFilterData()

        // A blank trimmed query still consumes the search action but changes nothing. Otherwise
        // the query is saved to history, set as the bond code and the results fragment is shown
        // through the show-filter observer.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val code = binding.etSearch.text.toString().trim()
                if (code.isNotEmpty()) {
                    SearchHistoryStore.saveSearchKeyword(BaseApplication.getAppContext(), code)
                    viewModel.setBondCode(code)
                    binding.etSearch.clearFocus()
                    hideSoftInput(binding.etSearch)
                    viewModel.setShowFilter(false)
                }
                true
            } else {
                false
            }
        }
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only a blank field resets the bond code. Typed text is not applied until the
                    // search action runs.
                    if ((s?.toString()?.trim() ?: "").isEmpty()) {
                        viewModel.setBondCode("")
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { }
            }
        )
        // The clearFocus calls in the search path and in both observers also land here, so each of
        // them sets loading to true.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewModel.setShowFilter(false)
                viewModel.setLoading(false)
            } else {
                viewModel.setLoading(true)
            }
        }
        // Focus is cleared before setText, so loading is switched on. setText then runs the
        // TextWatcher, and an empty name resets the bond code.
        viewModel.getBondName().observe(this) { bondName->
            binding.etSearch.clearFocus()
            hideSoftInput(binding.etSearch)
            binding.etSearch.setText(bondName)
        }
        viewModel.getShowFilter().observe(this) { show ->
            binding.ivFilter.setImageResource(if (show) R.drawable.arrow_up_line else R.drawable.arrow_down_line)
            if (show) {
                binding.etSearch.clearFocus()
                hideSoftInput(binding.etSearch)
                FragmentUtils.hide(bondSearchResultsFragment)
                FragmentUtils.show(bondSearchFilterFragment)
            } else {
                FragmentUtils.hide(bondSearchFilterFragment)
                FragmentUtils.show(bondSearchResultsFragment)
            }
        }
        binding.ivFilter.setOnClickListener {
            // A null value counts as false, so the first tap before any value is set shows the
            // filter.
            val value = viewModel.getShowFilter().value ?: false
            viewModel.setShowFilter(!value)
        }
    }

    /**
     * Duplicates are allowed; remove drops one occurrence per call.
     */
    fun registerExcludeFocusView(view: View) {
        excludeFocusViews.add(view)
    }

    fun unregisterExcludeFocusView(view: View) {
        excludeFocusViews.remove(view)
    }
}

/*
 * Hosts a management page fragment in one container and swaps it for one of three search fragments
 * on request. onCreate must run first: it fills the four fragment fields, reusing instances that
 * the fragment manager restored by tag, and adds the management page only on first creation. Each
 * show method hides the management page, then adds or shows its search fragment under a fixed tag.
 * It records that change on the back stack so that back restores the management page.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dylanc.viewbinding.binding
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityOverseasManagementBinding
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.OverseasManagementFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.OverseasPolicySearchFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.OverseasProductsBondSearchFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.overseas.OverseasProductsFundSearchFragment
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.OverseasManagementViewModel

class OverseasManagementActivity : BaseActivity(R.layout.activity_overseas_management) {

    private val binding: ActivityOverseasManagementBinding by binding()

    private val viewModel: OverseasManagementViewModel by viewModels()

    /**
     * These are set in onCreate, so the show methods must not run before it or the lateinit
     * access throws.
     */
    private lateinit var managementFragment: OverseasManagementFragment
    private lateinit var policySearchFragment: OverseasPolicySearchFragment
    private lateinit var productsBondSearchFragment: OverseasProductsBondSearchFragment
    private lateinit var productsFundSearchFragment: OverseasProductsFundSearchFragment

    private fun onBackClick(view: View) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this)
    }

    /**
     * The tag lookup chooses between add and show. A fragment already attached under
     * "policy_search" is only shown, because adding an instance that is already added throws. The
     * field is that same instance, since onCreate filled it from the same tag lookup.
     */
    fun showPolicySearch() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(managementFragment)
        val existingFragment = supportFragmentManager.findFragmentByTag("policy_search")
        if (existingFragment == null) {
            transaction.add(R.id.fragment_container, policySearchFragment, "policy_search")
        } else {
            transaction.show(policySearchFragment)
        }
        // Popping this entry reverses the whole transaction: the search fragment is removed (or
        // hidden again) and the management fragment is shown.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Same add-or-show and back-stack pattern as showPolicySearch, keyed by the
     * "products_bond_search" tag.
     */
    fun showProductsBondSearch() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(managementFragment)
        val existingFragment = supportFragmentManager.findFragmentByTag("products_bond_search")
        if (existingFragment == null) {
            transaction.add(R.id.fragment_container, productsBondSearchFragment, "products_bond_search")
        } else {
            transaction.show(productsBondSearchFragment)
        }
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Same pattern again, keyed by "products_fund_search"; each tag must match the one used in
     * onCreate, or a restored fragment is not found.
     */
    fun showProductsFundSearch() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(managementFragment)
        val existingFragment = supportFragmentManager.findFragmentByTag("products_fund_search")
        if (existingFragment == null) {
            transaction.add(R.id.fragment_container, productsFundSearchFragment, "products_fund_search")
        } else {
            transaction.show(productsFundSearchFragment)
        }
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backLayout.setOnClickListener { view: View -> this.onBackClick(view) }
        binding.titleView.text = "跨境理财通"
        // The initial add below has no back stack entry, so back never pops the
        // management page.
        managementFragment = supportFragmentManager.findFragmentByTag("management") as? OverseasManagementFragment
            ?: OverseasManagementFragment()
        policySearchFragment = supportFragmentManager.findFragmentByTag("policy_search") as? OverseasPolicySearchFragment
            ?: OverseasPolicySearchFragment()
        productsBondSearchFragment = supportFragmentManager.findFragmentByTag("products_bond_search") as? OverseasProductsBondSearchFragment
            ?: OverseasProductsBondSearchFragment()
        productsFundSearchFragment = supportFragmentManager.findFragmentByTag("products_fund_search") as? OverseasProductsFundSearchFragment
            ?: OverseasProductsFundSearchFragment()

        // 初始化显示管理页面
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, managementFragment, "management")
                .commit()
        }
    }
}

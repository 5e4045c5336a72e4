/*
 * Shows five fragments as tabs over a view pager, under a titled toolbar with a back button.
 * onCreate sends an analytics event and then builds the tab titles and the fragment list.
 * initViewPager must come after that, since it reads both lateinit lists. The lists pair by index,
 * so title i labels fragment i.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dylanc.viewbinding.binding
import com.jaydenxiao.common.base.BaseFragmentAdapter
import com.cyvonia.architecture.base.BaseActivity
import com.cyvonia.news.R
import com.cyvonia.news.databinding.ActivityRealEstatePlateBinding
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.BondScaleFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.DefaultRateFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.IndustryDataFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.IndustryPolicyFragment
import com.cyvonia.news.ui.newjiuqi.page_data.fragment.MarketTrendFragment
import com.umeng.analytics.MobclickAgent

class RealEstatePlateActivity : BaseActivity(R.layout.activity_real_estate_plate) {

    private val binding: ActivityRealEstatePlateBinding by binding()

    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var tabLayoutName: MutableList<String>
    private lateinit var fragmentAdapter: BaseFragmentAdapter

    private fun initViewPager() {
        // The adapter takes both lists as they stand, so their lengths and order have to match.
        fragmentAdapter = BaseFragmentAdapter(supportFragmentManager, fragmentList, tabLayoutName)
        // The adapter is attached before the tab layout is bound, so the pager already has its
        // pages when the tabs are linked.
        binding.viewPager.adapter = fragmentAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // Opens on index 0, the IndustryPolicyFragment page.
        binding.viewPager.currentItem=0

        fragmentAdapter.notifyDataSetChanged()
    }

    private fun initTabsAndFragments() {
        // The order here must stay in step with fragmentList below; a new tab needs its title and
        // fragment added at the same position.
        tabLayoutName = ArrayList()
        tabLayoutName.add("行业政策")
        tabLayoutName.add("行业数据")
        tabLayoutName.add("市场动向")
        tabLayoutName.add("离岸债到期规模/融资净额")
        tabLayoutName.add("97违约率")
        fragmentList = ArrayList()
        fragmentList.add(IndustryPolicyFragment())
        fragmentList.add(IndustryDataFragment())
        fragmentList.add(MarketTrendFragment())
        fragmentList.add(BondScaleFragment())
        fragmentList.add(DefaultRateFragment())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity (for example after rotation) sends the
        // event again.
        MobclickAgent.onEvent(this, "132")
        initTabsAndFragments()
        initViewPager()
        binding.layoutToolbar.tvTitle.text = "地产板块"
        binding.layoutToolbar.ivBack.setOnClickListener{view ->
            onBackClick(view)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}

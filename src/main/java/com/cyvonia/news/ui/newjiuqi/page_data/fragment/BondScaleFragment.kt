/*
 * Shows monthly bond issue size and net financing for one year as a grouped bar chart, with a year
 * picker and a panel that fills in when a bar is tapped. onViewCreated wires the year label and
 * the two legend rows, starts collecting the view model's scaleFlow and requests data for nian,
 * which is empty at first. Each successful result sets the year text, reconfigures the axes with
 * the returned minimum, stores scaleBean, rebuilds the picker from the returned years and redraws
 * both sets. Picking a year stores it in nian, hides the detail panel and requests again, while
 * the legend toggles flip the faxingguimo and jingrongzi flags and show or hide data set 0 or 1.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentBondScaleBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.BondScaleBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.BondScaleViewModel
import com.umeng.analytics.MobclickAgent
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * The fragment is also the chart's selection listener; setupChart registers it.
 */
class BondScaleFragment : BaseFragment(R.layout.fragment_bond_scale), OnChartValueSelectedListener {

    private val viewModelDelegate by viewModels<BondScaleViewModel>()

    private val binding by viewbinding.ViewBindingProperty(FragmentBondScaleBinding::class.java)

    /**
     * This is rebuilt on every successful load and stays null until the first one, so tapping the
     * year label before then does nothing.
     */
    private var picker: OptionPicker? = null

    /**
     * This holds the last loaded result and stays null until the first success.
     */
    private var scaleBean: BondScaleBean? = null
    /**
     * One map is reused for every request, and each load overwrites the same three keys.
     */
    private val requestParams = HashMap<String, String>()

    /**
     * This is sent as "year"; the first request sends it empty, and later values are the picked
     * item's toString().
     */
    private var nian = "" //选择的年份
    /**
     * This is an exclusive bound: startyMouth until endyMouth yields months 1 to 12, which gives
     * twelve entries.
     */
    private val endyMouth = 13 //结束的月份
    private val startyMouth = 1 //开始的月份

    /**
     * These are fields so that drawChart applies the current toggle state to freshly built sets
     * after a year change.
     */
    private var faxingguimo = true //发行规模是否展示
    private var jingrongzi = true //净融资是否展示
    /**
     * The index is the month minus 1, and both the axis labels and the detail panel use it.
     */
    private val monthList = arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        MobclickAgent.onEvent(requireActivity(), "136")


        initObserver()

        binding.tvYear.setOnClickListener {
            onYearPickerClick(it)
        }
        binding.issueLegendLayout.setOnClickListener {
            onIssueToggleClick(it)
        }
        binding.netFinancingLegendLayout.setOnClickListener {
            onNetAssetToggleClick(it)
        }

        // The first load uses the default, so it runs with the loading variant.
        loadBondScaleData()

    }

    /**
     * mLoadingHud only chooses launchWithLoading or launchRequest; both send the same shared map
     * to the same view-model request.
     */
    private fun loadBondScaleData(mLoadingHud: Boolean = true) {

        requestParams.set("platform", MyApplication.device)
        requestParams.set("access_token", MyApplication.accessToken)
        requestParams.set("year", nian)

        if (mLoadingHud){
            launchWithLoading {
                viewModelDelegate.requestBondScaleList(requestParams)
            }
        }else{
            launchRequest {
                viewModelDelegate.requestBondScaleList(requestParams)
            }
        }


    }

    /**
     * This runs on every successful load, so the listener and the axis settings are applied again
     * each time; minValue sets the left axis floor.
     */
    private fun setupChart(minValue: Float) {

        binding.barChart.setOnChartValueSelectedListener(this)
        binding.barChart.getDescription().setEnabled(false)

        // scaling can now only be done on x- and y-axis separately
        binding.barChart.setPinchZoom(false)

        // A minimum X scale of 3 keeps the view zoomed in horizontally, so only part of the twelve
        // months fits at once, and user scaling stays off on both axes.
        binding.barChart.setScaleMinima(3f, 1f)
        binding.barChart.setScaleYEnabled(false)
        binding.barChart.setScaleXEnabled(false)

        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setDoubleTapToZoomEnabled(false)
        binding.barChart.setBackgroundColor(Color.WHITE)

        val l = binding.barChart.getLegend()
        // The chart legend is disabled because the layout's own legend rows serve instead, so the
        // alignment settings below have no visible effect.
        l.setEnabled(false)
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(true)
        l.setTextSize(14f)

        // y轴
        val leftAxis = binding.barChart.getAxisLeft()
        leftAxis.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        leftAxis.setDrawGridLines(true)
        leftAxis.setSpaceTop(35f)
        leftAxis.setTextSize(9f)
        // The floor is 20 below the returned minimum, for example a min of -35 gives -55, which
        // leaves room under the lowest bar; setSpaceTop(35f) adds 35% headroom above the top.
        leftAxis.setAxisMinimum(minValue + -20)
        leftAxis.setDrawZeroLine(true)
        leftAxis.enableGridDashedLine(10f,10f,0f)

        binding.barChart.getAxisRight().setEnabled(false)

        val xAxis = binding.barChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelCount(12)
        xAxis.setGranularity(1f)
        // drawChart sets these bounds again and raises the maximum to 13 so that the grouped bars
        // fit.
        xAxis.setAxisMinimum(1f)
        xAxis.axisMaximum = 12f
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(true)
        xAxis.setTextSize(10f)
        xAxis.enableGridDashedLine(10f,10f,0f)
        xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase?): String {
                // A value of 1.0 gives "1月", and values outside 1 to 12 fall back to the raw float
                // text, such as "13.0".
                val month = monthList.getOrNull(value.toInt() - 1) ?: return value.toString()
                return month
            }
        })
    }

    /**
     * @param faXingGuiModel 发行规模的数据
     */
    private fun drawChart(faXingGuiModel: BondScaleBean.Data?) {
        // Clearing drops the previous year's sets before the new ones are built.
        if (binding.barChart.getData() != null) {
            binding.barChart.clear()
        }
        // Set 0 is the issue size from ob_data and set 1 is net financing from volume_data; the
        // toggle handlers index the data sets by this order.
        val faxingguimo = BarDataSet(calYValue(false, faXingGuiModel), "发行规模")
        faxingguimo.setColor(Color.rgb(0, 153, 255))
        faxingguimo.setVisible(this.faxingguimo)
        val jingrongzi = BarDataSet(calYValue(true, faXingGuiModel), "净融资")
        jingrongzi.setColor(Color.rgb(111, 197, 255))
        jingrongzi.setVisible(this.jingrongzi)
        val data = BarData(faxingguimo, jingrongzi)
        data.setDrawValues(false)
        data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())

        binding.barChart.setData(data)
        // Group width is 2 × (0.30 bar + 0.05 space) + 0.30 group space = 1.0, so each month's
        // pair fills exactly one x unit.
        binding.barChart.getBarData().setBarWidth(0.30f)
        binding.barChart.getXAxis().setAxisMinimum(startyMouth.toFloat())
        // Twelve groups of width 1 that start at 1 end at 13, so the maximum here is 13 and not
        // the 12 set in setupChart.
        binding.barChart.getXAxis().setAxisMaximum(13f)
        // groupBars moves the entries, so month 3's pair spans x 3 to 4 and does not sit on 3.
        binding.barChart.groupBars(startyMouth.toFloat(), (0.30f), (0.05f))
        binding.barChart.invalidate()

    }

    /**
     * true reads volume_data (the 净融资 set) and false reads ob_data (the 发行规模 set); onValueSelected() shows the
     * same mapping in the detail panel. Month i reads index i - 1, so both lists need at least 12
     * items. A missing value becomes "0f", which parses to 0.0; a value that is not a number
     * throws NumberFormatException.
     */
    private fun calYValue(
        type: Boolean,
        faXingGuiModel: BondScaleBean.Data?
    ): List<BarEntry> {
        val yVals1: ArrayList<BarEntry> = ArrayList<BarEntry>()
        for (i in startyMouth until endyMouth) {
            val indexX = i.toFloat()
            var valueY = 0f
            if (type) {
                valueY = (faXingGuiModel?.volume_data?.get(i - 1)?.value ?: "0f").toFloat()
                yVals1.add(BarEntry(indexX, valueY))
            } else {
                valueY = (faXingGuiModel?.ob_data?.get(i - 1)?.value ?: "0f").toFloat()
                yVals1.add(BarEntry(indexX, valueY))
            }
        }

        return yVals1
    }
    private fun initObserver() {

        viewModelDelegate.scaleFlow.collectIn(this@BondScaleFragment, Lifecycle.State.STARTED) {
            onSuccess = onSuccess@{

                // A null result is ignored, and the chart and picker keep their earlier state.
                if (it == null) return@onSuccess

                // The year comes from the first ob_data item, or is empty if it is missing; unlike
                // onYearSelected, no " 年" suffix is added here.
                binding.tvYear.setText(it.data?.ob_data?.get(0)?.year ?: "")

                // If min is missing, -100 is used, which puts the axis floor at -120.
                val minValue = it.data?.min?.toFloat() ?: -100.0F
                setupChart(minValue)

                // This is stored before drawing so the legend toggles and onValueSelected() can read the loaded
                // data; the toggles stay inert while it is null.
                scaleBean = it
                //年份选择
                showYearPicker(it.years as MutableList<String>)

                //绘制图表
                drawChart(it.data)

            }

            // The other outcomes do nothing, so whatever chart is already shown stays on screen.
            onComplete = { }

            onFailed = { code, msg -> }

            onError = {  }

            onDataEmpty = {  }

        }

    }

     private fun showYearPicker(list: List<String>) {

        // The library-wide dialog style is set before each picker is built.
        DialogConfig.setDialogStyle(3)
        picker =
            activity?.let { OptionPicker(it) }
        picker?.setData(list)
        picker?.setTitle("选择年份")
        picker?.wheelLayout?.setVisibleItemCount(3)
        picker?.setOnOptionPickedListener { index, item ->
            onYearSelected(index, item)
        }

    }


    private fun onYearSelected(index: Int, item: Any) {

        // The label gets the " 年" suffix, while nian keeps the bare item text that is sent as
        // "year".
        binding.tvYear.setText("$item 年")

        // Later reloads send this year, because loadBondScaleData reads nian each time.
        nian = item.toString()

        //隐藏选中效果
        binding.clLegendList.setVisibility(View.GONE)

        //调接口请求新一年年份的数据
        loadBondScaleData()

    }


    private fun onYearPickerClick(it: View) {

        picker?.show()

    }

    private fun onIssueToggleClick(it: View) {

        // The flag flips even while scaleBean is null; the colors and the data set change only
        // inside the check below, and drawChart later applies the flag to the first chart.
        faxingguimo = !faxingguimo

        if (scaleBean != null) {

            if(!faxingguimo){ //隐藏

                //修改选中颜色
                binding.issueLegendColor.setBackgroundColor(Color.parseColor("#D8D8D8"))
                binding.tvIssueLegend.setTextColor(Color.parseColor("#D8D8D8"))
                //隐藏选中效果
                binding.issueIndicator.setVisibility(View.GONE)


            }else{ //显示

                //修改选中颜色
                binding.issueLegendColor.setBackgroundColor(Color.parseColor("#0099FF"))
                binding.tvIssueLegend.setTextColor(Color.parseColor("#666666"))
                //显示选中效果
                binding.issueIndicator.setVisibility(View.VISIBLE)


            }

            (binding.barChart.getBarData().getDataSets().get(0) as com.github.mikephil.charting.interfaces.datasets.IBarDataSet).setVisible(faxingguimo)
            binding.barChart.invalidate()

        }

    }

    private fun onNetAssetToggleClick(it: View) {

        // This mirrors onIssueToggleClick but acts on data set 1, the net financing set.
        jingrongzi = !jingrongzi

        if (scaleBean != null) {

            if(!jingrongzi){ //隐藏

                //修改选中颜色
                binding.netFinancingLegendColor.setBackgroundColor(Color.parseColor("#D8D8D8"))
                binding.tvNetFinancingLegend.setTextColor(Color.parseColor("#D8D8D8"))
                //隐藏选中效果
                binding.netFinancingIndicator.setVisibility(View.GONE)


            }else{ //显示

                //修改选中颜色
                binding.netFinancingLegendColor.setBackgroundColor(Color.parseColor("#C0E6FF"))
                binding.tvNetFinancingLegend.setTextColor(Color.parseColor("#666666"))
                //显示选中效果
                binding.netFinancingIndicator.setVisibility(View.VISIBLE)


            }

            (binding.barChart.getBarData().getDataSets().get(1) as com.github.mikephil.charting.interfaces.datasets.IBarDataSet).setVisible(jingrongzi)
            binding.barChart.invalidate()

        }

    }


    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {

        // The panel is hidden after a year change, so the first tap after a reload shows it again.
        if(binding.clLegendList.getVisibility() != View.VISIBLE){
            //显示选中效果
            binding.clLegendList.setVisibility(View.VISIBLE)
        }



        //时间
        if (e != null) {
            // floor(e.x) - 1 maps a grouped bar back to its month: the month 3 issue bar sits near
            // x 3.2, which floors to 3, index 2, giving "3月".
            binding.tvMonth.setText(monthList.get(Math.floor(e.x.toDouble()).toInt() - 1))
        }

        //发行规模
        binding.tvIssueLabel.setVisibility(View.VISIBLE)
        binding.tvIssueLabel.setText("发行规模（亿美元）")

        //净融资
        binding.tvNetFinancingLabel.setVisibility(View.VISIBLE)
        binding.tvNetFinancingLabel.setText("净融资（亿美元）")

        //发行规模颜色
        binding.issueDetailColor.setBackgroundColor(Color.rgb(0, 153, 255))

        //净融资颜色
        binding.netFinancingDetailColor.setBackgroundColor(Color.rgb(111, 197, 255))

        // Both values are read as strings from scaleBean and not from the tapped entry, so the
        // panel shows both sets for that month whichever bar was tapped or hidden, and a missing
        // item shows empty text.
        if (e != null) {
            //发行规模
            binding.tvIssueValue.setText(scaleBean?.data?.ob_data?.get(Math.floor(e.x.toDouble()).toInt() - 1)?.value ?: "")

            //净融资
            binding.tvNetFinancingValue.setText(scaleBean?.data?.volume_data?.get(Math.floor(e.x.toDouble()).toInt() - 1)?.value ?: "")
        }

    }

    /**
     * Nothing is cleared here, so the panel keeps showing the last selection.
     */
    override fun onNothingSelected() {

    }
}

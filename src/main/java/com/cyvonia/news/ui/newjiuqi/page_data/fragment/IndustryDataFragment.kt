/*
 * Shows yearly property-industry statistics in one of four categories: investment, construction,
 * sales and a prosperity index. The first three are drawn as grouped bar charts and the prosperity
 * index as a two-line chart. A request goes through IndustryDataViewModel, and the
 * industryDataFlow collector draws whichever category the tvType label currently names, caches the
 * response in industryData and rebuilds the year picker from its year list. Picking a type redraws
 * from that cache without a new request; picking a year stores it and fetches again. The series
 * rows toggle chart data sets by fixed index, and tapping a bar or point opens a panel with that
 * month's raw values.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ColorTemplate
import com.cyvonia.architecture.base.BaseFragment
import com.cyvonia.architecture.util.collectIn
import com.cyvonia.architecture.util.launchWithLoading
import com.cyvonia.architecture.util.launchRequest
import com.cyvonia.news.R
import com.cyvonia.news.databinding.FragmentIndustryDataBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.IndustryDataBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.IndustryDataViewModel
import com.cyvonia.news.ui.newjiuqi.widget.HighlightBarRenderer
import com.umeng.analytics.MobclickAgent
import kotlin.math.floor

/**
 * Both charts register this fragment as their value-selected listener, so every tap on a bar or
 * point lands in onValueSelected, which chooses its legend content from the current tvType text
 * rather than from the chart that was tapped.
 */
class IndustryDataFragment : BaseFragment(R.layout.fragment_industry_data),
    OnChartValueSelectedListener {

    private val binding by viewbinding.ViewBindingProperty(FragmentIndustryDataBinding::class.java)
    private val viewModel: IndustryDataViewModel by viewModels()
    /**
     * One map is reused for every request; each fetch overwrites the platform, access_token and
     * year keys with put, so it always carries the latest year picked.
     */
    private val requestParams = HashMap<String, String>()
    /**
     * Assigned only by the year picker listener and copied into the year parameter on each fetch.
     */
    private var year: String = ""

    //图表显示范围
    private val startMonth = 1
    /**
     * Exclusive bound: `startMonth until endMonth` runs i = 1..12, giving x positions 1..12 and
     * list indexes i - 1 = 0..11.
     */
    private val endMonth = 13

    /**
     * Indexed by month minus one, e.g. month 3 reads index 2, "3月"; the axis formatters and the
     * selected-month label both use it.
     */
    private val monthLabels = arrayOf(
        "1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"
    )

    private var typePicker: OptionPicker?=null
    private var yearPicker: OptionPicker?=null

    /**
     * Last successful response; the type picker redraws from it and the series click handlers do
     * nothing while it is still null.
     */
    private var industryData: IndustryDataBean? = null

    /**
     * One on/off flag per series row, flipped by that row's click and set back to true whenever a
     * picker redraws the data, because fresh data sets start visible.
     */
    private var firstSeriesVisible = true
    private var secondSeriesVisible = true
    private var thirdSeriesVisible = true
    private var fourthSeriesVisible = true

    /**
     * Resets the series rows for category index 0..3 in the same order as the type picker's
     * options: investment, construction, sales, prosperity. Any other index, such as -1 from
     * indexOf, matches no branch and leaves the rows as they are. Sales and prosperity hide rows 3
     * and 4 because their charts have only two data sets.
     */
    private fun updateTabVisibility(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                // 投资
                binding.clSeries1.visibility = View.VISIBLE
                binding.clSeries2.visibility = View.VISIBLE
                binding.clSeries3.visibility = View.VISIBLE
                binding.clSeries4.visibility = View.VISIBLE

                // These swatch colors equal the data set colors in setInvestmentData and the hex
                // values the click handlers restore; for example rgb(93, 255, 226) is #5DFFE2.
                // Changing one without the others makes the swatch and the bars disagree.
                binding.viewSeriesColor1.setBackgroundColor(Color.rgb(93, 255, 226))
                binding.viewSeriesColor2.setBackgroundColor(Color.rgb(111, 197, 255))
                binding.viewSeriesColor3.setBackgroundColor(Color.rgb(0, 153, 255))
                binding.viewSeriesColor4.setBackgroundColor(Color.rgb(93, 236, 255))

                binding.tvSeriesName1.text = "房地产开发投资"
                binding.tvSeriesName2.text = "住宅投资"
                binding.tvSeriesName3.text = "房地产开发企业到位资金"
                binding.tvSeriesName4.text = "土地成交价款"

                // Restores the normal text color, undoing the #D8D8D8 grey a click handler applies
                // when a series is switched off.
                binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName3.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName4.setTextColor(Color.parseColor("#666666"))

                // Legend items come back because the click handlers hide the item of any series
                // switched off.
                binding.clLegendItem1.visibility=View.VISIBLE
                binding.clLegendItem2.visibility=View.VISIBLE
                binding.clLegendItem3.visibility=View.VISIBLE
                binding.clLegendItem4.visibility=View.VISIBLE
            }

            1 -> {
                // 施工
                binding.clSeries1.visibility = View.VISIBLE
                binding.clSeries2.visibility = View.VISIBLE
                binding.clSeries3.visibility = View.VISIBLE
                binding.clSeries4.visibility = View.VISIBLE

                binding.viewSeriesColor1.setBackgroundColor(Color.rgb(255, 182, 97))
                binding.viewSeriesColor2.setBackgroundColor(Color.rgb(255, 133, 64))
                binding.viewSeriesColor3.setBackgroundColor(Color.rgb(255, 214, 0))
                binding.viewSeriesColor4.setBackgroundColor(Color.rgb(255, 85, 62))

                binding.tvSeriesName1.text = "房屋施工面积"
                binding.tvSeriesName2.text = "房屋新开工面积"
                binding.tvSeriesName3.text = "房屋竣工面积"
                binding.tvSeriesName4.text = "土地购置面积"

                binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName3.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName4.setTextColor(Color.parseColor("#666666"))

                binding.clLegendItem1.visibility=View.VISIBLE
                binding.clLegendItem2.visibility=View.VISIBLE
                binding.clLegendItem3.visibility=View.VISIBLE
                binding.clLegendItem4.visibility=View.VISIBLE
            }

            2 -> {
                // 销售
                binding.clSeries1.visibility = View.VISIBLE
                binding.clSeries2.visibility = View.VISIBLE
                // Rows 3 and 4 are hidden because the sales chart builds only two data sets; their
                // click handlers have no action for sales.
                binding.clSeries3.visibility = View.GONE
                binding.clSeries4.visibility = View.GONE

                binding.viewSeriesColor1.setBackgroundColor(Color.rgb(0, 153, 255))
                binding.viewSeriesColor2.setBackgroundColor(Color.rgb(111, 197, 255))

                binding.tvSeriesName1.text = "商品房销售面积"
                binding.tvSeriesName2.text = "商品房待售面积"

                binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))

                binding.clLegendItem1.visibility=View.VISIBLE
                binding.clLegendItem2.visibility=View.VISIBLE
            }

            3 -> {
                // 景气度
                binding.clSeries1.visibility = View.VISIBLE
                binding.clSeries2.visibility = View.VISIBLE
                binding.clSeries3.visibility = View.GONE
                binding.clSeries4.visibility = View.GONE

                // Same colors as set1 and set2 in setProsperityData, so the swatches match the two
                // lines.
                binding.viewSeriesColor1.setBackgroundColor(Color.rgb(0, 153, 255))
                binding.viewSeriesColor2.setBackgroundColor(Color.rgb(93, 255, 226))

                binding.tvSeriesName1.text = "国房景气指数"
                binding.tvSeriesName2.text = "购物房信心指数"

                binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))

                binding.clLegendItem1.visibility=View.VISIBLE
                binding.clLegendItem2.visibility=View.VISIBLE
            }
        }
    }

    /**
     * isShowLoading selects launchWithLoading over launchRequest. Both issue the same request.
     */
    private fun fetchIndustryData(isShowLoading: Boolean = true) {
        // The current device, token and selected year are written in before each request,
        // replacing any earlier values in the shared map.
        requestParams.put("platform", MyApplication.device)
        requestParams.put("access_token", MyApplication.accessToken)
        requestParams.put("year",year)
        // The returned value is discarded here; the charts are redrawn for fetched data in
        // initObserver's collector on industryDataFlow.
        if (isShowLoading) launchWithLoading {
            viewModel.requestIndustryData(requestParams)
        } else launchRequest {
            viewModel.requestIndustryData(requestParams)
        }
    }

    /**
     * Configures the bar chart once; the data setters later override the x range to fit the
     * grouped bars. setScaleMinima(3f, 1f) forces at least a 3x horizontal zoom, so only part of
     * the year fits on screen at a time, while pinch, double-tap and axis scaling are all switched
     * off.
     */
    private fun initBarChart() {
        binding.barChart.setOnChartValueSelectedListener(this)
        binding.barChart.description.isEnabled = false
        binding.barChart.setPinchZoom(false)
        binding.barChart.setScaleMinima(3f,1f)
        binding.barChart.isScaleYEnabled = false
        binding.barChart.isScaleXEnabled = false
        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.isDoubleTapToZoomEnabled = false
        binding.barChart.setBackgroundColor(Color.WHITE)
        // Swaps in HighlightBarRenderer, built from this chart's own animator and viewPortHandler.
        binding.barChart.renderer = HighlightBarRenderer(binding.barChart, binding.barChart.animator, binding.barChart.viewPortHandler)
        binding.barChart.setHighlightFullBarEnabled(true)

        // The built-in legend is disabled; the layout's series rows and legend panel take its
        // place, so the alignment and text settings below have no effect while it stays off.
        binding.barChart.legend.apply {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(true)
            textSize = 14f
        }

        // Labels are centred so that, once bars are grouped, each month's label sits in the middle
        // of its group. The 1..12 range set here is widened to 13 by the data setters, because
        // twelve groups of width 1.0 starting at x = 1 end at x = 13.
        binding.barChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            labelCount = 12
            granularity = 1f
            axisMinimum = 1f
            axisMaximum = 12f
            setDrawGridLines(false)
            setCenterAxisLabels(true)
            textSize = 10f
            enableGridDashedLine(10f, 10f, 0f)
            // Centred label values can be fractional: 1.5 truncates to 1 and gives "1月". Values
            // outside 1..12, such as 13, make getOrNull return null, so the raw number is shown,
            // here "13.0".
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return monthLabels.getOrNull(value.toInt() - 1) ?: value.toString()
                }
            }
        }

        // LargeValueFormatter shortens big values with a suffix, e.g. 1500 becomes "1.5k".
        // spaceTop reserves 35% headroom above the highest bar. The floor is fixed at -10 instead
        // of being derived from the data.
        binding.barChart.axisLeft.apply {
            valueFormatter = com.github.mikephil.charting.formatter.LargeValueFormatter()
            setDrawGridLines(true)
            spaceTop = 35f
            textSize = 9f
            axisMinimum = -10f
            setDrawZeroLine(true)
            enableGridDashedLine(10f, 10f, 0f)
        }

        binding.barChart.axisRight.isEnabled = false
    }

    /**
     * Replaces the bar chart content with four series of twelve bars. A null section, list or
     * field becomes a 0f bar. A non-null list is indexed directly with get(i - 1), so it is
     * expected to hold at least twelve entries in month order.
     */
    private fun setConstructionData(data: IndustryDataBean.Data.Construction?) {
        // Old data is cleared before new data sets are assigned, so nothing from the previous
        // category or year stays on the chart.
        if (binding.barChart.data != null) {
            binding.barChart.clear()
        }

        val e1  = ArrayList<BarEntry>()
        val e2  = ArrayList<BarEntry>()
        val e3  = ArrayList<BarEntry>()
        val e4  = ArrayList<BarEntry>()

        for (i in startMonth until endMonth) {
            val barX = i.toFloat()
            val val1 = data?.list?.get(i - 1)?.area_building_construction?.toFloat() ?: 0f
            e1.add(BarEntry(barX, val1))
            val val2 = data?.list?.get(i - 1)?.area_new_building?.toFloat() ?: 0f
            e2.add(BarEntry(barX, val2))
            val val3 = data?.list?.get(i - 1)?.area_completion_housing?.toFloat() ?: 0f
            e3.add(BarEntry(barX, val3))
            val val4 = data?.list?.get(i - 1)?.area_land_purchase?.toFloat() ?: 0f
            e4.add(BarEntry(barX, val4))
        }

        // Data set order is the contract the rest of the class relies on: index 0..3 must match
        // series rows 1..4, their click handlers' dataSets[n], and tvLegendValue1..4 in
        // onValueSelected.
        val ds1 = BarDataSet(e1, "房屋施工面积").apply { color = Color.rgb(255, 182, 97) }
        val ds2 = BarDataSet(e2, "房屋新开工面积").apply { color = Color.rgb(255, 133, 64) }
        val ds3 = BarDataSet(e3, "房屋竣工面积").apply { color = Color.rgb(255, 214, 0) }
        val ds4 = BarDataSet(e4, "土地购置面积").apply { color = Color.rgb(255, 85, 62) }

        // A highlight alpha of 30 makes the selected bar's highlight overlay faint.
        ds1.setHighLightAlpha(30)
        ds2.setHighLightAlpha(30)
        ds3.setHighLightAlpha(30)
        ds4.setHighLightAlpha(30)

        // Values are not drawn on the bars, so the value formatter only matters if drawing is
        // turned back on.
        binding.barChart.data = BarData(ds1, ds2, ds3, ds4).apply {
            setDrawValues(false)
            setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        }

        // Bar width must be set before groupBars, since grouping reads it. Group width is
        // groupSpace + 4 × (barWidth + barSpace) = 0.3 + 4 × (0.15 + 0.025) = 1.0, so month groups
        // start at 1, 2, … 12, the last ends at 13, and the axis maximum is set to match.
        binding.barChart.barData.barWidth = 0.15f
        binding.barChart.xAxis.axisMinimum = startMonth.toFloat()
        binding.barChart.xAxis.axisMaximum = 13f
        // groupBars moves each entry's x inside its group. The first bar of March sits at 3 + 0.15
        // + 0.0125 + 0.075 = 3.2375, which still floors to 3 in onValueSelected.
        binding.barChart.groupBars(startMonth.toFloat(), 0.3f, 0.025f)
        binding.barChart.invalidate()
    }

    /**
     * Same layout as setConstructionData (four data sets, width 0.15, group width 1.0). Data set n
     * reads the same bean field that onValueSelected shows in tvLegendValue n, e.g. dev_capital
     * for the first.
     */
    private fun setInvestmentData(data: IndustryDataBean.Data.Investment?) {
        if (binding.barChart.data != null) binding.barChart.clear()

        val e1 = ArrayList<BarEntry>()
        val e2 = ArrayList<BarEntry>()
        val e3 = ArrayList<BarEntry>()
        val e4 = ArrayList<BarEntry>()

        // A null investment section or field gives a 0f bar; a non-null list needs twelve entries
        // because of get(i - 1).
        for (i in startMonth until endMonth) {
            val x = i.toFloat()
            e1.add(BarEntry(x, data?.list?.get(i - 1)?.dev_capital?.toFloat() ?: 0f))
            e2.add(BarEntry(x, data?.list?.get(i - 1)?.amount_inv_property?.toFloat() ?: 0f))
            e3.add(BarEntry(x, data?.list?.get(i - 1)?.amount_paidin_ree?.toFloat() ?: 0f))
            e4.add(BarEntry(x, data?.list?.get(i - 1)?.amount_land_transaction?.toFloat() ?: 0f))
        }

        val ds1 = BarDataSet(e1, "房地产开发投资(亿元)").apply { color = Color.rgb(93, 255, 226) }
        val ds2 = BarDataSet(e2, "住宅投资（亿元）").apply { color = Color.rgb(111, 197, 255) }
        val ds3 = BarDataSet(e3, "房地产开发企业到位资金（亿元）").apply { color = Color.rgb(0, 153, 255) }
        val ds4 = BarDataSet(e4, "土地成交价款（亿元）").apply { color = Color.rgb(93, 236, 255) }

        ds1.setHighLightAlpha(30)
        ds2.setHighLightAlpha(30)
        ds3.setHighLightAlpha(30)
        ds4.setHighLightAlpha(30)

        binding.barChart.data = BarData(ds1, ds2, ds3, ds4).apply {
            setDrawValues(false)
            setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        }

        binding.barChart.barData.barWidth = 0.15f
        binding.barChart.xAxis.axisMinimum = startMonth.toFloat()
        binding.barChart.xAxis.axisMaximum = 13f
        binding.barChart.groupBars(startMonth.toFloat(), 0.3f, 0.025f)
        binding.barChart.invalidate()
    }

    /**
     * Configured like the bar chart, except horizontal scaling stays enabled, so the user can zoom
     * the x axis, and no x or y range is fixed, so the axes follow the data's 1..12 x values.
     */
    private fun initProsperityChart() {
        binding.lineChart.setOnChartValueSelectedListener(this)
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.setScaleMinima(3f,1f)
        binding.lineChart.isScaleYEnabled = false
        binding.lineChart.isScaleXEnabled = true

        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.isDoubleTapToZoomEnabled = false
        binding.lineChart.setBackgroundColor(Color.WHITE)

        binding.lineChart.legend.apply {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.VERTICAL
            setDrawInside(true)
            textSize = 14f
        }

        binding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            textColor = Color.rgb(40, 40, 40)
            setDrawGridLines(false)
            textSize = 10f
            enableGridDashedLine(10f, 10f, 0f)
            // Line points sit on whole months, so the label for x = 4 is monthLabels[3], "4月";
            // uncentred labels line up with the points.
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase): String {
                    return monthLabels.getOrNull(value.toInt() - 1) ?: value.toString()
                }
            }
        }

        binding.lineChart.axisLeft.apply {
            valueFormatter = com.github.mikephil.charting.formatter.LargeValueFormatter()
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)
            spaceTop = 35f
            textSize = 9f
            setDrawZeroLine(true)
        }

        binding.lineChart.axisRight.isEnabled = false
    }

    /**
     * Which chart is drawn depends on the text currently shown in tvType. If that text matches
     * none of the four names, only the cache and the year picker are updated.
     */
    private fun initObserver() {
        viewModel.industryDataFlow.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = {
                it?.let {
                    if (binding.tvType.text == "投资"){
                        // Only the investment branch refreshes tvYear, using the year of the first
                        // list entry without the " 年" suffix that the year picker adds.
                        binding.tvYear.text = it.data?.investment?.list?.get(0)?.year ?: ""
                        binding.lineChart.visibility = View.GONE
                        binding.barChart.visibility = View.VISIBLE
                        setInvestmentData(it.data?.investment)
                    }else if (binding.tvType.text == "施工"){
                        binding.lineChart.visibility = View.GONE
                        binding.barChart.visibility = View.VISIBLE
                        setConstructionData(it.data?.construction)
                    }else if (binding.tvType.text == "销售"){
                        binding.lineChart.visibility = View.GONE
                        binding.barChart.visibility = View.VISIBLE
                        setSaleData(it.data?.sale)
                    }else if (binding.tvType.text == "景气度"){
                        // Prosperity uses the line chart, so the bar chart is hidden; the other
                        // three categories do the reverse.
                        binding.barChart.visibility = View.GONE
                        binding.lineChart.visibility = View.VISIBLE
                        setProsperityData(it.data?.prosperity)
                    }
                    // Cached after drawing, so later type switches redraw this response without
                    // another request.
                    industryData = it
                    // Every successful response rebuilds the year picker from the response's years
                    // list, replacing the earlier instance. The cast expects years to be present
                    // as a list of strings.
                    setYearList(it.data?.years as MutableList<String>)
                }
            }
            // Empty, failed and error outcomes are ignored; the charts keep what they last showed.
            onDataEmpty = { }
            onFailed = { _, _ -> }
            onError = { }
            onComplete = { }
        }
    }

    /**
     * Builds two twelve-point lines, index_re then index_confidence_hb. Data set 0 and 1 are
     * toggled by series rows 1 and 2 and shown as legend values 1 and 2. Null data gives points at
     * 0f.
     */
    private fun setProsperityData(data: IndustryDataBean.Data.Prosperity?) {
        val v1 = ArrayList<Entry>()
        val v2 = ArrayList<Entry>()

        for (i in startMonth until endMonth) {
            val x = i.toFloat()
            val y1 = data?.list?.get(i - 1)?.index_re?.toFloat() ?: 0f
            v1.add(Entry(x, y1))
            val y2 = data?.list?.get(i - 1)?.index_confidence_hb?.toFloat() ?: 0f
            v2.add(Entry(x, y2))
        }

        // The fill alpha and fill color take effect only if filled drawing is turned on, which
        // this method does not do. Both lines share the left axis and highlight in #1F7AFF.
        val set1 = LineDataSet(v1, "DataSet 1").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color      = Color.rgb(0, 153, 255)
            setCircleColor(Color.rgb(0, 153, 255))
            lineWidth   = 2f
            circleRadius= 4f
            fillAlpha = 65
            fillColor = ColorTemplate.getHoloBlue()
            highLightColor  = Color.parseColor("#1F7AFF")
            setDrawCircleHole(true)
        }
        val set2 = LineDataSet(v2, "DataSet 2").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color      = Color.rgb(93, 255, 226)
            setCircleColor(Color.rgb(93, 255, 226))
            lineWidth   = 2f
            circleRadius= 4f
            fillAlpha = 65
            fillColor = Color.RED
            setDrawCircleHole(true)
            highLightColor  = Color.parseColor("#1F7AFF")
        }

        val lineData = LineData(set1, set2).apply {
            setDrawValues(false)
            setValueTextColor(Color.BLACK)
            setValueTextSize(9f)
        }
        // Assigning new LineData replaces the previous lines outright, so no clear() is needed
        // first.
        binding.lineChart.data = lineData
    }

    /**
     * Two-series version of the grouped bar layout; data set 0 is area_sales and data set 1 is
     * area_for_sale, matching rows 1 and 2 and legend values 1 and 2.
     */
    private fun setSaleData(data: IndustryDataBean.Data.Sale?) {
        if (binding.barChart.data != null) binding.barChart.clear()

        val e1 = ArrayList<BarEntry>()
        val e2 = ArrayList<BarEntry>()

        for (i in startMonth until endMonth) {
            val x = i.toFloat()
            e1.add(BarEntry(x, data?.list?.get(i - 1)?.area_sales?.toFloat() ?: 0f))
            e2.add(BarEntry(x, data?.list?.get(i - 1)?.area_for_sale?.toFloat() ?: 0f))
        }

        val ds1 = BarDataSet(e1, "商品房销售面积").apply { color = Color.rgb(0, 153, 255) }
        val ds2 = BarDataSet(e2, "商品房待售面积").apply { color = Color.rgb(111, 197, 255) }

        ds1.setHighLightAlpha(30)
        ds2.setHighLightAlpha(30)

        binding.barChart.data = BarData(ds1, ds2).apply {
            setDrawValues(false)
            setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
        }

        // With barWidth 0.3, groupSpace 0.3 and barSpace 0.05, group width is 0.3 + 2 × (0.3 +
        // 0.05) = 1.0, the same as the four-series charts. Month groups therefore still begin at
        // whole numbers and floor() still finds the month.
        binding.barChart.barData.barWidth = 0.3f
        binding.barChart.xAxis.axisMinimum = startMonth.toFloat()
        // Computed instead of hard-coded: 1 + 1.0 × (13 - 1) = 13, the end of the twelfth group.
        binding.barChart.xAxis.axisMaximum = startMonth + binding.barChart.barData.getGroupWidth(0.3f, 0.05f) * (endMonth - startMonth)
        binding.barChart.groupBars(startMonth.toFloat(), 0.3f, 0.05f)
        binding.barChart.invalidate()
    }

    /**
     * Called after each successful response, never from onViewCreated, so yearPicker stays null
     * and tvYear taps do nothing until the first response arrives. A null activity also leaves it
     * null.
     */
    private fun setYearList(data: MutableList<String>) {
        DialogConfig.setDialogStyle(3)
        yearPicker = activity?.let {
            OptionPicker(it)
        }
        yearPicker?.setTitle("选择年份")
        yearPicker?.wheelLayout?.setVisibleItemCount(3)
        yearPicker?.setData(data)
        // The label gets "<year> 年". The month panel is hidden because its values belong to the
        // old year; then a loading fetch is started with the new year.
        yearPicker?.setOnOptionPickedListener { position, item ->
            binding.tvYear.text = item.toString()+" 年"
            year = item.toString()
            binding.clLegendList.visibility = View.GONE
            // The redrawn data sets start visible, so the flags and series rows return to match.
            firstSeriesVisible = true
            secondSeriesVisible = true
            thirdSeriesVisible = true
            fourthSeriesVisible = true
            // The index comes from the current tvType text: "销售" gives 2, which hides rows 3 and
            // 4, while unrecognised text gives -1 and changes nothing.
            updateTabVisibility(listOf("投资", "施工", "销售", "景气度").indexOf(binding.tvType.text.toString()))
            fetchIndustryData()
        }
    }

    /**
     * The four options are in the order updateTabVisibility expects; setDefaultPosition(1)
     * preselects the second, "施工", when the picker opens.
     */
    private fun initTypePicker() {
        DialogConfig.setDialogStyle(3)
        typePicker = activity?.let {
            OptionPicker(it)
        }
        typePicker?.setData("投资","施工", "销售", "景气度")
        typePicker?.setDefaultPosition(1)
        // Switching type redraws from the cached industryData without a request. If nothing is
        // cached yet, the setters receive null and draw zero values.
        typePicker?.setOnOptionPickedListener { position, item ->
            binding.clLegendList.visibility = View.GONE
            firstSeriesVisible = true
            secondSeriesVisible = true
            thirdSeriesVisible = true
            fourthSeriesVisible = true
            // Each branch sets the unit text and chart visibility, redraws, then writes tvType.
            // That text becomes the category key later read by the collector, the click handlers
            // and onValueSelected.
            when (position) {
                0 -> {
                    binding.tvUnit.visibility = View.VISIBLE
                    binding.tvUnit.text = "(亿元)"
                    binding.lineChart.visibility = View.GONE
                    binding.barChart.visibility = View.VISIBLE
                    val data = industryData?.data?.investment
                    setInvestmentData(data)
                    binding.tvType.text = "投资"
                }
                1 -> {
                    binding.tvUnit.visibility = View.VISIBLE
                    binding.tvUnit.text = "(万平方米)"
                    binding.lineChart.visibility = View.GONE
                    binding.barChart.visibility = View.VISIBLE
                    val data = industryData?.data?.construction
                    setConstructionData(data)
                    binding.tvType.text = "施工"
                }
                2 -> {
                    binding.tvUnit.visibility = View.VISIBLE
                    binding.tvUnit.text = "(万平方米)"
                    binding.lineChart.visibility = View.GONE
                    binding.barChart.visibility = View.VISIBLE
                    val data = industryData?.data?.sale
                    setSaleData(data)
                    binding.tvType.text = "销售"
                }
                3 -> {
                    binding.tvUnit.visibility = View.GONE
                    binding.barChart.visibility = View.GONE
                    binding.lineChart.visibility = View.VISIBLE
                    val data = industryData?.data?.prosperity
                    setProsperityData(data)
                    binding.tvType.text = "景气度"
                }
            }
            updateTabVisibility(position)
        }
    }

    /**
     * No action is taken; the month panel keeps its last content until a year or type change hides
     * it.
     */
    override fun onNothingSelected() {
    }

    /**
     * Sets up the screen in this order: the response collector, the first loading fetch,
     * configuration of both charts, then the type picker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records an analytics event through MobclickAgent each time the view is created.
        MobclickAgent.onEvent(requireActivity(), "134")
        initObserver()
        fetchIndustryData()
        initBarChart()
        initProsperityChart()
        initTypePicker()

        // Safe calls on the picker fields mean a tap before a picker exists is simply ignored.
        binding.tvType.setOnClickListener{
            typePicker?.show()
        }

        binding.tvYear.setOnClickListener{
            yearPicker?.show()
        }

        //点击切换图表数据显示或置灰
        //色块1
        binding.clSeries1.setOnClickListener {
            // The flag flips on every click, and the chart and row only change once a response is
            // cached.
            firstSeriesVisible = !firstSeriesVisible
            industryData?.let {
                if (binding.tvType.text == "投资") {
                    if (!firstSeriesVisible) {
                        // Grey #D8D8D8 marks an off series and its legend item is hidden. The "on"
                        // color restored below equals that series' data set color.
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem1.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#5DFFE2"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem1.visibility=View.VISIBLE
                    }
                    // Hiding data set 0 leaves the other bars where groupBars put them, so the gap
                    // of the hidden series stays in each group.
                    val ds0 = binding.barChart.barData.dataSets[0]
                    ds0.isVisible = firstSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "施工") {
                    if (!firstSeriesVisible) {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem1.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#FFB661"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem1.visibility=View.VISIBLE
                    }
                    val ds0 = binding.barChart.barData.dataSets[0]
                    ds0.isVisible = firstSeriesVisible
                    binding.barChart.invalidate()
                }else if (binding.tvType.text == "销售") {
                    if (!firstSeriesVisible) {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem1.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#0099FF"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem1.visibility=View.VISIBLE
                    }
                    val ds0 = binding.barChart.barData.dataSets[0]
                    ds0.isVisible = firstSeriesVisible
                    binding.barChart.invalidate()
                }else if (binding.tvType.text == "景气度"){
                    if (!firstSeriesVisible) {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem1.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor1.setBackgroundColor(Color.parseColor("#0099FF"))
                        binding.tvSeriesName1.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem1.visibility=View.VISIBLE
                    }
                    // For prosperity the first row controls the line chart's data set 0 instead of
                    // the bar chart.
                    val ds0   = binding.lineChart.lineData.dataSets[0]
                    ds0.isVisible = firstSeriesVisible
                    binding.lineChart.invalidate()
                }
            }
        }

        //色块2
        binding.clSeries2.setOnClickListener {
            // Same pattern as row 1, but acts on data set 1 and the second swatch, name and legend
            // item.
            secondSeriesVisible = !secondSeriesVisible
            industryData?.let {
                if (binding.tvType.text == "投资") {
                    if (!secondSeriesVisible) {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem2.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#6FC5FF"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem2.visibility=View.VISIBLE
                    }
                    val ds1 = binding.barChart.barData.dataSets[1]
                    ds1.isVisible = secondSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "施工") {
                    if (!secondSeriesVisible) {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem2.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#FF8540"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem2.visibility=View.VISIBLE
                    }
                    val ds1 = binding.barChart.barData.dataSets[1]
                    ds1.isVisible = secondSeriesVisible
                    binding.barChart.invalidate()
                }else if (binding.tvType.text == "销售") {
                    if (!secondSeriesVisible) {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem2.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#6FC5FF"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem2.visibility=View.VISIBLE
                    }
                    val ds1 = binding.barChart.barData.dataSets[1]
                    ds1.isVisible = secondSeriesVisible
                    binding.barChart.invalidate()
                }else if (binding.tvType.text == "景气度"){
                    if (!secondSeriesVisible) {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem2.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor2.setBackgroundColor(Color.parseColor("#5DFFE2"))
                        binding.tvSeriesName2.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem2.visibility=View.VISIBLE
                    }
                    val ds1   = binding.lineChart.lineData.dataSets[1]
                    ds1.isVisible = secondSeriesVisible
                    binding.lineChart.invalidate()
                }
            }
        }
        //色块3
        binding.clSeries3.setOnClickListener {
            // Only investment and construction have a third data set; for sales and prosperity the
            // branch is empty and only the flag flips, while updateTabVisibility keeps this row
            // hidden.
            thirdSeriesVisible = !thirdSeriesVisible
            industryData?.let {
                if (binding.tvType.text == "投资") {
                    if (!thirdSeriesVisible) {
                        binding.viewSeriesColor3.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName3.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem3.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor3.setBackgroundColor(Color.parseColor("#0099FF"))
                        binding.tvSeriesName3.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem3.visibility=View.VISIBLE
                    }
                    val ds2 = binding.barChart.barData.dataSets[2]
                    ds2.isVisible = thirdSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "施工") {
                    if (!thirdSeriesVisible) {
                        binding.viewSeriesColor3.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName3.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem3.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor3.setBackgroundColor(Color.parseColor("#FFD600"))
                        binding.tvSeriesName3.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem3.visibility=View.VISIBLE
                    }
                    val ds2 = binding.barChart.barData.dataSets[2]
                    ds2.isVisible = thirdSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "销售") {
                    // 销售和景气度没有第三组数据
                } else if (binding.tvType.text == "景气度") {
                }
            }
        }
        //色块4
        binding.clSeries4.setOnClickListener {
            // Fourth-row counterpart of row 3: acts on data set 3 for investment and construction
            // only.
            fourthSeriesVisible = !fourthSeriesVisible
            industryData?.let {
                if (binding.tvType.text == "投资") {
                    if (!fourthSeriesVisible) {
                        binding.viewSeriesColor4.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName4.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem4.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor4.setBackgroundColor(Color.parseColor("#5DECFF"))
                        binding.tvSeriesName4.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem4.visibility=View.VISIBLE
                    }
                    val ds3 = binding.barChart.barData.dataSets[3]
                    ds3.isVisible = fourthSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "施工") {
                    if (!fourthSeriesVisible) {
                        binding.viewSeriesColor4.setBackgroundColor(Color.parseColor("#D8D8D8"))
                        binding.tvSeriesName4.setTextColor(Color.parseColor("#D8D8D8"))
                        binding.clLegendItem4.visibility=View.GONE
                    } else {
                        binding.viewSeriesColor4.setBackgroundColor(Color.parseColor("#FF553E"))
                        binding.tvSeriesName4.setTextColor(Color.parseColor("#666666"))
                        binding.clLegendItem4.visibility=View.VISIBLE
                    }
                    val ds3 = binding.barChart.barData.dataSets[3]
                    ds3.isVisible = fourthSeriesVisible
                    binding.barChart.invalidate()
                } else if (binding.tvType.text == "销售") {
                    // 销售和景气度没有第四组数据
                } else if (binding.tvType.text == "景气度") {
                }
            }
        }
    }

    /**
     * Fills the month panel for whichever chart was tapped, taking the category from tvType. The
     * displayed values are the raw bean fields read from industryData, not the floats plotted on
     * the chart.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.let {
            Log.i("Activity", "Selected: ${it.x}, dataSet: ${h!!.dataSetIndex}")
        }
        // The panel stays visible until a year or type pick hides it again.
        if (binding.clLegendList.visibility != View.VISIBLE) binding.clLegendList.visibility = View.VISIBLE
        // The month comes from floor(x): a grouped bar at x = 3.2375 or a line point at x = 3.0
        // both give 3, so "3月". This relies on x lying in 1 ≤ x < 13.
        e?.let { binding.tvLegendMonth.text = monthLabels[floor(it.x).toInt() - 1] }

        //显示选中月份的各项数据
        if (binding.tvType.text == "投资") {
            // All four legend rows are made visible here, whatever the current series flags are.
            binding.clLegendItem1.visibility = View.VISIBLE
            binding.clLegendItem2.visibility = View.VISIBLE
            binding.clLegendItem3.visibility = View.VISIBLE
            binding.clLegendItem4.visibility = View.VISIBLE

            binding.viewLegendColor1.setBackgroundColor(Color.rgb(93, 255, 226))
            binding.viewLegendColor2.setBackgroundColor(Color.rgb(111, 197, 255))
            binding.viewLegendColor3.setBackgroundColor(Color.rgb(0, 153, 255))
            binding.viewLegendColor4.setBackgroundColor(Color.rgb(93, 236, 255))

            binding.tvLegendName1.text = "房地产开发投资(亿元)"
            binding.tvLegendName2.text = "住宅投资(亿元)"
            binding.tvLegendName3.text = "房地产开发企业到位资金(亿元)"
            binding.tvLegendName4.text = "土地成交价款(亿元)"
            e?.let {
                // The same floor(x) - 1 index reads the cached list, so month 3 shows list entry
                // 2; a null section or field shows an empty string.
                binding.tvLegendValue1.text = industryData?.data?.investment?.list?.get(floor(it.x).toInt() - 1)?.dev_capital ?: ""
                binding.tvLegendValue2.text = industryData?.data?.investment?.list?.get(floor(it.x).toInt() - 1)?.amount_inv_property ?: ""
                binding.tvLegendValue3.text = industryData?.data?.investment?.list?.get(floor(it.x).toInt() - 1)?.amount_paidin_ree ?: ""
                binding.tvLegendValue4.text = industryData?.data?.investment?.list?.get(floor(it.x).toInt() - 1)?.amount_land_transaction ?: ""
            }
        } else if (binding.tvType.text == "施工") {
            binding.clLegendItem1.visibility = View.VISIBLE
            binding.clLegendItem2.visibility = View.VISIBLE
            binding.clLegendItem3.visibility = View.VISIBLE
            binding.clLegendItem4.visibility = View.VISIBLE

            binding.viewLegendColor1.setBackgroundColor(Color.rgb(255, 182, 97))
            binding.viewLegendColor2.setBackgroundColor(Color.rgb(255, 133, 64))
            binding.viewLegendColor3.setBackgroundColor(Color.rgb(255, 214, 0))
            binding.viewLegendColor4.setBackgroundColor(Color.rgb(255, 85, 62))

            binding.tvLegendName1.text = "房屋施工面积(万平方米)"
            binding.tvLegendName2.text = "房屋新开工面积(万平方米)"
            binding.tvLegendName3.text = "房屋竣工面积(万平方米)"
            binding.tvLegendName4.text = "土地购置面积(万平方米)"

            e?.let {
                binding.tvLegendValue1.text = industryData?.data?.construction?.list?.get(floor(it.x).toInt() - 1)?.area_building_construction ?: ""
                binding.tvLegendValue2.text = industryData?.data?.construction?.list?.get(floor(it.x).toInt() - 1)?.area_new_building ?: ""
                binding.tvLegendValue3.text = industryData?.data?.construction?.list?.get(floor(it.x).toInt() - 1)?.area_completion_housing ?: ""
                binding.tvLegendValue4.text = industryData?.data?.construction?.list?.get(floor(it.x).toInt() - 1)?.area_land_purchase ?: ""
            }
        }else if (binding.tvType.text == "销售"){
            // Sales and prosperity fill only rows 1 and 2 and hide rows 3 and 4, matching their
            // two data sets.
            binding.clLegendItem1.visibility = View.VISIBLE
            binding.clLegendItem2.visibility = View.VISIBLE
            binding.clLegendItem3.visibility = View.GONE
            binding.clLegendItem4.visibility = View.GONE
            binding.viewLegendColor1.setBackgroundColor(Color.rgb(0, 153, 255))
            binding.viewLegendColor2.setBackgroundColor(Color.rgb(111, 197, 255))
            binding.tvLegendName1.text = "商品房销售面积(万平方米)"
            binding.tvLegendName2.text = "商品房待售面积(万平方米)"
            e?.let {
                binding.tvLegendValue1.text = industryData?.data?.sale?.list?.get(floor(it.x).toInt() - 1)?.area_sales ?: ""
                binding.tvLegendValue2.text = industryData?.data?.sale?.list?.get(floor(it.x).toInt() - 1)?.area_for_sale ?: ""
            }
        }else if (binding.tvType.text == "景气度"){
            binding.clLegendItem1.visibility = View.VISIBLE
            binding.clLegendItem2.visibility = View.VISIBLE
            binding.clLegendItem3.visibility = View.GONE
            binding.clLegendItem4.visibility = View.GONE
            binding.viewLegendColor1.setBackgroundColor(Color.rgb(0, 153, 255))
            binding.viewLegendColor2.setBackgroundColor(Color.rgb(93, 255, 226))
            binding.tvLegendName1.text = "国房景气指数"
            binding.tvLegendName2.text = "购物房信心指数"
            e?.let {
                // Prosperity values come from the same fields that setProsperityData plots,
                // index_re for the first line and index_confidence_hb for the second.
                binding.tvLegendValue1.text = industryData?.data?.prosperity?.list?.get(floor(it.x).toInt() - 1)?.index_re ?: ""
                binding.tvLegendValue2.text = industryData?.data?.prosperity?.list?.get(floor(it.x).toInt() - 1)?.index_confidence_hb ?: ""
            }
        }
    }

}

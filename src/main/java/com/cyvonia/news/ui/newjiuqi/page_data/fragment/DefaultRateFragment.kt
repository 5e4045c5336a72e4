/*
 * Shows two line series, an issuer-based and an outstanding-based rate, on an MPAndroidChart
 * LineChart and lets the user hide either one or tap a point to read its values. On view creation
 * it starts collecting the view model's rateData flow, then sends a request with platform and
 * access-token parameters. A successful non-null result is stored in rateBean, then the chart is
 * configured and filled, with the issuer series at dataset index 0 and the outstanding series at
 * index 1. Legend clicks flip a visibility flag and restyle that legend entry, and a point
 * selection fills the detail panel from rateBean at the selected x index.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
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
import com.cyvonia.news.databinding.FragmentDefaultRateBinding
import com.cyvonia.news.global.MyApplication
import com.cyvonia.news.ui.newjiuqi.bean.DefaultRateBean
import com.cyvonia.news.ui.newjiuqi.page_data.viewmodel.DefaultRateViewModel
import com.umeng.analytics.MobclickAgent
import com.github.mikephil.charting.formatter.LargeValueFormatter
import viewbinding.ViewBindingProperty

/**
 * 发债主体违约率
 */
class DefaultRateFragment : BaseFragment(R.layout.fragment_default_rate),
    OnChartValueSelectedListener {

    private val viewModel: DefaultRateViewModel by viewModels()
    private val binding by ViewBindingProperty(FragmentDefaultRateBinding::class.java)

    /**
     * One map is reused across loads, so each call overwrites the same two keys instead of adding
     * new entries.
     */
    private val requestParams = HashMap<String,String>()

    /**
     * Stays null until the first successful response; the legend handlers and onValueSelected read
     * it, so nothing is restyled or filled in before data arrives.
     */
    private var rateBean : DefaultRateBean ?= null

    /**
     * Left empty, so once the detail panel has been shown it stays visible after a selection is
     * cleared.
     */
    override fun onNothingSelected() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobclickAgent.onEvent(requireActivity(), "137");
        // Collection is registered before the request is launched.
        observeRateData()
        loadRateData()
        setupListeners()
    }

    private fun setupListeners() {
        binding.issuerLegend.setOnClickListener {
            // The flag flips on every click, even before data has loaded; the views and the
            // dataset are only touched once rateBean is set.
            issuerVisible = !issuerVisible

            val isVisible = issuerVisible
            if(null != rateBean){
                if (!isVisible) {
                    // 如果 isVisible == false，设置背景为 #D8D8D8
                    binding.issuerColor.setBackgroundColor(Color.parseColor("#D8D8D8"))
                    binding.issuerLabel.setTextColor(Color.parseColor("#D8D8D8"))
                    binding.issuerValueGroup.visibility = View.GONE
                } else {
                    // 如果 isVisible == true，设置背景为 #0099FF
                    binding.issuerColor.setBackgroundColor(Color.parseColor("#0099FF"))
                    binding.issuerLabel.setTextColor(Color.parseColor("#666666"))
                    binding.issuerValueGroup.visibility = View.VISIBLE
                }

                // Index 0 is the issuer series because loadChartData builds LineData(set11, set12)
                // in that order.
                binding.lineChart.lineData.dataSets[0].setVisible(issuerVisible)
                // 更新 LineChart
                binding.lineChart.invalidate()
            }
        }

        binding.outstandingLegend.setOnClickListener {
            outstandingVisible = !outstandingVisible

            val isVisible = outstandingVisible
            if(null != rateBean){
                if (!isVisible) {
                    // 如果 isVisible == false，设置背景为 #D8D8D8
                    binding.outstandingColor.setBackgroundColor(Color.parseColor("#D8D8D8"))
                    binding.outstandingLabel.setTextColor(Color.parseColor("#D8D8D8"))
                    binding.outstandingValueGroup.visibility = View.GONE
                } else {
                    // 如果 isVisible == true，设置背景为 #FF9933
                    binding.outstandingColor.setBackgroundColor(Color.parseColor("#FF9933"))
                    binding.outstandingLabel.setTextColor(Color.parseColor("#666666"))
                    binding.outstandingValueGroup.visibility = View.VISIBLE
                }
                // Index 1 is the outstanding series, the second set passed to LineData.
                binding.lineChart.lineData.dataSets[1].setVisible(outstandingVisible)
                // 更新 LineChart
                binding.lineChart.invalidate()
            }
        }
    }


    /**
     * The flag only chooses between launchWithLoading and launchRequest around the same view-model
     * call; the only call shown uses the default, true.
     */
    private fun loadRateData(isMainThread: Boolean = true) {
        requestParams["platform"] = MyApplication.device
        requestParams["access_token"] = MyApplication.accessToken

        if (isMainThread) {
            launchWithLoading {
                viewModel.requestDefaultRateData(requestParams)
            }
        } else {
            launchRequest {
                viewModel.requestDefaultRateData(requestParams)
            }
        }
    }

    private fun observeRateData() {
        // Results are handled only while the fragment's lifecycle is at least STARTED.
        viewModel.rateData.collectIn(this, Lifecycle.State.STARTED) {
            onSuccess = { result ->
                result?.let {
                    rateBean = it
                    // The chart is configured before data is loaded, so the x-axis formatter
                    // already holds this response's labels when the chart redraws.
                    setupChart(it.data)
                    loadChartData(it.data)
                }
                onComplete = {}
                onFailed = { _, _ -> }
                onError = {}
                onDataEmpty = {}
            }
        }
    }

    private fun setupChart(data: DefaultRateBean.Data) {
        with(binding.lineChart) {
            setOnChartValueSelectedListener(this@DefaultRateFragment)
            description.isEnabled = false
            setPinchZoom(false)
            // Together with the next two calls, this allows horizontal zoom only and keeps the
            // view from zooming out past the full data range.
            setScaleMinima(1f, 1f)
            setScaleYEnabled(false)
            setScaleXEnabled(true)
            setDrawGridBackground(false)
            setDoubleTapToZoomEnabled(false)
            setBackgroundColor(Color.WHITE)
            setExtraLeftOffset(20f)
            setExtraRightOffset(25f)
            val legend = legend
            legend.setEnabled(false)
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(true)
            legend.textSize = 14f

            val xAxis: XAxis = xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            xAxis.textColor = Color.rgb(40, 40, 40)
            xAxis.setDrawAxisLine(false)
            xAxis.textSize = 10f
            xAxis.enableGridDashedLine(10f, 10f, 0f)
            // Turns each integer x position into the matching issuer_base.x label, so both series
            // use the issuer labels.
            xAxis.valueFormatter = XAxisLabelFormatter(data)
            // 设置Y轴
            val yAxis = axisLeft
            yAxis.valueFormatter = LargeValueFormatter()
            yAxis.setDrawAxisLine(true)
            yAxis.enableGridDashedLine(10f, 10f, 0f)
            // Leaves 35 percent of the axis range as empty space above the highest value.
            yAxis.setSpaceTop(35f)
            yAxis.textSize = 9f
            yAxis.setDrawZeroLine(true)
            // This replaces the LargeValueFormatter set a few lines above, so labels get a percent
            // suffix.
            yAxis.valueFormatter = PercentValueFormatter()
            val rightAxis: YAxis = axisRight
            rightAxis.isEnabled = false
        }
    }

    class XAxisLabelFormatter(private val data: DefaultRateBean.Data) : ValueFormatter() {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // toInt truncates, so a value of 2.7 reads label 2, and any index at or past the label
            // count gives an empty label.
            val index = value.toInt()
            return if (index < data.issuer_base.x.size) data.issuer_base.x[index] else ""
        }
    }

    class PercentValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // For example, 1.5f becomes "1.5%", using Float's default string form with no
            // rounding.
            return "$value%"
        }
    }

    private var issuerVisible = true
    private var outstandingVisible = true

    private fun loadChartData(data : DefaultRateBean.Data){
        val values1 = ArrayList<Entry>()
        // Each x index becomes an Entry at (i, y[i]) with y[i] parsed by toFloat, so y needs at
        // least as many numeric entries as x; an empty x gives the range 0..-1 and no entries.
        for (i in 0 .. (data.issuer_base.x.size -1)) {
            values1.add(Entry(i.toFloat(), data.issuer_base.y[i].toFloat()))
        }

        val set11 = LineDataSet(values1, "DataSet 1")
        set11.axisDependency = YAxis.AxisDependency.LEFT
        set11.color = Color.rgb(0, 153, 255)
        set11.setCircleColor(Color.rgb(0, 153, 255))
        set11.lineWidth = 2f
        set11.circleRadius = 5f
        set11.setDrawFilled(true)
        set11.fillAlpha = 65
        set11.fillColor = ColorTemplate.getHoloBlue()
        set11.highLightColor = Color.parseColor("#1F7AFF")
        set11.setDrawCircleHole(true)
        // Circles are turned off, so the circle color, radius and hole settings above have no
        // visible effect.
        set11.setDrawCircles(false)
        // The drawable gradient is used for the area fill in place of fillColor; it is null if the
        // fragment has no activity.
        set11.fillDrawable = activity?.let { ContextCompat.getDrawable(it, R.drawable.line_issuer_data_color) }

        val values2 = ArrayList<Entry>()
        // Built the same way as the issuer series, but from outstanding_base and its own x count.
        for (i in 0 .. (data.outstanding_base.x.size -1)) {
            values2.add(Entry(i.toFloat(), data.outstanding_base.y[i].toFloat()))
        }

        val set12 = LineDataSet(values2, "DataSet 2")
        set12.axisDependency = YAxis.AxisDependency.LEFT
        set12.color = Color.rgb(255, 153, 51)
        set12.setCircleColor(Color.rgb(255, 153, 51))
        set12.lineWidth = 2f
        set12.circleRadius = 5f
        set12.setDrawFilled(true)
        set12.fillAlpha = 65
        set12.fillColor = ColorTemplate.getHoloBlue()
        set12.highLightColor = Color.parseColor("#1F7AFF")
        set12.setDrawCircleHole(true)
        set12.setDrawCircles(false)
        set12.fillDrawable = activity?.let { ContextCompat.getDrawable(it, R.drawable.line_outstanding_data_color) }

        // Create a data object with the data sets
        val lineData = LineData(set11, set12)
        // Point values are not drawn on the chart; they appear in the detail panel when a point is
        // selected instead.
        lineData.setDrawValues(false)
        lineData.setValueTextColor(Color.BLACK)
        lineData.setValueTextSize(9f)

        // Set data
        binding.lineChart.data = lineData
        binding.lineChart.invalidate()
    }
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // 在这里根据点击的点显示详细数值
        show()
        e?.let {
            // The selected entry's x is used as an index into both series, so a tap on either line
            // shows both values for the same position, with the x label taken from issuer_base.
            binding.issuerValue.text = rateBean?.data?.issuer_base?.y?.get(it.x.toInt()) ?: ""
            binding.outstandingValue.text = rateBean?.data?.outstanding_base?.y?.get(it.x.toInt()) ?: ""
            binding.xLabel.text = rateBean?.data?.issuer_base?.x?.get(it.x.toInt()) ?: ""
        }
    }

    private fun show(){
        // Only ever made visible here, on a point selection, and nothing shown hides it again.
        binding.detailLayout.visibility = View.VISIBLE
    }
}

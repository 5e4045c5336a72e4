/*
 * Shows a bottom dialog with a three-level province, city and county wheel, fills it
 * asynchronously from a JSON file and hands the confirmed choice to a listener. initView binds the
 * two buttons and finds the wheel. initData shows a loading state and starts the loader with this
 * object as its callback, and onItemsLoaded later hides the loading state and installs the data.
 * On confirm the current item of each wheel is read and passed on, and both buttons close the
 * dialog.
 */
package com.cyvonia.news.ui.newjiuqi.widget

import android.app.Activity
import android.view.View
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.cyvonia.news.R
import app.util.FileDataLoader
import picker.ItemsCallback
import picker.OnAddressSelectedListener
import adapter.LinkageAdapter
import options.LevelOptions

/**
 * wheelLayout is assigned only in initView(); every other method here dereferences it with !!, so calling
 * any of them before initView() throws NullPointerException.
 */
open class BondFilterAddressPicker(activity: Activity) : BottomDialog(activity), ItemsCallback, View.OnClickListener {
    private var wheelLayout: LinkageWheelLayout? = null//地址选择布局
    private var listener: OnAddressSelectedListener? = null//地址选择监听

    override fun onItemsLoaded(items: List<*>) {
        wheelLayout!!.hideLoading()
        wheelLayout!!.setData(LinkageAdapter(items, 1))
    }

    override fun createContentView(): View {
        return View.inflate(activity, R.layout.dialog_my_address_picker, null)
    }

    override fun initData() {
        super.initData()
        wheelLayout!!.showLoading()
        val fileDataLoader = FileDataLoader(context, "pca-code-bond-v1.json")
        // Every level reads the same code and name fields; the county level has no children key
        // because it is the last level.
        val options = LevelOptions.Builder()
                .provinceIdKey("code")
                .provinceNameKey("name")
                .provinceChildrenKey("children")
                .cityIdKey("code")
                .cityNameKey("name")
                .cityChildrenKey("children")
                .countyIdKey("code")
                .countyNameKey("name")
                .build()
        // The result comes back through onItemsLoaded, so the wheel stays in its loading state
        // until then.
        fileDataLoader.load(this, options)
    }

    override fun initView() {
        super.initView()
        contentView.findViewById<View>(R.id.wheel_picker_address_cancel).setOnClickListener(this)
        contentView.findViewById<View>(R.id.wheel_picker_address_confirm).setOnClickListener(this)
        wheelLayout = contentView.findViewById<LinkageWheelLayout>(R.id.wheel_picker_address_wheel)
    }

    override fun onClick(v: View) {
        val vid = v.id
        if (vid == R.id.wheel_picker_address_cancel) {
            dismiss()
        } else if (vid == R.id.wheel_picker_address_confirm) {
            // With no listener set, confirm does nothing but dismiss, the same as cancel.
            if (null != listener) {
                val provinceChosen = wheelLayout!!.firstWheelView.getCurrentItem<ProvinceEntity>()
                val cityChosen = wheelLayout!!.secondWheelView.getCurrentItem<CityEntity>()
                val countyChosen = wheelLayout!!.thirdWheelView.getCurrentItem<CountyEntity>()
                listener!!.onAddressSelected(provinceChosen, cityChosen, countyChosen)
            }
            dismiss()
        }

    }

    fun selectAddress(province: String?, city: String?, code: String?) {
        wheelLayout!!.setDefaultValue(province, city, code)
    }

    /**
     * Passing null removes the listener, so a later confirm only closes the dialog.
     */
    fun setListener(listener: OnAddressSelectedListener?) {
        this.listener = listener
    }

}

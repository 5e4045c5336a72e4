/*
 * Shows a bottom-sheet wheel picker for province, city and county, and reports the chosen three to
 * an OnAddressSelectedListener. initView wires the cancel and confirm buttons and finds the
 * LinkageWheelLayout. initData shows its loading state and asks FileDataLoader to read
 * pca-code-v2.json, with this dialog as the ItemsCallback. onItemsLoaded then hides loading and
 * gives the items to the wheels through LinkageAdapter. On confirm, onClick reads each wheel's
 * current item before dismissing.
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
import picker.ItemsCallback
import picker.OnAddressSelectedListener
import adapter.LinkageAdapter
import app.util.FileDataLoader
import options.LevelOptions

/**
 * 省市区三级联动的底部地址选择弹窗，数据从 pca-code-v2.json 加载
 */
open class MyAddressPicker(activity: Activity?) : BottomDialog(activity), ItemsCallback,
    View.OnClickListener {
    /**
     * Null until initView() looks it up. onItemsLoaded(), initData() and setSelectedAddress
     * dereference it with !!, so none of them may run before initView().
     */
    private var wheelLayout: LinkageWheelLayout? = null
    private var listener: OnAddressSelectedListener? = null

    override fun onItemsLoaded(items: List<*>?) {
        wheelLayout!!.hideLoading()
        wheelLayout!!.setData(LinkageAdapter(items, 1))
    }

    override fun createContentView(): View {
        return View.inflate(activity, R.layout.dialog_my_address_picker, null)
    }

    override fun initData() {
        super.initData()
        wheelLayout!!.showLoading()

        // The LevelOptions below tell the loader which JSON keys hold each level's id, name and
        // child list. No children key is set for the county level.
        val fileDataLoader = FileDataLoader(context, "pca-code-v2.json")
        val config = LevelOptions.Builder()
            .provinceIdKey("code")
            .provinceNameKey("name")
            .provinceChildrenKey("children")
            .cityIdKey("code")
            .cityNameKey("name")
            .cityChildrenKey("children")
            .countyIdKey("code")
            .countyNameKey("name")
            .build()
        fileDataLoader.load(this, config)
    }

    override fun initView() {
        super.initView()
        contentView.findViewById<View?>(R.id.wheel_picker_address_cancel).setOnClickListener(this)
        contentView.findViewById<View?>(R.id.wheel_picker_address_confirm).setOnClickListener(this)
        wheelLayout = contentView.findViewById<LinkageWheelLayout?>(R.id.wheel_picker_address_wheel)
    }

    /**
     * Only the cancel and confirm buttons registered in initView() route here; any other id does nothing.
     */
    override fun onClick(v: View?) {
        // A null view throws here through !! before either branch is checked.
        val id:Int = v?.id!!
        if (id == R.id.wheel_picker_address_cancel) {
            dismiss()
            return
        }
        if (id == R.id.wheel_picker_address_confirm) {
            // Without a listener the wheels are not read, but the dialog is still dismissed.
            if (listener != null) {
                // Each wheel read uses safe calls, so province, city or county may reach the
                // listener as null.
                val province = wheelLayout?.firstWheelView?.getCurrentItem<ProvinceEntity>()
                val city = wheelLayout?.secondWheelView?.getCurrentItem<CityEntity>()
                val county = wheelLayout?.thirdWheelView?.getCurrentItem<CountyEntity>()
                listener?.onAddressSelected(province, city, county)
            }
            dismiss()
        }
    }

    fun setOnAddressPickedListener(listener: OnAddressSelectedListener?) {
        this.listener = listener
    }

    fun setSelectedAddress(provinceName: String?, cityName: String?, countyName: String?) {
        wheelLayout!!.setDefaultValue(provinceName, cityName, countyName)
    }
}

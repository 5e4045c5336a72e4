package com.cyvonia.news.ui.newjiuqi.widget

import android.app.Activity
import android.view.View
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.cyvonia.news.R
import picker.c
import picker.f_2
import k0.a_2
import app.util.n_2

/**
 * 省市区三级联动的底部地址选择弹窗，数据从 pca-code-v2.json 加载
 */
open class MyAddressPicker(activity: Activity?) : BottomDialog(activity), c,
    View.OnClickListener {
    /**
     * Null until h() looks it up. a(), g() and setSelectedAddress dereference it with !!, so none
     * of them may run before h().
     */
    private var wheelLayout: LinkageWheelLayout? = null
    private var listener: f_2? = null

    override fun a(items: MutableList<ProvinceEntity?>?) {
        wheelLayout!!.r()
        wheelLayout!!.setData(a_2(items, 1))
    }

    override fun d(): View {
        return View.inflate(a, R.layout.dialog_my_address_picker, null)
    }

    override fun g() {
        super.g()
        wheelLayout!!.v()

        // Entries in this file must use the field names "code", "name" and "children" given to the
        // config below.
        val fileDataLoader = n_2(context, "pca-code-v2.json")
        val config = l0.a_2.a_3()
            .p("code")
            .q("name")
            .o("children")
            .k("code")
            .l("name")
            .j("children")
            .m("code")
            .n("name")
            .i()
        fileDataLoader.a(this, config)
    }

    override fun h() {
        super.h()
        b.findViewById<View?>(R.id.wheel_picker_address_cancel).setOnClickListener(this)
        b.findViewById<View?>(R.id.wheel_picker_address_confirm).setOnClickListener(this)
        wheelLayout = b.findViewById<LinkageWheelLayout?>(R.id.wheel_picker_address_wheel)
    }

    /**
     * Only the cancel and confirm buttons registered in h() route here; any other id does nothing.
     */
    override fun onClick(v: View?) {
        val id:Int = v?.id!!
        if (id == R.id.wheel_picker_address_cancel) {
            dismiss()
            return
        }
        if (id == R.id.wheel_picker_address_confirm) {
            // The three wheel items are read only when a listener is set, but confirm always
            // dismisses.
            if (listener != null) {
                val province = wheelLayout?.firstWheelView?.currentItem as ProvinceEntity
                val city = wheelLayout?.secondWheelView?.currentItem as CityEntity
                val county = wheelLayout?.thirdWheelView?.currentItem as CountyEntity
                listener?.A(province, city, county)
            }
            dismiss()
        }
    }

    fun setOnAddressPickedListener(listener: f_2?) {
        this.listener = listener
    }

    fun setSelectedAddress(provinceName: String?, cityName: String?, countyName: String?) {
        wheelLayout!!.t(provinceName, cityName, countyName)
    }
}

/*
 * Lists filter rows that each open a province and city picker in a popup; confirming writes
 * "province-city" into the row and reports both names and values to the ConfirmListener. The
 * chosen names and values live in adapter-wide fields shared by all rows. They are updated by the
 * wheel listeners or setSelectedText, and read on bind and on confirm. provinceData and cityData
 * are reused buffers: each build clears and refills them, and the wheel listeners index into them,
 * so they must match what the wheels currently show.
 */
package com.cyvonia.news.ui.column.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.column.CitiesAreas;
import com.cyvonia.news.bean.column.Provinces;
import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import app.wheel.adapter.WheelDataAdapter;
import dialogs.PopupDialog;

//高级筛选列表
public class HighFilterSelectListAdapter extends RecyclerView.Adapter<HighFilterSelectListAdapter.ViewHolders> {
    private final Context context;
    private final List items;
    private final ConfirmListener listener;
    private WheelView provinceWheel, cityWheel;
    private TextView confirmView;
    /**
     * Backing lists handed to the wheels; the selection listeners look up names and values here by
     * wheel index.
     */
    private final ArrayList provinceData = new ArrayList();
    private final ArrayList cityData = new ArrayList();

    /**
     * Empty until a wheel selection or setSelectedText; while either name is empty, rows show
     * their own item name instead.
     */
    private String provinceName = "";
    private String cityName = "";
    /**
     * Set only by the wheel listeners, so a confirm reports whatever the last wheel event left, or
     * empty strings if none has fired.
     */
    private String provinceValue = "";
    private String cityValue = "";

    public HighFilterSelectListAdapter(Context context, List items, ConfirmListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_filter_select_list, null, false);

        return new ViewHolders(view);
    }

    @SuppressLint({"SetTextI18n", "MissingInflatedId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, @SuppressLint("RecyclerView") final int position) {
        // Both names are adapter fields, so once they are set every bound row shows the same
        // combined text, not just the confirmed row.
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) ){
            holder.textView.setText(provinceName+"-"+cityName);
        }else {
            holder.textView.setText(((DataListPhoneLocationBean)items.get(position)).getName());
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建popup
                View popupView1 = View.inflate(context, R.layout.popup_area_select, null);
                // A new popup and new wheels are built on every tap; provinceWheel, cityWheel and
                // confirmView are overwritten each time.
                final PopupDialog dialog = new PopupDialog(context, popupView1, true, true);
                dialog.show();

                WheelView.WheelStyle wvDefaultStyle = new WheelView.WheelStyle();
                wvDefaultStyle.selectedTextColor = ContextCompat.getColor(context,R.color.color_212121);
                wvDefaultStyle.selectedTextSize = 18;
                wvDefaultStyle.textColor = ContextCompat.getColor(context,R.color.tv_desc_color_b1b1b1);
                wvDefaultStyle.textSize = 14;

                provinceWheel = popupView1.findViewById(R.id.wv_provinces);
                cityWheel = popupView1.findViewById(R.id.wv_cities_areas);

                final WheelDataAdapter provinceAdapter = new WheelDataAdapter(context);
                provinceWheel.setWheelAdapter(provinceAdapter);
                provinceWheel.setWheelSize(3);
                // Fills the province wheel from this row's item; the list passed in is the
                // provinceData field itself.
                provinceWheel.setWheelData(buildProvinceData(((DataListPhoneLocationBean)items.get(position)).getList()));
                provinceWheel.setSkin(WheelView.Skin.None);
                provinceWheel.setStyle(wvDefaultStyle);
                cityWheel.setStyle(wvDefaultStyle);
                provinceWheel.setSkin(WheelView.Skin.None);
                provinceWheel.setWheelClickable(true);
                cityWheel.setSkin(WheelView.Skin.None);
                cityWheel.setWheelClickable(true);

                // The city wheel starts with the first province's children, so the row's province
                // list must not be empty.
                List<CitiesAreas> citiesAreas = ((DataListPhoneLocationBean)items.get(position)).getList().get(0).getChildren();
                cityWheel.setWheelData(buildCityData(citiesAreas));
                final WheelDataAdapter cityAdapter = new WheelDataAdapter(context);
                cityWheel.setWheelAdapter(cityAdapter);

                // Picking a province loads that province's cities into the city wheel and resets
                // the city to the first one; a province with no cities leaves the city empty.
                provinceWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override
                    public void onWheelItemSelected(int index, Object data) {
                        // Example: selecting index 2 rebuilds cityData from the third province's
                        // children, and the province name and value come from provinceData entry
                        // 2.
                        List<CitiesAreas> cityList = ((DataListPhoneLocationBean)items.get(position)).getList().get(index).getChildren();
                        cityWheel.setWheelData(buildCityData(cityList));

                        provinceName = ((WheelData)provinceData.get(index)).getName();
                        cityName = cityList.isEmpty() ? "" : cityList.get(0).getName();

                        provinceValue = ((WheelData)provinceData.get(index)).getValue();
                        cityValue = cityList.isEmpty() ? "" : cityList.get(0).getValue();
                    }
                });

                cityWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                    @Override
                    public void onWheelItemSelected(int index, Object data) {
                        // index refers to cityData, which holds the cities of the province last
                        // loaded into the city wheel.
                        cityName = ((WheelData)cityData.get(index)).getName();
                        cityValue = ((WheelData)cityData.get(index)).getValue();
                    }
                });

                confirmView = popupView1.findViewById(R.id.tv_confirm);
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Only the tapped row's text changes here; other rows pick up the shared
                        // names only when rebound.
                        holder.textView.setText(provinceName+ "-" +cityName);

                        // The value fields fill the listener's provinceId and cityId parameters,
                        // followed by the two names.
                        listener.onConfirm(provinceValue, cityValue, provinceName, cityName);
                    }
                });
            }
        });
    }

    //省份
    private ArrayList buildProvinceData(List<Provinces> proviceBeanList) {
        // Clearing first keeps indices aligned with the new province list; the same list object is
        // returned every time.
        provinceData.clear();
        for (int i = 0; i < proviceBeanList.size(); i++) {
            WheelData data = new WheelData();
            data.setName(proviceBeanList.get(i).getName());
            data.setValue(proviceBeanList.get(i).getValue());
            provinceData.add(data);
        }
        return provinceData;
    }

    //地级市
    private ArrayList buildCityData(List<CitiesAreas> cityBeanList) {
        // Same reuse as buildProvinceData: the city list is replaced in place, so the city
        // listener sees only the current province's cities. An empty input leaves it empty.
        cityData.clear();
        for (int i = 0; i < cityBeanList.size(); i++) {
            WheelData data = new WheelData();
            data.setName(cityBeanList.get(i).getName());
            data.setValue(cityBeanList.get(i).getValue());
            cityData.add(data);
        }
        return cityData;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout layout;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_desc);
            layout = itemView.findViewById(R.id.ll_item);
        }
    }

    public interface ConfirmListener{
        void onConfirm(String provinceId, String cityId, String provinceName, String cityName);
    }

    //默认选项
    public void setSelectedText(String provinceName, String cityName){
        // Seeds the combined row text before the picker is used. It does not notify the adapter,
        // so rows already bound keep their text until rebound, and provinceValue and cityValue
        // stay unchanged.
        this.provinceName = provinceName;
        this.cityName = cityName;
    }
}

/*
 * Fills a list view with one row per alert. setData copies the caller's alerts into the adapter's
 * own list and asks the view to redraw. getView reuses or inflates a row and fills it from that
 * list. The move's text and colour depend on the alert's type.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the abnormal-movement ticker on the data tab: time, bond name and the move (amplitude
 * or rise/fall), one row per alert.
 */
public class MarketAbnormalAdapter extends BaseAdapter {

    private final Context context;
    private final List<DataListBean> items = new ArrayList<>();

    public MarketAbnormalAdapter(Context context) {
        this.context = context;
    }

    /** Copies the list, so the ticker keeps its rows while the caller refills its own. */
    public void setData(List<DataListBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one. Inflating with the parent but
        // attachToRoot false gives the row the parent's layout params without adding it to the
        // parent.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_market_data_top, parent, false);
        DataListBean item = items.get(position);
        TextView percent = view.findViewById(R.id.tv_item_market_data_top_percent);
        ((TextView) view.findViewById(R.id.tv_item_market_data_top_date)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.tv_item_market_data_top_value)).setText(item.getBond_name());
        // An amplitude value is shown as is, with its label in yellow.
        if ("amplitude".equals(item.getType())) {
            percent.setText("振幅" + item.getValue() + "%");
            percent.setTextColor(context.getResources().getColor(R.color.tv_desc_yellow_fe7a18));
        } else if ("up_down".equals(item.getType())) {
            // The sign is read from the text. For "-1.2", up is false, so the row shows the fall
            // label in green. For "1.2" it shows the rise label in red.
            boolean up = !item.getValue().startsWith("-");
            percent.setText((up ? "上涨" : "下跌") + item.getValue() + "%");
            percent.setTextColor(context.getResources().getColor(up ? R.color.tv_desc_color_red_e20909
                    : R.color.tv_desc_color_green_0AA504));
        }
        return view;
    }
}

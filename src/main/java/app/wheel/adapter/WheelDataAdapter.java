/*
 * Fills the circular adapter's rows with WheelItem views showing each WheelData's getId image and
 * getName text.
 */
package app.wheel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonia.news.widget.wheelview.common.WheelData;
import com.cyvonia.news.widget.wheelview.widget.WheelItem;

public class WheelDataAdapter extends CircularPagerAdapter {

    private final Context context;

    public WheelDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so any convertView passed here must be a
        // WheelItem.
        if (convertView == null) {
            convertView = new WheelItem(context);
        }
        WheelItem itemView = (WheelItem) convertView;
        itemView.setImage(((WheelData) items.get(position)).getId());
        itemView.setText(((WheelData) items.get(position)).getName());
        return convertView;
    }

}

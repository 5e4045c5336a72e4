package app.market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

import java.util.List;

import marquee.MarqueeBaseAdapter;

/** Marquee rows of the home flash news: the flash's time and title beside the flash icon. */
public class ImageTextAdapter extends MarqueeBaseAdapter<DataListBean> {

    public ImageTextAdapter(Context context, int layoutId, List<DataListBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(View view, DataListBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_item_image_text_time)).setText(item.getCreated_show());
        ((TextView) view.findViewById(R.id.tv_item_image_text_title)).setText(item.getTitle());
    }
}

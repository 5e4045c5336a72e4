/*
 * Binds DataListBean search results into item_search rows that show an HTML-rendered title, the
 * author name, the display time and an image. convert passes the holder's position to
 * bindItemViews, which fills the texts and loads the image with Glide under the
 * "only_wifi_load_photo" rule. It also scales the title's extra line spacing to the screen height
 * through getScaledLineSpacing, which needs the Activity given to the constructor to query the
 * display.
 */
package com.cyvonia.news.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ParamSigner;

import java.util.List;

import dialogs.LoadMoreFooterView;
import prefs.SpUtils;

public class NewListSearchAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    private final Activity activity;

    /**
     * Rows always inflate item_search, and LoadMoreFooterView serves as the load-more row.
     */
    public NewListSearchAdapter(int layoutResId, List<DataListBean> data, SearchListener listener, Activity activity) {
        super(R.layout.item_search, data);
        this.listener = listener;
        this.activity = activity;

        setLoadMoreView(new LoadMoreFooterView());
    }

    /**
     * 获取行间距
     * */
    private int getScaledLineSpacing(int lineSpacing) {
        // Scales lineSpacing by the screen height against a 1280-pixel reference, truncates the
        // result to an int and caps it at 6. With lineSpacing 4, a 720-pixel screen gives 2.25, so
        // 2; 1280 gives 4; 1920 gives 6; and 2400 gives 7.5, which truncates to 7 and is capped to
        // 6. The metrics are read from the default display on every call.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        int screenHeight = metrics.heightPixels;

        // lineSpacing * screenHeight is computed in int arithmetic before the float division.
        int keepaGo = (int) (lineSpacing * screenHeight/1280.0f);

        if (keepaGo>6){
            keepaGo = 6;
        }

        return keepaGo;
    }

    private final SearchListener listener;
    public interface SearchListener {
    }

    // 列表图片的 Glide 选项
    RequestOptions glideOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_no_message_list)
            .error(R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * The position is read from the holder at bind time and passed on.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        int position = getHolderPosition(helper);
        bindItemViews(helper, item, position);
    }

    private void bindItemViews(BaseViewHolder helper, DataListBean history, int index) {

        TextView tv_item_search_title = helper.getView(R.id.tv_item_search_title);
        TextView tv_item_search_author = helper.getView(R.id.tv_item_search_author);
        TextView tv_search_time = helper.getView(R.id.tv_item_search_time);
        ImageView iv_search_photo = helper.getView(R.id.iv_item_search_photo);

        String contentDigest = history.getDigest();
        String contentDigestData = contentDigest.replace("<p>", "").replace("</p>", "");

        String contentTitle = history.getTitle();
        // Stripping <p> and </p> before parsing keeps legacy-mode HTML from adding paragraph
        // breaks, so the title renders as inline styled text. A null title throws here.
        String contentTitleData = contentTitle.replace("<p>", "").replace("</p>", "");
        tv_item_search_title.setText(Html.fromHtml(contentTitleData, Html.FROM_HTML_MODE_LEGACY));
        // Each result must have a non-null author, or binding throws here.
        tv_item_search_author.setText(history.getAuthor().getRealname());
        tv_search_time.setText(history.getCreated_show());
        //设置行间距
        tv_item_search_title.setLineSpacing(getScaledLineSpacing(4), 1.0f);

        //仅wifi下加载
        if (SpUtils.getBoolean(MyApplication.appContext, "only_wifi_load_photo", false)) {
            boolean isWifi = ParamSigner.isWifiConnected(MyApplication.appContext);
            if (isWifi) {
                Glide.with(MyApplication.appContext)
                        .load(history.getImage())
                        .thumbnail(0.5f)
                        .apply(glideOptions)
                        .into(iv_search_photo);
            }else{
                Glide.with(MyApplication.appContext)
                        .load(R.drawable.icon_no_message_list)
                        .thumbnail(0.5f)
                        .apply(glideOptions)
                        .into(iv_search_photo);
            }
        } else {
            Glide.with(MyApplication.appContext)
                    .load(history.getImage())
                    .thumbnail(0.5f)
                    .apply(glideOptions)
                    .into(iv_search_photo);
        }
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when the holder has no current adapter position.
     */
    protected int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}

package com.cyvonia.news.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvonia.news.bean.BannerList;

/** Makes the page view of one banner item: its icon, cropped to fill the page. */
public class BannerViewHolderCreator {

    public View createView(Context context, BannerList item) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setContentDescription(item.getTitle());
        Glide.with(context).load(item.getIcon()).into(image);
        return image;
    }
}

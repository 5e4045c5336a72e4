/*
 * Loads a drawable resource into this ImageView with Glide, using one icon for both placeholder
 * and error.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyvonia.news.R

fun ImageView.loadImage(context: Context,resId : Int?) {
    Glide.with(context)
        .load(resId)
        .placeholder(R.mipmap.icon_22pt_explain)
        .error(R.mipmap.icon_22pt_explain)
        .into(this)
}

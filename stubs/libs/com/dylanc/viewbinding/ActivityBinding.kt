// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.binding): an activity's view binding, made on first use. It
// binds the content view the activity already set, or inflates the layout and sets it as the content.
@file:JvmName("ActivityBinding")

package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> ComponentActivity.binding(): Lazy<VB> = lazy { bindContent(this, VB::class.java) }

@PublishedApi
internal fun <VB : ViewBinding> bindContent(activity: ComponentActivity, type: Class<VB>): VB {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    val binding = if (content != null && content.childCount > 0) {
        type.cast(type.getMethod("bind", View::class.java).invoke(null, content.getChildAt(0)))!!
    } else {
        type.cast(type.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater))!!
            .also { activity.setContentView(it.root) }
    }
    if (binding is ViewDataBinding) binding.lifecycleOwner = activity
    return binding
}

/*
 * Gives callers the two text views of the item_data_details layout as typed fields, so they need
 * no repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child and builds the binding only when every lookup succeeds. Otherwise
 * it throws, naming the id it could not find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/*
 * 为 item_data_details.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemDataDetailsBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view found under tv_item_activity_data_details_desc. It is non-null in any binding that
   * bind returns.
   */
  public final TextView desc;

  /**
   * Text view found under tv_item_activity_data_details_value. bind looks it up after desc.
   */
  public final TextView value;

  // 私有构造函数，由静态方法调用
  private ItemDataDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.desc = desc;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the layout's root params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation uses parent only for layout params. Attaching, when asked for,
    // happens in the addView below, so the view is added once.
    View root = inflater.inflate(R.layout.item_data_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id for the
    // message.
    missingId: {
      id = R.id.tv_item_activity_data_details_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_data_details_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDataDetailsBinding((LinearLayout) rootView, desc, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

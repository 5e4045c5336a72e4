/*
 * Binds item_dmarket_body_search and gives callers three text views, desc, position and title,
 * under a LinearLayout root. Inflation itself never attaches the view. Attachment, if requested,
 * is a separate addView before bind runs. bind checks the ids in the order desc, position, title
 * and throws on the first absent one, so a binding exists only when all three are present.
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
 * 为 item_dmarket_body_search.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemDmarketBodySearchBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under tv_item_activity_dmarket_body_search_desc, the first id checked.
   */
  public final TextView desc;

  /**
   * Text view under tv_item_activity_dmarket_body_search_position. It is a TextView, not a numeric
   * index.
   */
  public final TextView position;

  /**
   * Text view under tv_item_activity_dmarket_body_search_title, the last id checked.
   */
  public final TextView title;

  // 私有构造函数，由静态方法调用
  private ItemDmarketBodySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView position, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmarketBodySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmarketBodySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dmarket_body_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmarketBodySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id. For example, if desc
    // exists but position is missing, the message names
    // tv_item_activity_dmarket_body_search_position, and title is never searched.
    missingId: {
      id = R.id.tv_item_activity_dmarket_body_search_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_dmarket_body_search_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_item_activity_dmarket_body_search_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemDmarketBodySearchBinding((LinearLayout) rootView, desc, position, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

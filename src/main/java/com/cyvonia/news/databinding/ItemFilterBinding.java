/*
 * Binds item_filter, a LinearLayout root with one required text view, filterItem. Both inflate
 * overloads lead into bind. bind looks up tv_filter_item and either returns the binding or throws
 * NullPointerException carrying that id's resource name.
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
 * 为 item_filter.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemFilterBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under tv_filter_item. It is never null in a constructed binding.
   */
  public final TextView filterItem;

  // 私有构造函数，由静态方法调用
  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView filterItem) {
    this.rootView = rootView;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation, so parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing view here leads to the throw below.
      id = R.id.tv_filter_item;
      TextView filterItem = ViewBindings.findChildViewById(rootView, id);
      if (filterItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemFilterBinding((LinearLayout) rootView, filterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

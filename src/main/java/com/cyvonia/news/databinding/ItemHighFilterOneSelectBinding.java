/*
 * Binds item_high_filter_one_select, a LinearLayout root with a single required text view. Unlike
 * ItemHighFilterBinding, it holds no list. bind looks up only tv_high_filter and either returns
 * the binding or throws NullPointerException with that id's resource name.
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
 * 为 item_high_filter_one_select.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemHighFilterOneSelectBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView under tv_high_filter. It is non-null in any constructed binding.
   */
  public final TextView filterText;

  // 私有构造函数，由静态方法调用
  private ItemHighFilterOneSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighFilterOneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighFilterOneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_high_filter_one_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighFilterOneSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so its absence goes straight to the throw.
      id = R.id.tv_high_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      return new ItemHighFilterOneSelectBinding((LinearLayout) rootView, filterText);
    }
    // getResourceName turns the id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_high_filter and pairs a RecyclerView with a text view under a LinearLayout root.
 * inflate builds the tree unattached, may add it to parent, and calls bind. bind resolves
 * rv_high_filter, then tv_high_filter, and throws NullPointerException naming whichever is absent
 * first.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/*
 * 为 item_high_filter.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemHighFilterBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * RecyclerView under rv_high_filter. Nothing in this class configures it.
   */
  public final RecyclerView filterList;

  /**
   * TextView under tv_high_filter. ItemHighFilterOneSelectBinding looks up the same id name.
   */
  public final TextView filterText;

  // 私有构造函数，由静态方法调用
  private ItemHighFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterList, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_high_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing only rv_high_filter is named.
      id = R.id.rv_high_filter;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.tv_high_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemHighFilterBinding((LinearLayout) rootView, filterList, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

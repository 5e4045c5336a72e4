/*
 * Binds item_flow_layout_search, a LinearLayout root holding one required text view, searchText.
 * Both inflate overloads end in bind. bind looks up item_tv_flow_layout_search and returns the
 * binding, or throws NullPointerException with that id's resource name when the view is absent.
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
 * 为 item_flow_layout_search.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemFlowLayoutSearchBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView under item_tv_flow_layout_search.
   */
  public final TextView searchText;

  // 私有构造函数，由静态方法调用
  private ItemFlowLayoutSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_flow_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so its failure is the only path to the throw.
      id = R.id.item_tv_flow_layout_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFlowLayoutSearchBinding((LinearLayout) rootView, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

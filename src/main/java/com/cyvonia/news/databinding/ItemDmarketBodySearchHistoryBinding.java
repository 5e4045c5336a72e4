/*
 * Binds item_dmarket_body_search_history, a LinearLayout root with one required text view named
 * history. inflate creates the tree, may add it to the parent, and passes it to bind. bind returns
 * a binding holding the root and that view, or throws NullPointerException with the missing id's
 * resource name.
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
 * 为 item_dmarket_body_search_history.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemDmarketBodySearchHistoryBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under tv_item_activity_dmarket_body_search_history.
   */
  public final TextView history;

  // 私有构造函数，由静态方法调用
  private ItemDmarketBodySearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView history) {
    this.rootView = rootView;
    this.history = history;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmarketBodySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmarketBodySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, and bind
    // needs that root as its rootView.
    View root = inflater.inflate(R.layout.item_dmarket_body_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmarketBodySearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked. If it is absent, the throw after the block reports it.
      id = R.id.tv_item_activity_dmarket_body_search_history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      return new ItemDmarketBodySearchHistoryBinding((LinearLayout) rootView, history);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

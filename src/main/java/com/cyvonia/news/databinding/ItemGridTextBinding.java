/*
 * Binds item_grid_text, a LinearLayout root with one required text view, name. The root is exposed
 * twice: getRoot and the container field refer to the same LinearLayout. container therefore needs
 * no lookup, and only tv_name can trigger the missing-id exception.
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
 * 为 item_grid_text.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemGridTextBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  public final LinearLayout container;

  /**
   * TextView under tv_name, the only id that bind searches for.
   */
  public final TextView name;

  // 私有构造函数，由静态方法调用
  private ItemGridTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_grid_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTextBinding bind(@NonNull View rootView) {
    // 根视图本身同时作为容器视图
    LinearLayout container = (LinearLayout) rootView;

    // The cast above already fails for a root that is not a LinearLayout, before any child is
    // searched.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Passes the same rootView as both root and container.
      return new ItemGridTextBinding((LinearLayout) rootView, container, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

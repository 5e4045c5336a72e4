/*
 * Binds item_dialog_time_picker, whose LinearLayout root holds one required text view,
 * pushTimeValue. The inflate overloads create the tree and delegate to bind. bind either returns a
 * binding holding both references or throws NullPointerException naming the absent id.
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
 * 为 item_dialog_time_picker.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemDialogTimePickerBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view under tv_item_push_time_value. It is non-null in any binding that bind builds.
   */
  public final TextView pushTimeValue;

  // 私有构造函数，由静态方法调用
  private ItemDialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pushTimeValue) {
    this.rootView = rootView;
    this.pushTimeValue = pushTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_time_picker, parent, false);
    // When attachToParent is true, parent must not be null, because addView on a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the labeled block exits only when this id is absent, and the
      // message always names it.
      id = R.id.tv_item_push_time_value;
      TextView pushTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDialogTimePickerBinding((LinearLayout) rootView, pushTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

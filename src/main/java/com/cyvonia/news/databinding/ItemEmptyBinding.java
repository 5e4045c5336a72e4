/*
 * Binds item_empty, whose binding holds only its ConstraintLayout root and no child views. bind
 * does no id lookups at all; it only checks rootView for null and casts it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvonia.news.R;

/*
 * 为 item_empty.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemEmptyBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final ConstraintLayout rootView;

  // 私有构造函数，由静态方法调用
  private ItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    // The only state this binding holds. getRoot returns it unchanged.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps parent as a source of layout params only. The addView below attaches the
    // view when requested.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemEmptyBinding((ConstraintLayout) rootView);
  }
}

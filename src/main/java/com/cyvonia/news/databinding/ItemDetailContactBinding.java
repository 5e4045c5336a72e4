/*
 * Binds the item_detail_contact layout and exposes its RecyclerView and company-name text view as
 * fields on a ConstraintLayout root. inflate builds the tree without attaching it and may then add
 * it to the parent. It then hands the tree to bind. bind resolves rv_contact first and
 * tv_company_name second, and stops at the first absent one by throwing NullPointerException with
 * that id's resource name.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/*
 * 为 item_detail_contact.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemDetailContactBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView under rv_contact. Nothing in this class sets its adapter or layout manager.
   */
  public final RecyclerView contactList;

  /**
   * Text view under tv_company_name, the second id checked.
   */
  public final TextView companyName;

  // 私有构造函数，由静态方法调用
  private ItemDetailContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactList, @NonNull TextView companyName) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params. The addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters: if both views are missing, only rv_contact is reported.
      id = R.id.rv_contact;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDetailContactBinding((ConstraintLayout) rootView, contactList, companyName);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

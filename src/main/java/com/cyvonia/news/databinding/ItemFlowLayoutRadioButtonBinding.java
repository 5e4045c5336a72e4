/*
 * Binds item_flow_layout_radio_button and exposes an image view, two RelativeLayouts and a text
 * view below a LinearLayout root. inflate creates the tree without attaching during inflation,
 * then calls bind. bind resolves four ids in fixed order: the image,
 * item_ll_flow_layout_sift_radio, item_rl_flow_layout_sift_radio, then the text. The first id not
 * found ends the search and its resource name goes into a NullPointerException, so every binding
 * returned holds all four views.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/*
 * 为 item_flow_layout_radio_button.xml 布局文件创建的绑定类
 * 用于通过 ViewBinding 方式访问布局中的视图组件
 */
public final class ItemFlowLayoutRadioButtonBinding implements ViewBinding {
  // 根视图（整个布局文件的最外层容器）
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView under item_iv_flow_layout_sift_radio, the first id checked.
   */
  public final ImageView radioIcon;

  /**
   * RelativeLayout under item_ll_flow_layout_sift_radio, second in lookup order.
   */
  public final RelativeLayout radioLayout;

  /**
   * RelativeLayout under item_rl_flow_layout_sift_radio, checked third.
   */
  public final RelativeLayout radioContainer;

  /**
   * TextView under item_tv_flow_layout_sift_radio, checked last.
   */
  public final TextView radioText;

  // 私有构造函数，由静态方法调用
  private ItemFlowLayoutRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView radioIcon, @NonNull RelativeLayout radioLayout,
      @NonNull RelativeLayout radioContainer, @NonNull TextView radioText) {
    this.rootView = rootView;
    this.radioIcon = radioIcon;
    this.radioLayout = radioLayout;
    this.radioContainer = radioContainer;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowLayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_layout_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowLayoutRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. For
    // example, a layout lacking only the text view passes the first three checks and reports
    // item_tv_flow_layout_sift_radio.
    missingId: {
      id = R.id.item_iv_flow_layout_sift_radio;
      ImageView radioIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_flow_layout_sift_radio;
      // findChildViewById is generic. A view of another type under this id fails with
      // ClassCastException at this assignment instead of reaching the null check.
      RelativeLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.item_rl_flow_layout_sift_radio;
      RelativeLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      id = R.id.item_tv_flow_layout_sift_radio;
      TextView radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups.
      return new ItemFlowLayoutRadioButtonBinding((LinearLayout) rootView, radioIcon, radioLayout,
          radioContainer, radioText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

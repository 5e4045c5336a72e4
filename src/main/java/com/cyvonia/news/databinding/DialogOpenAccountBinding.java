/*
 * Gives typed access to the dialog_open_account layout, whose root is a ConstraintLayout holding
 * two Buttons, an ImageFilterView and a close ImageView. The no-parent inflate delegates to the
 * three-argument one, which inflates and then calls bind; bind resolves the four children and
 * returns an immutable holder or throws.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class DialogOpenAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageFilterView ivAd;

  @NonNull
  public final ImageView ivAdClose;

  private DialogOpenAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull Button btnOpen, @NonNull ImageFilterView ivAd,
      @NonNull ImageView ivAdClose) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOpen = btnOpen;
    this.ivAd = ivAd;
    this.ivAdClose = ivAdClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From the one-argument overload parent is null, so the root gets no layout params from a
    // parent and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (btnDownload == null) {
        id = R.id.btn_download;
        break missingId;
      }
      Button btnOpen = ViewBindings.findChildViewById(rootView, R.id.btn_open);
      if (btnOpen == null) {
        id = R.id.btn_open;
        break missingId;
      }
      // ivAd is assigned as an ImageFilterView, so the view with id iv_ad must be that class or a
      // subclass, or the assignment fails with a ClassCastException.
      ImageFilterView ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        id = R.id.iv_ad;
        break missingId;
      }
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, R.id.iv_ad_close);
      if (ivAdClose == null) {
        id = R.id.iv_ad_close;
        break missingId;
      }
      // The cast of rootView to ConstraintLayout assumes bind was given the layout's own root; any
      // other view type throws ClassCastException here, after all children were found.
      return new DialogOpenAccountBinding((ConstraintLayout) rootView, btnDownload, btnOpen, ivAd,
          ivAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

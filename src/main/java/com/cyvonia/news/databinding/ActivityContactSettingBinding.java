/*
 * Binds the activity_contact_setting layout: a LinearLayout root with two ImageViews, a
 * LinearLayout, a RecyclerView and a TextView. Each view is exposed as a non-null field. inflate
 * creates the layout and forwards the root to bind, which may also be called on a root inflated
 * elsewhere. bind checks every id in turn and builds the object only when all are present;
 * otherwise it throws with the resource name of the first view not found.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

/**
 * Cannot be constructed except through bind, because the constructor is private.
 */
public final class ActivityContactSettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout after all children are found. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivitySettingContactsBack;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final LinearLayout llQR;

  @NonNull
  public final RecyclerView rvActivitySettingContactsBack;

  @NonNull
  public final TextView tvSaveQr;

  /**
   * Stores the references without checks, since bind has already rejected nulls.
   */
  private ActivityContactSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivitySettingContactsBack, @NonNull ImageView ivQR,
      @NonNull LinearLayout llQR, @NonNull RecyclerView rvActivitySettingContactsBack,
      @NonNull TextView tvSaveQr) {
    this.rootView = rootView;
    this.ivActivitySettingContactsBack = ivActivitySettingContactsBack;
    this.ivQR = ivQR;
    this.llQR = llQR;
    this.rvActivitySettingContactsBack = rvActivitySettingContactsBack;
    this.tvSaveQr = tvSaveQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller attaches getRoot where needed.
   */
  @NonNull
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_contact_setting, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id via ViewBindings.findChildViewById, in the
   * order of the fields.
   */
  @NonNull
  public static ActivityContactSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so on a break it holds the failing id. If both the QR image
    // and the save text are absent, only iv_QR is named, because it is checked first.
    missingId: {
      id = R.id.iv_activity_setting_contacts_back;
      ImageView ivActivitySettingContactsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySettingContactsBack == null) {
        break missingId;
      }

      id = R.id.iv_QR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.ll_QR;
      LinearLayout llQR = ViewBindings.findChildViewById(rootView, id);
      if (llQR == null) {
        break missingId;
      }

      id = R.id.rv_activity_setting_contacts_back;
      RecyclerView rvActivitySettingContactsBack = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitySettingContactsBack == null) {
        break missingId;
      }

      id = R.id.tv_save_qr;
      TextView tvSaveQr = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQr == null) {
        break missingId;
      }

      // Only reached once all five lookups have returned views. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityContactSettingBinding((LinearLayout) rootView,
          ivActivitySettingContactsBack, ivQR, llQR, rvActivitySettingContactsBack, tvSaveQr);
    }
    // The name returned has the package:type/entry form. A missing save text, for example, yields
    // one ending in id/tv_save_qr.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a fully bound object or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

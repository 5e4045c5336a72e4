/*
 * Gives typed access to an ImageView and four TextViews of item_subject_change_abstract, under a
 * ConstraintLayout root. inflate builds the tree detached, optionally adds it to the parent, and
 * passes it to bind. bind resolves iv_mark, tv_amount, tv_company_category, tv_company_title and
 * tv_time in that order. The binding is built only if all five are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ItemSubjectChangeAbstractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyCategory;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvTime;

  private ItemSubjectChangeAbstractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvAmount, @NonNull TextView tvCompanyCategory,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvAmount = tvAmount;
    this.tvCompanyCategory = tvCompanyCategory;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectChangeAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectChangeAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply LayoutParams from the layout
    // attributes while returning the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_subject_change_abstract, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectChangeAbstractBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the constructor and leaves id holding the ID whose lookup failed.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_company_category;
      TextView tvCompanyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCategory == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only a root of that class or a
      // subclass; anything else throws ClassCastException.
      return new ItemSubjectChangeAbstractBinding((ConstraintLayout) rootView, ivMark, tvAmount,
          tvCompanyCategory, tvCompanyTitle, tvTime);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

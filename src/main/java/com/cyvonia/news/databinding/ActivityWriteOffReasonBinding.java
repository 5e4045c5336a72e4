/*
 * Gives typed access to the six child views of activity_write_off_reason, among them the next
 * button, the reason field and the radio group, under a ConstraintLayout root. inflate creates the
 * tree and forwards its root to bind. bind looks each view up by id in a fixed order. It calls the
 * private constructor only when all six are present, so every public field holds a non-null view
 * for the life of the object.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityWriteOffReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final TextView tvReasonTips;

  /**
   * Private; bind is its only caller.
   */
  private ActivityWriteOffReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etReason, @NonNull ImageView ivBack,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlBase,
      @NonNull TextView tvReasonTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.rlBase = rlBase;
    this.tvReasonTips = tvReasonTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attaching happens
    // at addView below, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_write_off_reason, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_next, et_reason, iv_back, radio_group, rl_base, tv_reason_tips. For example,
   * if both et_reason and rl_base are absent, id is left at et_reason and only that name is
   * reported.
   */
  @NonNull
  public static ActivityWriteOffReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the error path after the block. The block's last statement returns, so
    // the error path runs only on a break.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = ViewBindings.findChildViewById(rootView, id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.tv_reason_tips;
      TextView tvReasonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityWriteOffReasonBinding((ConstraintLayout) rootView, btnNext, etReason,
          ivBack, radioGroup, rlBase, tvReasonTips);
    }
    // Converts the recorded integer id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

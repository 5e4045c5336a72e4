/*
 * Binds the activity_question_setting layout: a confirm button, two text inputs, a photo
 * ImageView, a back ImageView and an add-photo container. inflate creates the tree unattached,
 * optionally adds it to a parent, then calls bind. bind resolves the six child views one by one
 * and returns a binding only when all are present; otherwise it throws.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class ActivityQuestionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from btn_activity_mine_question_confirm in bind.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText contactsEdit;

  @NonNull
  public final EditText descEdit;

  /**
   * The photo image and the back button share the ImageView type but come from different ids, so
   * the constructor's argument order is what keeps them apart.
   */
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout addPhotoLayout;

  private ActivityQuestionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText contactsEdit, @NonNull EditText descEdit,
      @NonNull ImageView photoImage, @NonNull ImageView backButton,
      @NonNull LinearLayout addPhotoLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contactsEdit = contactsEdit;
    this.descEdit = descEdit;
    this.photoImage = photoImage;
    this.backButton = backButton;
    this.addPhotoLayout = addPhotoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root needed by bind; the parent is joined
    // afterwards with addView, so it may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_question_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go confirm button, contacts input, description input, photo, back button, add-photo
    // layout. id is updated before each search, so the error below names the first missing one; a
    // layout lacking only ll_activity_mine_question_add_photo fails on that name after the other
    // five succeed.
    missingId: {
      id = R.id.btn_activity_mine_question_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_activity_mine_question_contacts;
      EditText contactsEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactsEdit == null) {
        break missingId;
      }

      id = R.id.et_activity_mine_question_desc;
      EditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.iv_activity_mine_question_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.iv_activity_put_question_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_activity_mine_question_add_photo;
      LinearLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the bound layout's top view must be one.
      return new ActivityQuestionSettingBinding((LinearLayout) rootView, confirmButton,
          contactsEdit, descEdit, photoImage, backButton, addPhotoLayout);
    }
    // The numeric id is turned into its resource name for the message; the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

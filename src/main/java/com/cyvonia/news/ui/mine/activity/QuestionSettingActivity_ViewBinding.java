/*
 * Binds the question-setting screen: a back icon, a photo preview, description and contact inputs,
 * an add-photo row and a confirm button go into fields of a QuestionSettingActivity. Taps on the
 * back icon, the add-photo row and the confirm button reach onBackClick, onAddPhotoClick and
 * onConfirmClick through debouncing listeners. The remaining views are only assigned. The
 * constructor fails with IllegalStateException if any id is missing under source or has the wrong
 * type. unbind() detaches those three listeners on its first call.
 */
package com.cyvonia.news.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class QuestionSettingActivity_ViewBinding implements Unbinder {
    private QuestionSettingActivity target;

    /**
     * These views are kept solely so unbind() can clear their listeners. They stay non-null until
     * that first call.
     */
    private View ivBackView;
    private View llAddPhotoView;
    private View btnConfirmView;

    @UiThread
    public QuestionSettingActivity_ViewBinding(final QuestionSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is bound in three steps: look it up, cast it into the activity
        // field, and keep it locally. The local copy lets unbind() reach it after the activity
        // field changes.
        view = Utils.findRequiredView(source, R.id.iv_activity_put_question_back, "field 'mIvBack' and method 'onBackClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_activity_put_question_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The photo preview and the add-photo row have separate ids. Only the row opens
        // onAddPhotoClick; the image gets no listener.
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_activity_mine_question_photo, "field 'mIvPhoto'", ImageView.class);
        // The two EditTexts are only assigned. Reading their text, including when it is empty, is
        // left to the activity's handlers.
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'mEtDesc'", EditText.class);
        target.mEtContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'mEtContacts'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_mine_question_add_photo, "field 'mLlAddPhoto' and method 'onAddPhotoClick'");
        target.mLlAddPhoto = Utils.castView(view, R.id.ll_activity_mine_question_add_photo, "field 'mLlAddPhoto'", LinearLayout.class);
        llAddPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddPhotoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_mine_question_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_activity_mine_question_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmView = view;
        // Debounced, so a double tap calls onConfirmClick() once per frame. Any longer throttling
        // has to happen in the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick(v);
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // A second call returns here, which keeps it from dereferencing the view fields that the
        // first call set to null.
        if (target == null) {
            return;
        }
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llAddPhotoView.setOnClickListener(null);
        llAddPhotoView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }

}

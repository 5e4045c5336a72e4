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

/**
 * Binds the question screen's back button, photo preview, two text inputs, add-photo row and
 * confirm button. Three of them take clicks.
 */
public class QuestionSettingActivity_ViewBinding implements Unbinder {
    private QuestionSettingActivity target;

    private View ivBackView;
    private View llAddPhotoView;
    private View btnConfirmView;

    @UiThread
    public QuestionSettingActivity_ViewBinding(final QuestionSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_put_question_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_put_question_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // The photo preview and the add-photo row have separate ids. Only the row opens addPhoto;
        // the image gets no listener.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_activity_mine_question_photo, "field 'ivPhoto'", ImageView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_desc, "field 'etDesc'", EditText.class);
        target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_activity_mine_question_contacts, "field 'etContacts'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_mine_question_add_photo, "field 'llAddPhoto' and method 'addPhoto'");
        target.llAddPhoto = Utils.castView(view, R.id.ll_activity_mine_question_add_photo, "field 'llAddPhoto'", LinearLayout.class);
        llAddPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_activity_mine_question_confirm, "field 'btnConfirm' and method 'confirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_activity_mine_question_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        // Debounced, so a double tap calls confirm() once per frame. Any longer throttling has to
        // happen in the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    // Detaches the click listeners and drops the held references
    @Override
    public void unbind() {
        // Repeated unbind calls stop here.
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

/*
 * Holds at most one loading dialog in a static field. showLoading closes any earlier one before
 * showing a new spinner with the message, and dismissLoading closes it and clears the field.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.jaydenxiao.common.R;
import com.jaydenxiao.common.databinding.DialogLoadingBinding;

/**
 * The one loading dialog of the app: a spinner with a message over the current screen.
 */
public class LoadingDialogUtils {
    private static Dialog mLoadingDialog;

    public static void showLoading(Activity context, String msg, boolean cancelable) {
        dismissLoading();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tvLoadingDialogText.setText(msg);
        mLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        mLoadingDialog.setCancelable(cancelable);
        // Outside taps never close it; cancelable decides only the back key.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(binding.getRoot());
        mLoadingDialog.show();
    }

    public static void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared so that a second dismissLoading does nothing.
            mLoadingDialog = null;
        }
    }
}

/*
 * A dialog with no title and a transparent window, which shows an image playing a frame animation.
 * The back key and outside touches do not close it; only dismiss does. show starts the animation
 * once the dialog appears, and dismiss stops it before the dialog goes away.
 */
package y1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.cyvonia.architecture.R;
import com.cyvonia.architecture.databinding.ProgressDrawableDialogLayoutBinding;

/**
 * The loading dialog of BaseActivity and BaseFragment: an animated image on a clear window; it
 * stays until dismissed.
 */
public class LoadingDialog extends Dialog {
    private final AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context);
        // This must run before setContentView; Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressDrawableDialogLayoutBinding binding =
                ProgressDrawableDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        binding.loadingImage.setImageResource(R.drawable.anim_loading);
        // The cast holds only while anim_loading is an animation-list drawable; any other drawable
        // throws ClassCastException here, in the constructor.
        animation = (AnimationDrawable) binding.loadingImage.getDrawable();
    }

    @Override
    public void show() {
        super.show();
        animation.start();
    }

    @Override
    public void dismiss() {
        animation.stop();
        super.dismiss();
    }
}

// Stand-in for the uCrop fork of PictureSelector (com.yalantis.ucrop.UCrop): opens the crop screen (UCropActivity)
// for a source image; the cropped image is written to the destination and the result goes to the fragment under
// the request code.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {

    static final String EXTRA_SOURCE = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_DESTINATION = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_FREE_STYLE = "com.yalantis.ucrop.FreeStyleCrop";
    /** The engine the crop screen loads with; it cannot travel in the Intent. */
    static UCropImageEngine imageEngine;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource: the paths of all picked images; this crop works on source only. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent(context, UCropActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_DESTINATION, destination)
                .putExtra(EXTRA_FREE_STYLE, options.freeStyleCropEnabled);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {
        boolean freeStyleCropEnabled;

        /** Whether the crop frame may take any aspect ratio; otherwise it stays square. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyleCropEnabled = enabled;
        }
    }
}

/*
 * Binds the activity_share_invite_h5 layout, whose required children are a back image, an
 * LVCircularRing and a WebView. inflate produces the tree and passes it to bind, which fetches
 * each child by id. bind throws a NullPointerException naming the first child that is absent, so a
 * returned instance has every field set.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.LVCircularRing;

public final class ActivityShareInviteH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LVCircularRing loadingRing;

  @NonNull
  public final WebView webView;

  private ActivityShareInviteH5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LVCircularRing loadingRing,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadingRing = loadingRing;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInviteH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInviteH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_invite_h5, parent, false);
    // Attaching is done here by hand after inflating with false; passing true with a null parent
    // throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInviteH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is absent: back image,
      // then ring, then WebView.
      id = R.id.iv_activity_mine_share_details_h5_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.load_activity_mine_share_details_h5;
      LVCircularRing loadingRing = ViewBindings.findChildViewById(rootView, id);
      if (loadingRing == null) {
        break missingId;
      }

      id = R.id.webview_activity_mine_share_details_h5;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShareInviteH5Binding((LinearLayout) rootView, backImage, loadingRing,
          webView);
    }
    // For a missing WebView, id equals R.id.webview_activity_mine_share_details_h5 and the message
    // ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

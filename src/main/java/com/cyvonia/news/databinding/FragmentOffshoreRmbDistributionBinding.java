/*
 * Exposes the fragment_offshore_rmb_distribution layout as typed fields: a LinearLayout root
 * holding a FrameLayout and the text views tv_expiration_distribution and
 * tv_issuance_distribution. inflate and bind take the same path as the other view bindings in this
 * package. bind checks all three children before calling the private constructor and otherwise
 * throws an exception naming the first missing id.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;

public final class FragmentOffshoreRmbDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvExpirationDistribution;

  @NonNull
  public final TextView tvIssuanceDistribution;

  private FragmentOffshoreRmbDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvExpirationDistribution,
      @NonNull TextView tvIssuanceDistribution) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvExpirationDistribution = tvExpirationDistribution;
    this.tvIssuanceDistribution = tvIssuanceDistribution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffshoreRmbDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffshoreRmbDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching, if asked for, is done by
    // addView on a parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_offshore_rmb_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffshoreRmbDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_expiration_distribution;
      TextView tvExpirationDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDistribution == null) {
        break missingId;
      }

      id = R.id.tv_issuance_distribution;
      TextView tvIssuanceDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceDistribution == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if the layout's root is another type.
      return new FragmentOffshoreRmbDistributionBinding((LinearLayout) rootView, frameLayout,
          tvExpirationDistribution, tvIssuanceDistribution);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

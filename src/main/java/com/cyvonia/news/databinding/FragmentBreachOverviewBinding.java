/*
 * Gives typed access to the fragment_breach_overview layout: a LinearLayout root with a
 * FrameLayout, a nested LinearLayout and five TextViews. inflate inflates without attaching, adds
 * the root to parent on request and delegates to bind. bind finds each of the seven ids in order
 * and fails on the first absent one.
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

/**
 * Holds only references; each public field is non-null because bind constructs an instance only
 * after finding every view.
 */
public final class FragmentBreachOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChart;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvNewBonds;

  @NonNull
  public final TextView tvNewSubject;

  @NonNull
  public final TextView tvTotalBonds;

  @NonNull
  public final TextView tvTotalSubject;

  @NonNull
  public final TextView tvYear;

  private FragmentBreachOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChart, @NonNull LinearLayout llYear, @NonNull TextView tvNewBonds,
      @NonNull TextView tvNewSubject, @NonNull TextView tvTotalBonds,
      @NonNull TextView tvTotalSubject, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flChart = flChart;
    this.llYear = llYear;
    this.tvNewBonds = tvNewBonds;
    this.tvNewSubject = tvNewSubject;
    this.tvTotalBonds = tvTotalBonds;
    this.tvTotalSubject = tvTotalSubject;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment; the caller must
    // place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value, since attaching inside inflate
    // would return parent; parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_breach_overview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachOverviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id naming
    // the lookup that returned null.
    missingId: {
      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_new_bonds;
      TextView tvNewBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBonds == null) {
        break missingId;
      }

      id = R.id.tv_new_subject;
      TextView tvNewSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSubject == null) {
        break missingId;
      }

      id = R.id.tv_total_bonds;
      TextView tvTotalBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonds == null) {
        break missingId;
      }

      id = R.id.tv_total_subject;
      TextView tvTotalSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSubject == null) {
        break missingId;
      }

      // tv_year is searched last, so it is named in an exception only when all six earlier views
      // were found.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, which can
      // happen only after all seven children were found.
      return new FragmentBreachOverviewBinding((LinearLayout) rootView, flChart, llYear, tvNewBonds,
          tvNewSubject, tvTotalBonds, tvTotalSubject, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

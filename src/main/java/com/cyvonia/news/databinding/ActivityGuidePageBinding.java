/*
 * Declares the typed binding for the activity_guide_page layout and exposes its ViewPager as a
 * final field. Every static factory ends in the ViewDataBinding runtime with
 * R.layout.activity_guide_page. The non-deprecated bind and inflate overloads fetch
 * DataBindingUtil.getDefaultComponent and hand it to the deprecated component-taking variants,
 * which do the runtime call and the cast. The runtime returns a subclass instance, which supplies
 * the ViewPager through the protected constructor.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;

public abstract class ActivityGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass in the ViewPager already found in the inflated hierarchy, and the field stays
   * fixed for the life of the binding.
   */
  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ActivityGuidePageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The runtime finds or creates the binding for this view and layout id, and the cast gives it
    // this class's type.
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGuidePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  public static ActivityGuidePageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static ActivityGuidePageBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller gets the inflated root detached
    // and must add it to a hierarchy.
    return (ActivityGuidePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument inflate, but with no parent and no attachment.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Wraps an inflated preference_category_divider layout as a ViewBinding that exposes only its root
 * view, with no child views bound. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view with bind.
 */
package com.renvalio.app.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.app.design.R;

public final class PreferenceCategoryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PreferenceCategoryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.preference_category_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryDividerBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceCategoryDividerBinding(rootView);
  }
}

/*
 * Typed view binding for the activity_reorder_new layout, whose root view is itself the
 * LinearLayout exposed as layoutRoot. inflate builds the view tree and then defers to bind, which
 * wraps an existing root. Both paths end in the private constructor, so rootView and layoutRoot
 * always refer to the same view.
 */
package com.renvalio.reorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.reorder.R;

public final class ActivityReorderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  private ActivityReorderNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added below when asked, so the same view is
    // returned either way. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_reorder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout's root is a LinearLayout; any other root type fails here with
    // ClassCastException.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new ActivityReorderNewBinding((LinearLayout) rootView, layoutRoot);
  }
}

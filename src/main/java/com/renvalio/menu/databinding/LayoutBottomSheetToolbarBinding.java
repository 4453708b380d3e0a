/*
 * Wraps a layout whose root is a Toolbar and exposes no child views. inflate builds it from the
 * layout resource, and bind only checks the root for null and casts it.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class LayoutBottomSheetToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  private LayoutBottomSheetToolbarBinding(@NonNull Toolbar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent set layout params; the view is attached
    // below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Toolbar.
    return new LayoutBottomSheetToolbarBinding((Toolbar) rootView);
  }
}

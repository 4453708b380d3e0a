/*
 * Wraps the layout_bottom_sheet_toolbar layout, whose root is a Toolbar exposed as
 * itemSelectorToolbar; that field and getRoot return one object. The one-argument inflate
 * delegates with no parent, and both overloads hand the inflated view to bind.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class LayoutBottomSheetToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar itemSelectorToolbar;

  private LayoutBottomSheetToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar itemSelectorToolbar) {
    this.rootView = rootView;
    this.itemSelectorToolbar = itemSelectorToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here, so root is the Toolbar itself. When attachToParent is
    // true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in this binding, so bind just casts it; a non-Toolbar root throws
    // ClassCastException.
    Toolbar itemSelectorToolbar = (Toolbar) rootView;

    return new LayoutBottomSheetToolbarBinding((Toolbar) rootView, itemSelectorToolbar);
  }
}

/*
 * View binding for a badge item layout whose root ConstraintLayout is also exposed as
 * layoutMenuBadge, so both fields hold the same view. Callers either inflate a new tree or bind an
 * existing root.
 */
package com.renvalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.navigation.R;

public final class ItemMenuBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMenuBadge;

  private ItemMenuBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMenuBadge) {
    this.rootView = rootView;
    this.layoutMenuBadge = layoutMenuBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_menu_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout layoutMenuBadge = (ConstraintLayout) rootView;

    return new ItemMenuBadgeBinding((ConstraintLayout) rootView, layoutMenuBadge);
  }
}

/*
 * Binds a layout whose root is a Toolbar and exposes that root a second time as
 * itemSelectorToolbar. bind does no child lookups, only a null check and a cast.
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

public final class LayoutItemSelectorToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  /**
   * Holds the same object as root, because bind assigns the root view to both.
   */
  @NonNull
  public final Toolbar itemSelectorToolbar;

  private LayoutItemSelectorToolbarBinding(@NonNull Toolbar root,
      @NonNull Toolbar itemSelectorToolbar) {
    this.root = root;
    this.itemSelectorToolbar = itemSelectorToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemSelectorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent adds the view below and
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_selector_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectorToolbarBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView; no id lookup exists
    // that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Toolbar.
    Toolbar itemSelectorToolbar = (Toolbar) rootView;

    return new LayoutItemSelectorToolbarBinding((Toolbar) rootView, itemSelectorToolbar);
  }
}

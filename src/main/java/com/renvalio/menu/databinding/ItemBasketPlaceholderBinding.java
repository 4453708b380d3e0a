/*
 * Wraps the item_basket_placeholder layout in a ViewBinding; the layout's root must be a
 * ConstraintLayout, and no child view is looked up by ID. Both inflate overloads end in bind,
 * which only rejects null and casts the root.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemBasketPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ItemBasketPlaceholderBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, not the parent, while a non-null
    // parent still supplies layout params. The explicit addView then attaches it, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBasketPlaceholderBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the item_category_placeholder layout, whose root is a ShimmerLayout, and looks up no child
 * by ID. bind rejects a null view and casts it, and the same instance fills both root and
 * shimmerLayout, so either reference reaches the same view.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.widget.ShimmerLayout;

public final class ItemCategoryPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout root;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemCategoryPlaceholderBinding(@NonNull ShimmerLayout root,
      @NonNull ShimmerLayout shimmerLayout) {
    this.root = root;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so that bind always receives the ShimmerLayout itself.
    View root = inflater.inflate(R.layout.item_category_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other type; with no ID lookup,
    // the missing-view error cannot arise here.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;
    return new ItemCategoryPlaceholderBinding(shimmerLayout, shimmerLayout);
  }
}

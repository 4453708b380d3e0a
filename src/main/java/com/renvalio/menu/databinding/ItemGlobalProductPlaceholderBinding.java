/*
 * Binds the global product placeholder layout, whose only exposed view is its ShimmerLayout root.
 * inflate loads the layout and passes the root to bind, which checks it for null and casts it. The
 * root is held as both rootView and shimmerLayout.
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

public final class ItemGlobalProductPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemGlobalProductPlaceholderBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    // shimmerLayout and rootView are the same object, since bind passes the cast root for both.
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the placeholder root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_product_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalProductPlaceholderBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only report of a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerLayout throws ClassCastException here.
    ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

    return new ItemGlobalProductPlaceholderBinding((ShimmerLayout) rootView, shimmerLayout);
  }
}

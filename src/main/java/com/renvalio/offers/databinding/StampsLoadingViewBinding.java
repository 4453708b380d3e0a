/*
 * Gives typed access to the stamps_loading_view layout, whose root is a ShimmerLayout holding a
 * RecyclerView and a title view. bind casts the root first, then finds the two children by id. The
 * root is stored twice: as rootView, returned by getRoot, and as shimmerViewContainer.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;
import com.renvalio.widget.ShimmerLayout;

public final class StampsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView stampsLoadingPlaceholders;

  @NonNull
  public final View stampsLoadingTitle;

  private StampsLoadingViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerViewContainer,
      @NonNull RecyclerView stampsLoadingPlaceholders, @NonNull View stampsLoadingTitle) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stampsLoadingPlaceholders = stampsLoadingPlaceholders;
    this.stampsLoadingTitle = stampsLoadingTitle;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the inflated ShimmerLayout itself reaches bind, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.stamps_loading_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it throws NullPointerException on a null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampsLoadingViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ShimmerLayout fails with
    // ClassCastException before the missing-id check can report anything.
    ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;
    int id;
    // id records each id before its lookup, so the throw below names the first child that came
    // back null.
    missingId: {
      id = R.id.stamps_loading_placeholders;
      RecyclerView stampsLoadingPlaceholders = rootView.findViewById(id);
      if (stampsLoadingPlaceholders == null) {
        break missingId;
      }

      id = R.id.stamps_loading_title;
      // Typed as plain View, so any view type with this id is accepted.
      View stampsLoadingTitle = rootView.findViewById(id);
      if (stampsLoadingTitle == null) {
        break missingId;
      }

      return new StampsLoadingViewBinding((ShimmerLayout) rootView, shimmerViewContainer,
          stampsLoadingPlaceholders, stampsLoadingTitle);
    }
    // The id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

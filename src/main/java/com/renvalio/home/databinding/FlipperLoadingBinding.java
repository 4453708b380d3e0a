/*
 * Binds the flipper_loading layout, whose root is a ShimmerLayout, to typed references for two
 * ViewStub placeholders. inflate inflates the layout and passes the root to bind. bind looks up
 * both stubs by id and throws if either is missing, naming the first absent one.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;
import com.renvalio.widget.ShimmerLayout;

public final class FlipperLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * ViewStub.inflate replaces a stub in its parent, so after that call this field still points at
   * the detached stub, not at the inflated content. A stub can be inflated only once.
   */
  @NonNull
  public final ViewStub promotionCard1LoadingStub;

  @NonNull
  public final ViewStub promotionCard2LoadingStub;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final ShimmerLayout shimmerViewContainer;

  private FlipperLoadingBinding(@NonNull ShimmerLayout rootView,
      @NonNull ViewStub promotionCard1LoadingStub, @NonNull ViewStub promotionCard2LoadingStub,
      @NonNull ShimmerLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.promotionCard1LoadingStub = promotionCard1LoadingStub;
    this.promotionCard2LoadingStub = promotionCard2LoadingStub;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipperLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the view is added by hand with
   * addView.
   */
  @NonNull
  public static FlipperLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flipper_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipperLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotionCard1LoadingStub;
      ViewStub promotionCard1LoadingStub = rootView.findViewById(id);
      if (promotionCard1LoadingStub == null) {
        break missingId;
      }

      id = R.id.promotionCard2LoadingStub;
      ViewStub promotionCard2LoadingStub = rootView.findViewById(id);
      if (promotionCard2LoadingStub == null) {
        break missingId;
      }

      // This cast runs only after both stubs are found, so a missing stub is reported before a
      // root of the wrong type would raise a ClassCastException.
      ShimmerLayout shimmerViewContainer = (ShimmerLayout) rootView;

      return new FlipperLoadingBinding((ShimmerLayout) rootView, promotionCard1LoadingStub,
          promotionCard2LoadingStub, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

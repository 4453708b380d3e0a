/*
 * Binds the branded cross-sell container layout, a LinearLayout root holding a title text view and
 * a RecyclerView carousel, to typed fields. The inflate overloads create the view tree, optionally
 * add it to a parent, and hand the root to bind, which collects the children by id. The root
 * serves both as the result of getRoot and as brandedCrossSellContainer.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ViewBasketBrandedCrossSellContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandedCrossSellContainer;

  @NonNull
  public final RecyclerView brandedCrossSellContainerCarousel;

  @NonNull
  public final TextView brandedCrossSellContainerTitle;

  private ViewBasketBrandedCrossSellContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandedCrossSellContainer,
      @NonNull RecyclerView brandedCrossSellContainerCarousel,
      @NonNull TextView brandedCrossSellContainerTitle) {
    this.rootView = rootView;
    this.brandedCrossSellContainer = brandedCrossSellContainer;
    this.brandedCrossSellContainerCarousel = brandedCrossSellContainerCarousel;
    this.brandedCrossSellContainerTitle = brandedCrossSellContainerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketBrandedCrossSellContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketBrandedCrossSellContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it only supplies layout params here; attaching happens through
    // addView below, so bind receives this same root either way.
    View root = inflater.inflate(R.layout.view_basket_branded_cross_sell_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketBrandedCrossSellContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so it cannot be missing; a root that
      // is not a LinearLayout raises ClassCastException.
      LinearLayout brandedCrossSellContainer = (LinearLayout) rootView;

      id = R.id.branded_cross_sell_container_carousel;
      RecyclerView brandedCrossSellContainerCarousel = (RecyclerView) rootView.findViewById(id);
      if (brandedCrossSellContainerCarousel == null) {
        break missingId;
      }

      id = R.id.branded_cross_sell_container_title;
      TextView brandedCrossSellContainerTitle = (TextView) rootView.findViewById(id);
      if (brandedCrossSellContainerTitle == null) {
        break missingId;
      }

      return new ViewBasketBrandedCrossSellContainerBinding((LinearLayout) rootView,
          brandedCrossSellContainer, brandedCrossSellContainerCarousel,
          brandedCrossSellContainerTitle);
    }
    // id is the carousel or title id, whichever lookup broke out first; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

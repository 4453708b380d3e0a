/*
 * Binds the carousel_promotions layout, whose root view is itself a JubakoCarouselRecyclerView
 * with no children looked up by ID. bind casts the given root once and stores that same object
 * both as the root and as homePromotionsCarousel, so the two always refer to one view.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.jubako.widgets.JubakoCarouselRecyclerView;
import com.renvalio.offers.R;

import java.util.Objects;

public final class CarouselPromotionsBinding implements ViewBinding {
  @NonNull
  private final JubakoCarouselRecyclerView rootView;

  @NonNull
  public final JubakoCarouselRecyclerView homePromotionsCarousel;

  private CarouselPromotionsBinding(@NonNull JubakoCarouselRecyclerView rootView,
      @NonNull JubakoCarouselRecyclerView homePromotionsCarousel) {
    this.rootView = rootView;
    this.homePromotionsCarousel = homePromotionsCarousel;
  }

  @Override
  @NonNull
  public JubakoCarouselRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPromotionsBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view case; the only checks are this null check and
    // the cast, which throws ClassCastException for any other root type.
    Objects.requireNonNull(rootView, "rootView");
    JubakoCarouselRecyclerView view = (JubakoCarouselRecyclerView) rootView;
    return new CarouselPromotionsBinding((JubakoCarouselRecyclerView) rootView, view);
  }
}

/*
 * Binds the carousel_promotions_loading layout: a ConstraintLayout root holding a guideline, a
 * background view, an icon ImageView and an included promotion card. The included card is exposed
 * not as a View but as an IncludePromotionCardLoadingBinding, built by that class's bind on the
 * found view, so its children are reached through the homePromotionsItemContentCard field. bind
 * checks the four IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class CarouselPromotionsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View homePromotionsItemBackground;

  @NonNull
  public final IncludePromotionCardLoadingBinding homePromotionsItemContentCard;

  @NonNull
  public final ImageView homePromotionsItemIconImageView;

  private CarouselPromotionsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View homePromotionsItemBackground,
      @NonNull IncludePromotionCardLoadingBinding homePromotionsItemContentCard,
      @NonNull ImageView homePromotionsItemIconImageView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.homePromotionsItemBackground = homePromotionsItemBackground;
    this.homePromotionsItemContentCard = homePromotionsItemContentCard;
    this.homePromotionsItemIconImageView = homePromotionsItemIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPromotionsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPromotionsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; the attach step below adds it
    // to parent only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.carousel_promotions_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPromotionsLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // The cast throws ClassCastException if the view with this ID is not a Guideline.
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_background;
      View homePromotionsItemBackground = rootView.findViewById(id);
      if (homePromotionsItemBackground == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_content_card;
      View homePromotionsItemContentCard = rootView.findViewById(id);
      if (homePromotionsItemContentCard == null) {
        break missingId;
      }
      // Delegating to the nested bind means a missing child inside the card throws from that
      // method with the child's ID, and the card's root must be a CardView; the icon lookup below
      // runs only after the card binds.
      IncludePromotionCardLoadingBinding binding_homePromotionsItemContentCard = IncludePromotionCardLoadingBinding.bind(homePromotionsItemContentCard);

      id = R.id.home_promotions_item_icon_image_view;
      ImageView homePromotionsItemIconImageView = (ImageView) rootView.findViewById(id);
      if (homePromotionsItemIconImageView == null) {
        break missingId;
      }

      return new CarouselPromotionsLoadingBinding((ConstraintLayout) rootView, guideline,
          homePromotionsItemBackground, binding_homePromotionsItemContentCard,
          homePromotionsItemIconImageView);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

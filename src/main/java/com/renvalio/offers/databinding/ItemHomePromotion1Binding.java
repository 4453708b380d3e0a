/*
 * Wraps the first home promotion item layout, resolving its nine descendant views plus the
 * ConstraintLayout root into final typed fields. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each id in a fixed order and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find. Fields are set once in
 * the private constructor, so a binding always refers to the same views it was created with.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemHomePromotion1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView homePromotionsItemBackground;

  @NonNull
  public final CardView homePromotionsItemContentCard;

  @NonNull
  public final ConstraintLayout homePromotionsItemContentContainer;

  @NonNull
  public final TextView homePromotionsItemCtaTextView;

  @NonNull
  public final ImageView homePromotionsItemIconImageView;

  @NonNull
  public final ImageView homePromotionsItemImageView;

  @NonNull
  public final TextView homePromotionsItemSubtitleTextView;

  @NonNull
  public final TextView homePromotionsItemTitleTextView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private ItemHomePromotion1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView homePromotionsItemBackground,
      @NonNull CardView homePromotionsItemContentCard,
      @NonNull ConstraintLayout homePromotionsItemContentContainer,
      @NonNull TextView homePromotionsItemCtaTextView,
      @NonNull ImageView homePromotionsItemIconImageView,
      @NonNull ImageView homePromotionsItemImageView,
      @NonNull TextView homePromotionsItemSubtitleTextView,
      @NonNull TextView homePromotionsItemTitleTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.homePromotionsItemBackground = homePromotionsItemBackground;
    this.homePromotionsItemContentCard = homePromotionsItemContentCard;
    this.homePromotionsItemContentContainer = homePromotionsItemContentContainer;
    this.homePromotionsItemCtaTextView = homePromotionsItemCtaTextView;
    this.homePromotionsItemIconImageView = homePromotionsItemIconImageView;
    this.homePromotionsItemImageView = homePromotionsItemImageView;
    this.homePromotionsItemSubtitleTextView = homePromotionsItemSubtitleTextView;
    this.homePromotionsItemTitleTextView = homePromotionsItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotion1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attachToRoot false makes the inflater create layout
    // params from parent. It also makes inflate return the item root instead of parent, and bind
    // depends on getting the item root.
    View root = inflater.inflate(R.layout.item_home_promotion1, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotion1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup assigns id before testing, so breaking out leaves id set to the view that
    // failed. With nine checks, the message always names the earliest missing view in this order,
    // starting from guideline.
    missingId: {
      id = R.id.guideline;
      // The result type comes from the assignment target, so a view found under this id with
      // another class fails with ClassCastException rather than reaching the break.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_background;
      ImageView homePromotionsItemBackground = rootView.findViewById(id);
      if (homePromotionsItemBackground == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_content_card;
      CardView homePromotionsItemContentCard = rootView.findViewById(id);
      if (homePromotionsItemContentCard == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_content_container;
      ConstraintLayout homePromotionsItemContentContainer = rootView.findViewById(id);
      if (homePromotionsItemContentContainer == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_cta_text_view;
      TextView homePromotionsItemCtaTextView = rootView.findViewById(id);
      if (homePromotionsItemCtaTextView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_icon_image_view;
      ImageView homePromotionsItemIconImageView = rootView.findViewById(id);
      if (homePromotionsItemIconImageView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_image_view;
      ImageView homePromotionsItemImageView = rootView.findViewById(id);
      if (homePromotionsItemImageView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_subtitle_text_view;
      TextView homePromotionsItemSubtitleTextView = rootView.findViewById(id);
      if (homePromotionsItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.home_promotions_item_title_text_view;
      TextView homePromotionsItemTitleTextView = rootView.findViewById(id);
      if (homePromotionsItemTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException instead of the missing-id message.
      return new ItemHomePromotion1Binding((ConstraintLayout) rootView, guideline,
          homePromotionsItemBackground, homePromotionsItemContentCard,
          homePromotionsItemContentContainer, homePromotionsItemCtaTextView,
          homePromotionsItemIconImageView, homePromotionsItemImageView,
          homePromotionsItemSubtitleTextView, homePromotionsItemTitleTextView);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

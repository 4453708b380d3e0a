/*
 * Binds the dish showcase card layout. inflate loads it and hands the root to bind, which looks up
 * nine child views by ID in a fixed order and stores them, with the root, in final public fields.
 * The root must be a ConstraintLayout and is held both as rootView and as dishContainer. If any
 * lookup returns null, bind leaves the labeled block and throws a NullPointerException naming that
 * ID, so a binding is only built when every view was found.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.widget.ShimmerLayout;

public final class ItemDishShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishCategory;

  /**
   * Same object as rootView, filled by casting the root inside bind.
   */
  @NonNull
  public final ConstraintLayout dishContainer;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final View dishImageUnavailableOverlay;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPopularPrice;

  @NonNull
  public final TextView dishTag;

  @NonNull
  public final TextView dishUnavailable;

  @NonNull
  public final ShimmerLayout shimmerLayoutDishImage;

  @NonNull
  public final View unavailableOverlay;

  private ItemDishShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dishCategory, @NonNull ConstraintLayout dishContainer,
      @NonNull ImageView dishImage, @NonNull View dishImageUnavailableOverlay,
      @NonNull TextView dishName, @NonNull TextView dishPopularPrice, @NonNull TextView dishTag,
      @NonNull TextView dishUnavailable, @NonNull ShimmerLayout shimmerLayoutDishImage,
      @NonNull View unavailableOverlay) {
    this.rootView = rootView;
    this.dishCategory = dishCategory;
    this.dishContainer = dishContainer;
    this.dishImage = dishImage;
    this.dishImageUnavailableOverlay = dishImageUnavailableOverlay;
    this.dishName = dishName;
    this.dishPopularPrice = dishPopularPrice;
    this.dishTag = dishTag;
    this.dishUnavailable = dishUnavailable;
    this.shimmerLayoutDishImage = shimmerLayoutDishImage;
    this.unavailableOverlay = unavailableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand rather than by the inflater, so the row itself, not
    // the parent, is returned to bind. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_dish_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishShowcaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which ID failed.
    int id;
    missingId: {
      id = R.id.dish_category;
      TextView dishCategory = rootView.findViewById(id);
      if (dishCategory == null) {
        break missingId;
      }

      // This cast comes before the later lookups. A root of another type throws ClassCastException
      // here instead of reaching the missing-ID message.
      ConstraintLayout dishContainer = (ConstraintLayout) rootView;

      id = R.id.dish_image;
      ImageView dishImage = rootView.findViewById(id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_image_unavailable_overlay;
      View dishImageUnavailableOverlay = rootView.findViewById(id);
      if (dishImageUnavailableOverlay == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_popular_price;
      TextView dishPopularPrice = rootView.findViewById(id);
      if (dishPopularPrice == null) {
        break missingId;
      }

      id = R.id.dish_tag;
      TextView dishTag = rootView.findViewById(id);
      if (dishTag == null) {
        break missingId;
      }

      id = R.id.dish_unavailable;
      TextView dishUnavailable = rootView.findViewById(id);
      if (dishUnavailable == null) {
        break missingId;
      }

      // The result of findViewById is cast to ShimmerLayout by assignment. A view with this ID but
      // of another type throws ClassCastException rather than being reported as missing.
      id = R.id.shimmer_layout_dish_image;
      ShimmerLayout shimmerLayoutDishImage = rootView.findViewById(id);
      if (shimmerLayoutDishImage == null) {
        break missingId;
      }

      id = R.id.unavailable_overlay;
      View unavailableOverlay = rootView.findViewById(id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // The constructor runs only after all nine null checks pass, so every @NonNull field is set
      // to a real view.
      return new ItemDishShowcaseBinding((ConstraintLayout) rootView, dishCategory, dishContainer,
          dishImage, dishImageUnavailableOverlay, dishName, dishPopularPrice, dishTag,
          dishUnavailable, shimmerLayoutDishImage, unavailableOverlay);
    }
    // Trace: if dish_tag is absent, the checks for dish_category through dish_popular_price have
    // passed, and id equals R.id.dish_tag. The message then gives that resource name, and
    // dish_unavailable, shimmer_layout_dish_image and unavailable_overlay are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

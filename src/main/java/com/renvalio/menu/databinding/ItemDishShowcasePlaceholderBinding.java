/*
 * Binds the dish showcase placeholder layout, whose root is a ShimmerLayout. inflate loads the
 * layout and passes the root to bind. bind finds the category and image placeholder views by ID,
 * then casts the root. The root is exposed through getRoot and again as shimmerLayoutDish. A
 * missing placeholder ID makes bind throw a NullPointerException naming it.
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

public final class ItemDishShowcasePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final View dishCategoryPlaceholder;

  @NonNull
  public final View dishImagePlaceholder;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ShimmerLayout shimmerLayoutDish;

  private ItemDishShowcasePlaceholderBinding(@NonNull ShimmerLayout rootView,
      @NonNull View dishCategoryPlaceholder, @NonNull View dishImagePlaceholder,
      @NonNull ShimmerLayout shimmerLayoutDish) {
    this.rootView = rootView;
    this.dishCategoryPlaceholder = dishCategoryPlaceholder;
    this.dishImagePlaceholder = dishImagePlaceholder;
    this.shimmerLayoutDish = shimmerLayoutDish;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishShowcasePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishShowcasePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the inflated ShimmerLayout is returned to bind
    // rather than the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dish_showcase_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishShowcasePlaceholderBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.dish_category_placeholder;
      View dishCategoryPlaceholder = rootView.findViewById(id);
      if (dishCategoryPlaceholder == null) {
        break missingId;
      }

      id = R.id.dish_image_placeholder;
      View dishImagePlaceholder = rootView.findViewById(id);
      if (dishImagePlaceholder == null) {
        break missingId;
      }

      // The cast runs only after both placeholders are found. A root that is not a ShimmerLayout
      // throws ClassCastException here rather than the missing-ID error.
      ShimmerLayout shimmerLayoutDish = (ShimmerLayout) rootView;

      return new ItemDishShowcasePlaceholderBinding((ShimmerLayout) rootView,
          dishCategoryPlaceholder, dishImagePlaceholder, shimmerLayoutDish);
    }
    // For example, if dish_image_placeholder is missing, id holds R.id.dish_image_placeholder, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

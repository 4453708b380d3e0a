/*
 * Gives typed access to a panel of ten filter rows under one ConstraintLayout root, each row made
 * of a LinearLayout container, a TextView label and an ImageView tick. Both inflate methods end in
 * bind, which searches the root for all thirty child views by id. It either builds the binding
 * with every reference set or throws, naming the first id not found. The root view is handed over
 * twice, as rootView and as serpGlobalFiltersSection. The fields are final and public, so callers
 * can read and change the views directly but cannot replace them.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

/**
 * Instances come only from bind, through the private constructor, so no instance exists with any
 * field null.
 */
public final class IncludeRefineGlobalFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each filter row takes three consecutive fields here: container, label and tick image, for
   * example globalFilterCollection, globalFilterCollectionLabel and
   * globalFilterCollectionTickImage.
   */
  @NonNull
  public final LinearLayout globalFilterCollection;

  @NonNull
  public final TextView globalFilterCollectionLabel;

  @NonNull
  public final ImageView globalFilterCollectionTickImage;

  @NonNull
  public final LinearLayout globalFilterDelivery;

  @NonNull
  public final TextView globalFilterDeliveryLabel;

  @NonNull
  public final LinearLayout globalFilterDeliveryMenuLog;

  @NonNull
  public final TextView globalFilterDeliveryMenuLogLabel;

  @NonNull
  public final ImageView globalFilterDeliveryMenuLogTickImage;

  @NonNull
  public final LinearLayout globalFilterDeliveryRestaurant;

  @NonNull
  public final TextView globalFilterDeliveryRestaurantLabel;

  @NonNull
  public final ImageView globalFilterDeliveryRestaurantTickImage;

  /**
   * Tick image of the globalFilterDelivery row. It sits after the DeliveryRestaurant fields
   * because fields, parameters and lookups all follow alphabetical name order, not row order.
   */
  @NonNull
  public final ImageView globalFilterDeliveryTickImage;

  @NonNull
  public final LinearLayout globalFilterFivePlusStars;

  @NonNull
  public final TextView globalFilterFivePlusStarsLabel;

  /**
   * Named with Label before TickImage, unlike the other tick images. It is still the tick of the
   * FivePlusStars row and is looked up under the id of the same name.
   */
  @NonNull
  public final ImageView globalFilterFivePlusStarsLabelTickImage;

  @NonNull
  public final LinearLayout globalFilterFreeDelivery;

  @NonNull
  public final TextView globalFilterFreeDeliveryLabel;

  @NonNull
  public final ImageView globalFilterFreeDeliveryTickImage;

  @NonNull
  public final LinearLayout globalFilterGoodHygieneRestaurant;

  @NonNull
  public final TextView globalFilterGoodHygieneRestaurantLabel;

  @NonNull
  public final ImageView globalFilterGoodHygieneRestaurantTickImage;

  @NonNull
  public final LinearLayout globalFilterNewRestaurant;

  @NonNull
  public final TextView globalFilterNewRestaurantLabel;

  @NonNull
  public final ImageView globalFilterNewRestaurantTickImage;

  @NonNull
  public final LinearLayout globalFilterOpenNow;

  @NonNull
  public final TextView globalFilterOpenNowLabel;

  @NonNull
  public final ImageView globalFilterOpenNowTickImage;

  @NonNull
  public final LinearLayout globalFilterWithDiscounts;

  @NonNull
  public final TextView globalFilterWithDiscountsLabel;

  @NonNull
  public final ImageView globalFilterWithDiscountsTickImage;

  /**
   * Not a child, because bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout serpGlobalFiltersSection;

  /**
   * Parameters are positional and many share a type. Swapping two LinearLayout, TextView or
   * ImageView arguments here or in the call from bind still compiles but binds the wrong rows.
   */
  private IncludeRefineGlobalFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout globalFilterCollection, @NonNull TextView globalFilterCollectionLabel,
      @NonNull ImageView globalFilterCollectionTickImage,
      @NonNull LinearLayout globalFilterDelivery, @NonNull TextView globalFilterDeliveryLabel,
      @NonNull LinearLayout globalFilterDeliveryMenuLog,
      @NonNull TextView globalFilterDeliveryMenuLogLabel,
      @NonNull ImageView globalFilterDeliveryMenuLogTickImage,
      @NonNull LinearLayout globalFilterDeliveryRestaurant,
      @NonNull TextView globalFilterDeliveryRestaurantLabel,
      @NonNull ImageView globalFilterDeliveryRestaurantTickImage,
      @NonNull ImageView globalFilterDeliveryTickImage,
      @NonNull LinearLayout globalFilterFivePlusStars,
      @NonNull TextView globalFilterFivePlusStarsLabel,
      @NonNull ImageView globalFilterFivePlusStarsLabelTickImage,
      @NonNull LinearLayout globalFilterFreeDelivery,
      @NonNull TextView globalFilterFreeDeliveryLabel,
      @NonNull ImageView globalFilterFreeDeliveryTickImage,
      @NonNull LinearLayout globalFilterGoodHygieneRestaurant,
      @NonNull TextView globalFilterGoodHygieneRestaurantLabel,
      @NonNull ImageView globalFilterGoodHygieneRestaurantTickImage,
      @NonNull LinearLayout globalFilterNewRestaurant,
      @NonNull TextView globalFilterNewRestaurantLabel,
      @NonNull ImageView globalFilterNewRestaurantTickImage,
      @NonNull LinearLayout globalFilterOpenNow, @NonNull TextView globalFilterOpenNowLabel,
      @NonNull ImageView globalFilterOpenNowTickImage,
      @NonNull LinearLayout globalFilterWithDiscounts,
      @NonNull TextView globalFilterWithDiscountsLabel,
      @NonNull ImageView globalFilterWithDiscountsTickImage,
      @NonNull ConstraintLayout serpGlobalFiltersSection) {
    // Only assignments happen here; no view is looked up or changed, so the binding holds exactly
    // what bind found.
    this.rootView = rootView;
    this.globalFilterCollection = globalFilterCollection;
    this.globalFilterCollectionLabel = globalFilterCollectionLabel;
    this.globalFilterCollectionTickImage = globalFilterCollectionTickImage;
    this.globalFilterDelivery = globalFilterDelivery;
    this.globalFilterDeliveryLabel = globalFilterDeliveryLabel;
    this.globalFilterDeliveryMenuLog = globalFilterDeliveryMenuLog;
    this.globalFilterDeliveryMenuLogLabel = globalFilterDeliveryMenuLogLabel;
    this.globalFilterDeliveryMenuLogTickImage = globalFilterDeliveryMenuLogTickImage;
    this.globalFilterDeliveryRestaurant = globalFilterDeliveryRestaurant;
    this.globalFilterDeliveryRestaurantLabel = globalFilterDeliveryRestaurantLabel;
    this.globalFilterDeliveryRestaurantTickImage = globalFilterDeliveryRestaurantTickImage;
    this.globalFilterDeliveryTickImage = globalFilterDeliveryTickImage;
    this.globalFilterFivePlusStars = globalFilterFivePlusStars;
    this.globalFilterFivePlusStarsLabel = globalFilterFivePlusStarsLabel;
    this.globalFilterFivePlusStarsLabelTickImage = globalFilterFivePlusStarsLabelTickImage;
    this.globalFilterFreeDelivery = globalFilterFreeDelivery;
    this.globalFilterFreeDeliveryLabel = globalFilterFreeDeliveryLabel;
    this.globalFilterFreeDeliveryTickImage = globalFilterFreeDeliveryTickImage;
    this.globalFilterGoodHygieneRestaurant = globalFilterGoodHygieneRestaurant;
    this.globalFilterGoodHygieneRestaurantLabel = globalFilterGoodHygieneRestaurantLabel;
    this.globalFilterGoodHygieneRestaurantTickImage = globalFilterGoodHygieneRestaurantTickImage;
    this.globalFilterNewRestaurant = globalFilterNewRestaurant;
    this.globalFilterNewRestaurantLabel = globalFilterNewRestaurantLabel;
    this.globalFilterNewRestaurantTickImage = globalFilterNewRestaurantTickImage;
    this.globalFilterOpenNow = globalFilterOpenNow;
    this.globalFilterOpenNowLabel = globalFilterOpenNowLabel;
    this.globalFilterOpenNowTickImage = globalFilterOpenNowTickImage;
    this.globalFilterWithDiscounts = globalFilterWithDiscounts;
    this.globalFilterWithDiscountsLabel = globalFilterWithDiscountsLabel;
    this.globalFilterWithDiscountsTickImage = globalFilterWithDiscountsTickImage;
    this.serpGlobalFiltersSection = serpGlobalFiltersSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefineGlobalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself if it
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefineGlobalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_refine_global_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefineGlobalFiltersBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error after it, skipping
    // the constructor. The block cannot be left any other way, since it ends in a return.
    missingId: {
      // findViewById searches the whole subtree under the root, including the root itself, so a
      // view nested inside a row container is still found by its id.
      id = R.id.globalFilterCollection;
      // The local's declared type fixes the cast applied to the found view, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      LinearLayout globalFilterCollection = rootView.findViewById(id);
      if (globalFilterCollection == null) {
        break missingId;
      }

      id = R.id.globalFilterCollectionLabel;
      TextView globalFilterCollectionLabel = rootView.findViewById(id);
      if (globalFilterCollectionLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterCollectionTickImage;
      ImageView globalFilterCollectionTickImage = rootView.findViewById(id);
      if (globalFilterCollectionTickImage == null) {
        break missingId;
      }

      // The Delivery row's container and label are searched here, but its tick image is searched
      // only after the six DeliveryMenuLog and DeliveryRestaurant lookups that follow.
      id = R.id.globalFilterDelivery;
      LinearLayout globalFilterDelivery = rootView.findViewById(id);
      if (globalFilterDelivery == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryLabel;
      TextView globalFilterDeliveryLabel = rootView.findViewById(id);
      if (globalFilterDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryMenuLog;
      LinearLayout globalFilterDeliveryMenuLog = rootView.findViewById(id);
      if (globalFilterDeliveryMenuLog == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryMenuLogLabel;
      TextView globalFilterDeliveryMenuLogLabel = rootView.findViewById(id);
      if (globalFilterDeliveryMenuLogLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryMenuLogTickImage;
      ImageView globalFilterDeliveryMenuLogTickImage = rootView.findViewById(id);
      if (globalFilterDeliveryMenuLogTickImage == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryRestaurant;
      LinearLayout globalFilterDeliveryRestaurant = rootView.findViewById(id);
      if (globalFilterDeliveryRestaurant == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryRestaurantLabel;
      TextView globalFilterDeliveryRestaurantLabel = rootView.findViewById(id);
      if (globalFilterDeliveryRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterDeliveryRestaurantTickImage;
      ImageView globalFilterDeliveryRestaurantTickImage = rootView.findViewById(id);
      if (globalFilterDeliveryRestaurantTickImage == null) {
        break missingId;
      }

      // Reached here because of alphabetical order. For example, with this view and
      // globalFilterFivePlusStars both absent, the error names this one because it is searched
      // first.
      id = R.id.globalFilterDeliveryTickImage;
      ImageView globalFilterDeliveryTickImage = rootView.findViewById(id);
      if (globalFilterDeliveryTickImage == null) {
        break missingId;
      }

      id = R.id.globalFilterFivePlusStars;
      LinearLayout globalFilterFivePlusStars = rootView.findViewById(id);
      if (globalFilterFivePlusStars == null) {
        break missingId;
      }

      id = R.id.globalFilterFivePlusStarsLabel;
      TextView globalFilterFivePlusStarsLabel = rootView.findViewById(id);
      if (globalFilterFivePlusStarsLabel == null) {
        break missingId;
      }

      // The id carries the Label infix as well, so the layout must declare the tick under that
      // exact name for bind to succeed.
      id = R.id.globalFilterFivePlusStarsLabelTickImage;
      ImageView globalFilterFivePlusStarsLabelTickImage = rootView.findViewById(id);
      if (globalFilterFivePlusStarsLabelTickImage == null) {
        break missingId;
      }

      // From here on the rows return to a plain container, label, tick order, since no later name
      // extends another's prefix.
      id = R.id.globalFilterFreeDelivery;
      LinearLayout globalFilterFreeDelivery = rootView.findViewById(id);
      if (globalFilterFreeDelivery == null) {
        break missingId;
      }

      id = R.id.globalFilterFreeDeliveryLabel;
      TextView globalFilterFreeDeliveryLabel = rootView.findViewById(id);
      if (globalFilterFreeDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterFreeDeliveryTickImage;
      ImageView globalFilterFreeDeliveryTickImage = rootView.findViewById(id);
      if (globalFilterFreeDeliveryTickImage == null) {
        break missingId;
      }

      id = R.id.globalFilterGoodHygieneRestaurant;
      LinearLayout globalFilterGoodHygieneRestaurant = rootView.findViewById(id);
      if (globalFilterGoodHygieneRestaurant == null) {
        break missingId;
      }

      id = R.id.globalFilterGoodHygieneRestaurantLabel;
      TextView globalFilterGoodHygieneRestaurantLabel = rootView.findViewById(id);
      if (globalFilterGoodHygieneRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterGoodHygieneRestaurantTickImage;
      ImageView globalFilterGoodHygieneRestaurantTickImage = rootView.findViewById(id);
      if (globalFilterGoodHygieneRestaurantTickImage == null) {
        break missingId;
      }

      // Each null check stops the scan at once, so views later in the order are never searched
      // once one is absent.
      id = R.id.globalFilterNewRestaurant;
      LinearLayout globalFilterNewRestaurant = rootView.findViewById(id);
      if (globalFilterNewRestaurant == null) {
        break missingId;
      }

      id = R.id.globalFilterNewRestaurantLabel;
      TextView globalFilterNewRestaurantLabel = rootView.findViewById(id);
      if (globalFilterNewRestaurantLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterNewRestaurantTickImage;
      ImageView globalFilterNewRestaurantTickImage = rootView.findViewById(id);
      if (globalFilterNewRestaurantTickImage == null) {
        break missingId;
      }

      // The label and tick are searched from the root, not inside the container found just above,
      // so they do not have to be that container's children.
      id = R.id.globalFilterOpenNow;
      LinearLayout globalFilterOpenNow = rootView.findViewById(id);
      if (globalFilterOpenNow == null) {
        break missingId;
      }

      id = R.id.globalFilterOpenNowLabel;
      TextView globalFilterOpenNowLabel = rootView.findViewById(id);
      if (globalFilterOpenNowLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterOpenNowTickImage;
      ImageView globalFilterOpenNowTickImage = rootView.findViewById(id);
      if (globalFilterOpenNowTickImage == null) {
        break missingId;
      }

      // Last row searched. A layout lacking only one of these three views still fails, after
      // twenty-seven successful lookups.
      id = R.id.globalFilterWithDiscounts;
      LinearLayout globalFilterWithDiscounts = rootView.findViewById(id);
      if (globalFilterWithDiscounts == null) {
        break missingId;
      }

      id = R.id.globalFilterWithDiscountsLabel;
      TextView globalFilterWithDiscountsLabel = rootView.findViewById(id);
      if (globalFilterWithDiscountsLabel == null) {
        break missingId;
      }

      id = R.id.globalFilterWithDiscountsTickImage;
      ImageView globalFilterWithDiscountsTickImage = rootView.findViewById(id);
      if (globalFilterWithDiscountsTickImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout serpGlobalFiltersSection = (ConstraintLayout) rootView;

      // Reached only after all thirty lookups succeeded, so every argument is non-null, as the
      // @NonNull fields require.
      return new IncludeRefineGlobalFiltersBinding((ConstraintLayout) rootView,
          globalFilterCollection, globalFilterCollectionLabel, globalFilterCollectionTickImage,
          globalFilterDelivery, globalFilterDeliveryLabel, globalFilterDeliveryMenuLog,
          globalFilterDeliveryMenuLogLabel, globalFilterDeliveryMenuLogTickImage,
          globalFilterDeliveryRestaurant, globalFilterDeliveryRestaurantLabel,
          globalFilterDeliveryRestaurantTickImage, globalFilterDeliveryTickImage,
          globalFilterFivePlusStars, globalFilterFivePlusStarsLabel,
          globalFilterFivePlusStarsLabelTickImage, globalFilterFreeDelivery,
          globalFilterFreeDeliveryLabel, globalFilterFreeDeliveryTickImage,
          globalFilterGoodHygieneRestaurant, globalFilterGoodHygieneRestaurantLabel,
          globalFilterGoodHygieneRestaurantTickImage, globalFilterNewRestaurant,
          globalFilterNewRestaurantLabel, globalFilterNewRestaurantTickImage, globalFilterOpenNow,
          globalFilterOpenNowLabel, globalFilterOpenNowTickImage, globalFilterWithDiscounts,
          globalFilterWithDiscountsLabel, globalFilterWithDiscountsTickImage,
          serpGlobalFiltersSection);
    }
    // id holds the value from the lookup that broke out, and getResourceName turns it into the
    // full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

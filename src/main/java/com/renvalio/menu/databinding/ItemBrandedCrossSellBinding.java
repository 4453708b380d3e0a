/*
 * Binds the item_branded_cross_sell layout to final fields: a ConstraintLayout row holding an
 * image, a name, a description, a price, a plus icon and a barrier. inflate builds the layout and
 * passes its root to bind, which looks up each child by ID in order. bind throws with the resource
 * name of the first view it cannot find. The item container is never looked up; it is the root
 * itself, so getRoot and brandedCrossSellItemContainer return the same object.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemBrandedCrossSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up like the other children, so a layout without R.id.barrier fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView brandedCrossSellImage;

  /**
   * Same instance as root, so padding, background or listeners set through it apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout brandedCrossSellItemContainer;

  @NonNull
  public final TextView brandedCrossSellItemDescription;

  @NonNull
  public final TextView brandedCrossSellItemName;

  @NonNull
  public final ImageView brandedCrossSellItemPlus;

  @NonNull
  public final TextView brandedCrossSellItemPrice;

  private ItemBrandedCrossSellBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull ImageView brandedCrossSellImage,
      @NonNull ConstraintLayout brandedCrossSellItemContainer,
      @NonNull TextView brandedCrossSellItemDescription,
      @NonNull TextView brandedCrossSellItemName, @NonNull ImageView brandedCrossSellItemPlus,
      @NonNull TextView brandedCrossSellItemPrice) {
    this.root = root;
    this.barrier = barrier;
    this.brandedCrossSellImage = brandedCrossSellImage;
    this.brandedCrossSellItemContainer = brandedCrossSellItemContainer;
    this.brandedCrossSellItemDescription = brandedCrossSellItemDescription;
    this.brandedCrossSellItemName = brandedCrossSellItemName;
    this.brandedCrossSellItemPlus = brandedCrossSellItemPlus;
    this.brandedCrossSellItemPrice = brandedCrossSellItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBrandedCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandedCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that the inflated item root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_branded_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandedCrossSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // A missing image stops the lookup here, before the container assignment and the text views
      // are reached.
      id = R.id.branded_cross_sell_image;
      ImageView brandedCrossSellImage = rootView.findViewById(id);
      if (brandedCrossSellImage == null) {
        break missingId;
      }

      // The root layout doubles as the item container.
      ConstraintLayout brandedCrossSellItemContainer = (ConstraintLayout) rootView;

      id = R.id.branded_cross_sell_item_description;
      TextView brandedCrossSellItemDescription = rootView.findViewById(id);
      if (brandedCrossSellItemDescription == null) {
        break missingId;
      }

      id = R.id.branded_cross_sell_item_name;
      TextView brandedCrossSellItemName = rootView.findViewById(id);
      if (brandedCrossSellItemName == null) {
        break missingId;
      }

      id = R.id.branded_cross_sell_item_plus;
      ImageView brandedCrossSellItemPlus = rootView.findViewById(id);
      if (brandedCrossSellItemPlus == null) {
        break missingId;
      }

      id = R.id.branded_cross_sell_item_price;
      TextView brandedCrossSellItemPrice = rootView.findViewById(id);
      if (brandedCrossSellItemPrice == null) {
        break missingId;
      }

      // The root is cast twice, here and for the container, so both casts fail alike with
      // ClassCastException if the root has another type.
      return new ItemBrandedCrossSellBinding((ConstraintLayout) rootView, barrier,
          brandedCrossSellImage, brandedCrossSellItemContainer, brandedCrossSellItemDescription,
          brandedCrossSellItemName, brandedCrossSellItemPlus, brandedCrossSellItemPrice);
    }
    // Reports the ID held in id, which is always the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

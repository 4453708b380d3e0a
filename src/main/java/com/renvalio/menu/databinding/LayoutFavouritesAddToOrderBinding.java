/*
 * Binds a LinearLayout root holding a Button, a FrameLayout container and a total-price TextView.
 * inflate builds the tree from the layout resource, and bind looks each view up by its snake_case
 * id, exposing it under a camelCase field; for example, button_favourites_add_to_basket becomes
 * buttonFavouritesAddToBasket. The first id that finds nothing stops bind with a
 * NullPointerException naming it.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class LayoutFavouritesAddToOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button buttonFavouritesAddToBasket;

  /**
   * Found by its own id inside the root, not taken from the root itself.
   */
  @NonNull
  public final FrameLayout containerFavouritesAddToBasket;

  @NonNull
  public final TextView totalPriceFavourites;

  private LayoutFavouritesAddToOrderBinding(@NonNull LinearLayout root,
      @NonNull Button buttonFavouritesAddToBasket,
      @NonNull FrameLayout containerFavouritesAddToBasket,
      @NonNull TextView totalPriceFavourites) {
    this.root = root;
    this.buttonFavouritesAddToBasket = buttonFavouritesAddToBasket;
    this.containerFavouritesAddToBasket = containerFavouritesAddToBasket;
    this.totalPriceFavourites = totalPriceFavourites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFavouritesAddToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouritesAddToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done separately below; that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_favourites_add_to_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavouritesAddToOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break carries id to the throw below. For example, a missing container leaves id at
    // R.id.container_favourites_add_to_basket, the button already found is dropped, and
    // total_price_favourites is never searched.
    missingId: {
      id = R.id.button_favourites_add_to_basket;
      Button buttonFavouritesAddToBasket = rootView.findViewById(id);
      if (buttonFavouritesAddToBasket == null) {
        break missingId;
      }

      id = R.id.container_favourites_add_to_basket;
      FrameLayout containerFavouritesAddToBasket = rootView.findViewById(id);
      if (containerFavouritesAddToBasket == null) {
        break missingId;
      }

      id = R.id.total_price_favourites;
      TextView totalPriceFavourites = rootView.findViewById(id);
      if (totalPriceFavourites == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new LayoutFavouritesAddToOrderBinding((LinearLayout) rootView,
          buttonFavouritesAddToBasket, containerFavouritesAddToBasket, totalPriceFavourites);
    }
    // This is reached only through a break; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

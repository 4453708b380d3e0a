/*
 * Binds the favourite item layout, which is inflated directly into a caller-supplied parent rather
 * than under a root of its own. inflate adds the layout's views to parent and then binds parent,
 * so the binding's root is that parent and the five required views are found among its
 * descendants. bind throws an exception naming the first id that is absent. Unlike the other
 * bindings here, there is no inflate overload without a parent.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class IncludeFavouriteItemBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts whatever view it is given as root, which after inflate
   * is the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox itemFavouriteCheckboxSelected;

  @NonNull
  public final TextView itemFavouriteTextviewPrice;

  @NonNull
  public final TextView itemFavouriteTextviewTitle;

  @NonNull
  public final TextView itemFavouriteTextviewUnavailable;

  @NonNull
  public final Barrier priceOrUnavailableBarrier;

  private IncludeFavouriteItemBinding(@NonNull View rootView,
      @NonNull CheckBox itemFavouriteCheckboxSelected,
      @NonNull TextView itemFavouriteTextviewPrice, @NonNull TextView itemFavouriteTextviewTitle,
      @NonNull TextView itemFavouriteTextviewUnavailable,
      @NonNull Barrier priceOrUnavailableBarrier) {
    this.rootView = rootView;
    this.itemFavouriteCheckboxSelected = itemFavouriteCheckboxSelected;
    this.itemFavouriteTextviewPrice = itemFavouriteTextviewPrice;
    this.itemFavouriteTextviewTitle = itemFavouriteTextviewTitle;
    this.itemFavouriteTextviewUnavailable = itemFavouriteTextviewUnavailable;
    this.priceOrUnavailableBarrier = priceOrUnavailableBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent and returns parent, so the
   * views cannot be created detached.
   */
  @NonNull
  public static IncludeFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with an exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_favourite_item, parent);
    // Binds parent rather than a new root, so the lookups search parent's whole subtree, including
    // any views it already held.
    return bind(parent);
  }

  @NonNull
  public static IncludeFavouriteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set; for example, if the barrier is missing, the
    // message names the resource of R.id.priceOrUnavailableBarrier.
    missingId: {
      id = R.id.item_favourite_checkbox_selected;
      CheckBox itemFavouriteCheckboxSelected = rootView.findViewById(id);
      if (itemFavouriteCheckboxSelected == null) {
        break missingId;
      }

      id = R.id.item_favourite_textview_price;
      TextView itemFavouriteTextviewPrice = rootView.findViewById(id);
      if (itemFavouriteTextviewPrice == null) {
        break missingId;
      }

      id = R.id.item_favourite_textview_title;
      TextView itemFavouriteTextviewTitle = rootView.findViewById(id);
      if (itemFavouriteTextviewTitle == null) {
        break missingId;
      }

      id = R.id.item_favourite_textview_unavailable;
      TextView itemFavouriteTextviewUnavailable = rootView.findViewById(id);
      if (itemFavouriteTextviewUnavailable == null) {
        break missingId;
      }

      id = R.id.priceOrUnavailableBarrier;
      Barrier priceOrUnavailableBarrier = rootView.findViewById(id);
      if (priceOrUnavailableBarrier == null) {
        break missingId;
      }

      // The root is passed uncast, so any View type is accepted as the root.
      return new IncludeFavouriteItemBinding(rootView, itemFavouriteCheckboxSelected,
          itemFavouriteTextviewPrice, itemFavouriteTextviewTitle, itemFavouriteTextviewUnavailable,
          priceOrUnavailableBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

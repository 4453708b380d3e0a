/*
 * Binds the offers banner layout, finding an icon, two text views and a button under a
 * ConstraintLayout root and keeping them as final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each id in a fixed order, then constructs the
 * binding or throws naming the first missing id.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemOffersBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offersIcon;

  /**
   * Bound from the id text; this one and title are matched purely by id, so any view in the layout
   * that carries those ids and is a TextView satisfies the lookup.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewOffersButton;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null.
   */
  private ItemOffersBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView offersIcon, @NonNull TextView text, @NonNull TextView title,
      @NonNull Button viewOffersButton) {
    this.rootView = rootView;
    this.offersIcon = offersIcon;
    this.text = text;
    this.title = title;
    this.viewOffersButton = viewOffersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false makes the inflater apply parent's layout params while
    // returning the banner root, not parent.
    View root = inflater.inflate(R.layout.item_offers_banner, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run icon, text, title, then button, so a banner missing both text and the button
    // reports the id text.
    missingId: {
      id = R.id.offers_icon;
      ImageView offersIcon = rootView.findViewById(id);
      if (offersIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_offers_button;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // rather than breaking out.
      Button viewOffersButton = rootView.findViewById(id);
      if (viewOffersButton == null) {
        break missingId;
      }

      return new ItemOffersBannerBinding((ConstraintLayout) rootView, offersIcon, text, title,
          viewOffersButton);
    }
    // Reached only after a break; id still holds the failed lookup's id, and getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the restaurant_ftc_offer_content_card layout: a CardView root
 * holding five TextViews, a Barrier and two ImageViews. The two inflate overloads inflate the
 * layout and pass the root to bind, which can also be called on an existing view tree. bind finds
 * the eight children by id in alphabetical field order and builds the object only when all of them
 * are present. Otherwise it throws, naming the first child it could not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class RestaurantFtcOfferContentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView title;

  private RestaurantFtcOfferContentCardBinding(@NonNull CardView rootView,
      @NonNull TextView banner, @NonNull Barrier barrier, @NonNull TextView body,
      @NonNull TextView description, @NonNull TextView footer, @NonNull ImageView icon1,
      @NonNull ImageView image1, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrier = barrier;
    this.body = body;
    this.description = description;
    this.footer = footer;
    this.icon1 = icon1;
    this.image1 = image1;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantFtcOfferContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantFtcOfferContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the returned view is the card root and not the
    // parent. The parent, when given, only lends its layout params until addView below attaches
    // the card.
    View root = inflater.inflate(R.layout.restaurant_ftc_offer_content_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantFtcOfferContentCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block to the throw, and id still holds the id that failed.
    // Views after the failed one are never looked up.
    missingId: {
      id = R.id.banner;
      TextView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The Barrier comes from ConstraintLayout and has no drawn content, but it is a View, so
      // findViewById finds it.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if the layout's root is some other
      // type.
      return new RestaurantFtcOfferContentCardBinding((CardView) rootView, banner, barrier, body,
          description, footer, icon1, image1, title);
    }
    // The numeric id becomes its package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the see-more card layout. inflate inflates the layout, attaching it only on
 * request, and bind looks up the text view. The resulting binding holds the card root and the
 * text. When the text view is absent, bind throws a NullPointerException naming the missing view's
 * resource.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

/**
 * Binds R.layout.item_cuisines_carousel_see_more: the carousel's last card, which opens the cuisine
 * filters. seeMoreCard and getRoot() are the same view.
 */
public final class ItemCuisinesCarouselSeeMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView seeMoreCard;

  @NonNull
  public final TextView seeMoreText;

  private ItemCuisinesCarouselSeeMoreBinding(@NonNull CardView rootView,
      @NonNull CardView seeMoreCard, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.seeMoreCard = seeMoreCard;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuisinesCarouselSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuisinesCarouselSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned root is the card itself, not the parent.
    // Attaching is done by the lines below when requested.
    View root = inflater.inflate(R.layout.item_cuisines_carousel_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuisinesCarouselSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on a missing view, leaving id set to that view's id for the
    // error message below.
    missingId: {
      // The root is cast directly, so a root that is not a CardView throws ClassCastException.
      CardView seeMoreCard = (CardView) rootView;

      id = R.id.see_more_text;
      TextView seeMoreText = rootView.findViewById(id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new ItemCuisinesCarouselSeeMoreBinding((CardView) rootView, seeMoreCard, seeMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

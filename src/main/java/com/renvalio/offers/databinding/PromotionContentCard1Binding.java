/*
 * Gives typed access to the views of the promotion_content_card_1 layout: a CardView root holding
 * a TextView used as button1, one ImageView and six TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind, and callers can also call bind directly on an existing view
 * tree. bind finds every child by id before it calls the private constructor, so an instance
 * exists only when all eight views were found. Its fields never change after that.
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
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class PromotionContentCard1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  private PromotionContentCard1Binding(@NonNull CardView rootView, @NonNull TextView button1,
      @NonNull ImageView image1, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView line5,
      @NonNull TextView line6) {
    this.rootView = rootView;
    this.button1 = button1;
    this.image1 = image1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionContentCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionContentCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the card itself and not the parent.
    // A non-null parent still supplies layout params, attaching happens in the addView below, and
    // bind therefore always receives the card.
    View root = inflater.inflate(R.layout.promotion_content_card_1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionContentCard1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null, the break jumps to the throw with
    // id still naming that view, and because lookups run in field order, the first missing view is
    // the one reported.
    missingId: {
      id = R.id.button_1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      // The root itself must be a CardView, and any other root type throws ClassCastException
      // here.
      return new PromotionContentCard1Binding((CardView) rootView, button1, image1, line1, line2,
          line3, line4, line5, line6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the promotion_content_card_2 layout: a CardView root holding
 * a ConstraintLayout Barrier, a Button, two ImageViews and six TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind, which callers can also use on an existing view
 * tree. bind looks up all ten children by id before it constructs the object, so a built instance
 * never has a missing field. If any child is absent, bind throws instead of returning.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class PromotionContentCard2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView icon1;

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

  private PromotionContentCard2Binding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Button button1, @NonNull ImageView icon1, @NonNull ImageView image1,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4, @NonNull TextView line5, @NonNull TextView line6) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button1 = button1;
    this.icon1 = icon1;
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
  public static PromotionContentCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionContentCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the card rather than the parent,
    // and bind needs the card. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.promotion_content_card_2, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionContentCard2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found. For example, if icon_1 is absent, barrier and button_1 resolve, the break
    // happens, and icon_1 is reported.
    missingId: {
      id = R.id.barrier;
      // A Barrier is a View, so findViewById finds it like any other child.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_1;
      // The lookup is typed as Button here. If the view with this id is not a Button, the
      // assignment throws ClassCastException rather than taking the missing-id path.
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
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

      // The cast requires the layout's root to be a CardView.
      return new PromotionContentCard2Binding((CardView) rootView, barrier, button1, icon1, image1,
          line1, line2, line3, line4, line5, line6);
    }
    // The id is resolved to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

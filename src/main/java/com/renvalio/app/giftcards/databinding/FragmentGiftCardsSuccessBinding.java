/*
 * Gives typed access to the twelve required child views of the fragment_gift_cards_success layout
 * plus its NestedScrollView root. The inflate overloads build the tree and pass it to bind, which
 * finds each child by ID in a fixed order and then either builds the binding through the private
 * constructor or throws an exception naming the first missing view. All references are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.renvalio.app.giftcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.app.giftcards.R;

public final class FragmentGiftCardsSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View amountBackground;

  @NonNull
  public final CardView amountCard;

  @NonNull
  public final ImageView amountImage;

  @NonNull
  public final View confettiBackground;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Button orderFood;

  @NonNull
  public final Button redeemAnotherCard;

  @NonNull
  public final TextView title;

  /**
   * Private and check-free; bind is the only caller and has already rejected any null lookup.
   */
  private FragmentGiftCardsSuccessBinding(@NonNull NestedScrollView rootView, @NonNull TextView amount,
      @NonNull View amountBackground, @NonNull CardView amountCard, @NonNull ImageView amountImage,
      @NonNull View confettiBackground, @NonNull TextView header, @NonNull ImageView infoIcon,
      @NonNull TextView infoText, @NonNull TextView infoTitle, @NonNull Button orderFood,
      @NonNull Button redeemAnotherCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountBackground = amountBackground;
    this.amountCard = amountCard;
    this.amountImage = amountImage;
    this.confettiBackground = confettiBackground;
    this.header = header;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.orderFood = orderFood;
    this.redeemAnotherCard = redeemAnotherCard;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root receives no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; attaching, when requested, is done by
    // addView on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_cards_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardsSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // skips construction.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountBackground;
      View amountBackground = rootView.findViewById(id);
      if (amountBackground == null) {
        break missingId;
      }

      id = R.id.amountCard;
      // A view with this ID that is not a CardView makes the cast throw ClassCastException instead
      // of reaching the missing-view message.
      CardView amountCard = (CardView) rootView.findViewById(id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.amountImage;
      ImageView amountImage = (ImageView) rootView.findViewById(id);
      if (amountImage == null) {
        break missingId;
      }

      id = R.id.confettiBackground;
      View confettiBackground = rootView.findViewById(id);
      if (confettiBackground == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = (ImageView) rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = (TextView) rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.orderFood;
      Button orderFood = (Button) rootView.findViewById(id);
      if (orderFood == null) {
        break missingId;
      }

      id = R.id.redeemAnotherCard;
      Button redeemAnotherCard = (Button) rootView.findViewById(id);
      if (redeemAnotherCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast then fails if the bound view
      // is not a NestedScrollView.
      return new FragmentGiftCardsSuccessBinding((NestedScrollView) rootView, amount,
          amountBackground, amountCard, amountImage, confettiBackground, header, infoIcon, infoText,
          infoTitle, orderFood, redeemAnotherCard, title);
    }
    // Example: if amount and title are both absent, the very first lookup breaks with id equal to
    // R.id.amount, so only amount is named in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the offers_empty_view layout: a LinearLayout root holding a title, an
 * HtmlTextView message and an action button. inflate builds the tree and forwards its root to
 * bind. bind checks the three children and returns a holder whose references never change.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;
import com.renvalio.widget.HtmlTextView;

public final class OffersEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOffersAction;

  /**
   * The same object as the root, because bind casts rootView instead of looking it up, so
   * mainLayout and getRoot() always return one instance.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HtmlTextView offersNoCardsMessage;

  @NonNull
  public final TextView offersNoCardsTitle;

  private OffersEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnOffersAction,
      @NonNull LinearLayout mainLayout, @NonNull HtmlTextView offersNoCardsMessage,
      @NonNull TextView offersNoCardsTitle) {
    this.rootView = rootView;
    this.btnOffersAction = btnOffersAction;
    this.mainLayout = mainLayout;
    this.offersNoCardsMessage = offersNoCardsMessage;
    this.offersNoCardsTitle = offersNoCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offers_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_offers_action;
      Button btnOffersAction = rootView.findViewById(id);
      if (btnOffersAction == null) {
        break missingId;
      }

      // No lookup and no null check are needed here. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the message and title are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.offers_no_cards_message;
      HtmlTextView offersNoCardsMessage = rootView.findViewById(id);
      if (offersNoCardsMessage == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_title;
      TextView offersNoCardsTitle = rootView.findViewById(id);
      if (offersNoCardsTitle == null) {
        break missingId;
      }

      return new OffersEmptyViewBinding((LinearLayout) rootView, btnOffersAction, mainLayout,
          offersNoCardsMessage, offersNoCardsTitle);
    }
    // Reached only through a break, with id holding the first view found missing. getResourceName
    // turns that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

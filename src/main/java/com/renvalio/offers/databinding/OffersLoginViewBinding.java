/*
 * Gives typed access to the offers_login_view layout: a NestedScrollView root with a login button,
 * a title and a message. inflate creates the tree and forwards its root to bind. bind looks up the
 * three children and returns a holder with fixed references. If any child is absent, bind throws
 * instead.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class OffersLoginViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button offersLoginButton;

  @NonNull
  public final TextView offersNoCardsMessage;

  @NonNull
  public final TextView offersNoCardsTitle;

  private OffersLoginViewBinding(@NonNull NestedScrollView rootView,
      @NonNull Button offersLoginButton, @NonNull TextView offersNoCardsMessage,
      @NonNull TextView offersNoCardsTitle) {
    this.rootView = rootView;
    this.offersLoginButton = offersLoginButton;
    this.offersNoCardsMessage = offersNoCardsMessage;
    this.offersNoCardsTitle = offersNoCardsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment happens by hand below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.offers_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersLoginViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, a missing title leaves R.id.offers_no_cards_title.
    missingId: {
      id = R.id.offers_login_button;
      Button offersLoginButton = rootView.findViewById(id);
      if (offersLoginButton == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_message;
      TextView offersNoCardsMessage = rootView.findViewById(id);
      if (offersNoCardsMessage == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_title;
      TextView offersNoCardsTitle = rootView.findViewById(id);
      if (offersNoCardsTitle == null) {
        break missingId;
      }

      // findViewById searches all descendants, so the three children need not be direct children
      // of the scroll view. The root cast fails with ClassCastException for any other root class.
      return new OffersLoginViewBinding((NestedScrollView) rootView, offersLoginButton,
          offersNoCardsMessage, offersNoCardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the offers_empty_view_with_serp_cta layout: a LinearLayout root with a
 * title, a message, an image and a call-to-action button. inflate creates the tree and forwards
 * the root to bind. bind resolves four children in order and builds a holder with fixed
 * references. A child missing from the tree ends bind with a NullPointerException that names its
 * id, so a partly bound object is never returned.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class OffersEmptyViewWithSerpCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button offersNoCardsCta;

  @NonNull
  public final ImageView offersNoCardsImage;

  @NonNull
  public final TextView offersNoCardsMessage;

  @NonNull
  public final TextView offersNoCardsTitle;

  private OffersEmptyViewWithSerpCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull Button offersNoCardsCta,
      @NonNull ImageView offersNoCardsImage, @NonNull TextView offersNoCardsMessage,
      @NonNull TextView offersNoCardsTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.offersNoCardsCta = offersNoCardsCta;
    this.offersNoCardsImage = offersNoCardsImage;
    this.offersNoCardsMessage = offersNoCardsMessage;
    this.offersNoCardsTitle = offersNoCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersEmptyViewWithSerpCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersEmptyViewWithSerpCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.offers_empty_view_with_serp_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersEmptyViewWithSerpCtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException even if children are also missing. id is still unassigned here, which
      // is allowed because every break follows an assignment.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.offers_no_cards_cta;
      Button offersNoCardsCta = rootView.findViewById(id);
      if (offersNoCardsCta == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_image;
      ImageView offersNoCardsImage = rootView.findViewById(id);
      if (offersNoCardsImage == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_message;
      // Typed as a plain TextView, while the empty-view binding reads the same id as an
      // HtmlTextView, so only TextView methods are reachable through this field.
      TextView offersNoCardsMessage = rootView.findViewById(id);
      if (offersNoCardsMessage == null) {
        break missingId;
      }

      id = R.id.offers_no_cards_title;
      TextView offersNoCardsTitle = rootView.findViewById(id);
      if (offersNoCardsTitle == null) {
        break missingId;
      }

      return new OffersEmptyViewWithSerpCtaBinding((LinearLayout) rootView, mainLayout,
          offersNoCardsCta, offersNoCardsImage, offersNoCardsMessage, offersNoCardsTitle);
    }
    // id is the first missing view in lookup order. For example, if both the image and the title
    // are absent, only offers_no_cards_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

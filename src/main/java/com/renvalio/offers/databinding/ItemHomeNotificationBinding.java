/*
 * Wraps the home notification item layout by finding its views once and keeping typed references
 * to them, so callers read fields instead of repeating lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind checks that each required id is present, then builds
 * the instance, or throws naming the first missing id. The root also serves as
 * homeNotificationItemRootView, so that field and getRoot return the same ConstraintLayout.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemHomeNotificationBinding implements ViewBinding {
  /**
   * Holds the same object as homeNotificationItemRootView, because bind passes the one root view
   * for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeNotificationItemContentCard;

  @NonNull
  public final ConstraintLayout homeNotificationItemContentContainer;

  @NonNull
  public final TextView homeNotificationItemCtaTextView;

  @NonNull
  public final ConstraintLayout homeNotificationItemRootView;

  @NonNull
  public final TextView homeNotificationItemSubtitleTextView;

  @NonNull
  public final TextView homeNotificationItemTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemHomeNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeNotificationItemContentCard,
      @NonNull ConstraintLayout homeNotificationItemContentContainer,
      @NonNull TextView homeNotificationItemCtaTextView,
      @NonNull ConstraintLayout homeNotificationItemRootView,
      @NonNull TextView homeNotificationItemSubtitleTextView,
      @NonNull TextView homeNotificationItemTitleTextView) {
    this.rootView = rootView;
    this.homeNotificationItemContentCard = homeNotificationItemContentCard;
    this.homeNotificationItemContentContainer = homeNotificationItemContentContainer;
    this.homeNotificationItemCtaTextView = homeNotificationItemCtaTextView;
    this.homeNotificationItemRootView = homeNotificationItemRootView;
    this.homeNotificationItemSubtitleTextView = homeNotificationItemSubtitleTextView;
    this.homeNotificationItemTitleTextView = homeNotificationItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_home_notification, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported: if both the CTA and
    // title views are missing, the break at the CTA check fires and the message names the CTA id.
    missingId: {
      id = R.id.home_notification_item_content_card;
      // findViewById searches the root and its descendants. A view that has this id but a
      // different type throws ClassCastException at this assignment rather than taking the break.
      CardView homeNotificationItemContentCard = rootView.findViewById(id);
      if (homeNotificationItemContentCard == null) {
        break missingId;
      }

      id = R.id.home_notification_item_content_container;
      ConstraintLayout homeNotificationItemContentContainer = rootView.findViewById(id);
      if (homeNotificationItemContentContainer == null) {
        break missingId;
      }

      id = R.id.home_notification_item_cta_text_view;
      TextView homeNotificationItemCtaTextView = rootView.findViewById(id);
      if (homeNotificationItemCtaTextView == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is used, so a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      ConstraintLayout homeNotificationItemRootView = (ConstraintLayout) rootView;

      id = R.id.home_notification_item_subtitle_text_view;
      TextView homeNotificationItemSubtitleTextView = rootView.findViewById(id);
      if (homeNotificationItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.home_notification_item_title_text_view;
      TextView homeNotificationItemTitleTextView = rootView.findViewById(id);
      if (homeNotificationItemTitleTextView == null) {
        break missingId;
      }

      return new ItemHomeNotificationBinding((ConstraintLayout) rootView,
          homeNotificationItemContentCard, homeNotificationItemContentContainer,
          homeNotificationItemCtaTextView, homeNotificationItemRootView,
          homeNotificationItemSubtitleTextView, homeNotificationItemTitleTextView);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

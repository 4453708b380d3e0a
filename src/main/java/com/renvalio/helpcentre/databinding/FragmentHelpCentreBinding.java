/*
 * Binds the help-centre screen layout, rooted in a NestedScrollView, to typed fields so callers
 * can reach its views without repeated lookups. Both inflate overloads funnel into bind, which
 * resolves each required child by ID in a fixed order and stops at the first one that is absent.
 * The nested error block is itself bound through IncludeErrorViewBinding.bind, so its own required
 * children are checked as part of this binding. Once constructed, the object only holds references
 * to the views, and every field refers into the tree returned by getRoot.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

/**
 * Holds final references to views inside one inflated tree, so an instance stays tied to that tree
 * for its whole life and must be rebuilt if the view hierarchy is inflated again.
 */
public final class FragmentHelpCentreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the typed
   * NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout cardOrderContainer;

  @NonNull
  public final LinearLayout contactBlockActionContainer;

  @NonNull
  public final TextView contactBlockMessage;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * Stored as a child binding rather than a raw view, giving direct access to the retry button and
   * message inside the included error layout.
   */
  @NonNull
  public final IncludeErrorViewBinding containerError;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout faqActionContainer;

  @NonNull
  public final TextView labelJeCallRestaurant;

  @NonNull
  public final TextView orderNumberDate;

  @NonNull
  public final TextView orderRestaurantName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout selfServeActionContainer;

  @NonNull
  public final TextView selfServeActionTitle;

  /**
   * Private so instances come only from bind, which guarantees that every argument was found and
   * is non-null before construction.
   */
  private FragmentHelpCentreBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout cardOrderContainer,
      @NonNull LinearLayout contactBlockActionContainer, @NonNull TextView contactBlockMessage,
      @NonNull ConstraintLayout containerContent, @NonNull IncludeErrorViewBinding containerError,
      @NonNull LinearLayout containerProgress, @NonNull View divider,
      @NonNull LinearLayout faqActionContainer, @NonNull TextView labelJeCallRestaurant,
      @NonNull TextView orderNumberDate, @NonNull TextView orderRestaurantName,
      @NonNull TextView orderStatus, @NonNull LinearLayout selfServeActionContainer,
      @NonNull TextView selfServeActionTitle) {
    this.rootView = rootView;
    this.cardOrderContainer = cardOrderContainer;
    this.contactBlockActionContainer = contactBlockActionContainer;
    this.contactBlockMessage = contactBlockMessage;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.divider = divider;
    this.faqActionContainer = faqActionContainer;
    this.labelJeCallRestaurant = labelJeCallRestaurant;
    this.orderNumberDate = orderNumberDate;
    this.orderRestaurantName = orderRestaurantName;
    this.orderStatus = orderStatus;
    this.selfServeActionContainer = selfServeActionContainer;
    this.selfServeActionTitle = selfServeActionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attachment, so the parent's layout params are used
    // while inflate still returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_help_centre, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, and ClassCastException if a found
   * view or the root is not of the expected type.
   */
  @NonNull
  public static FragmentHelpCentreBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was absent.
    int id;
    // Each failed lookup breaks out of this labelled block and falls through to the error below.
    // Only a full run of successful lookups reaches the return.
    missingId: {
      id = R.id.card_order_container;
      FrameLayout cardOrderContainer = (FrameLayout) rootView.findViewById(id);
      if (cardOrderContainer == null) {
        break missingId;
      }

      id = R.id.contact_block_action_container;
      LinearLayout contactBlockActionContainer = (LinearLayout) rootView.findViewById(id);
      if (contactBlockActionContainer == null) {
        break missingId;
      }

      id = R.id.contact_block_message;
      TextView contactBlockMessage = (TextView) rootView.findViewById(id);
      if (contactBlockMessage == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = (ConstraintLayout) rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      // Looked up as a plain View because it is the root of an included layout, whose type is
      // checked by IncludeErrorViewBinding.bind.
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // Binding the include here means a missing retry button or message inside it throws from the
      // nested bind, naming that inner ID instead.
      IncludeErrorViewBinding binding_containerError = IncludeErrorViewBinding.bind(containerError);

      id = R.id.container_progress;
      LinearLayout containerProgress = (LinearLayout) rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faq_action_container;
      LinearLayout faqActionContainer = (LinearLayout) rootView.findViewById(id);
      if (faqActionContainer == null) {
        break missingId;
      }

      id = R.id.label_je_call_restaurant;
      TextView labelJeCallRestaurant = (TextView) rootView.findViewById(id);
      if (labelJeCallRestaurant == null) {
        break missingId;
      }

      id = R.id.order_number_date;
      TextView orderNumberDate = (TextView) rootView.findViewById(id);
      if (orderNumberDate == null) {
        break missingId;
      }

      id = R.id.order_restaurant_name;
      TextView orderRestaurantName = (TextView) rootView.findViewById(id);
      if (orderRestaurantName == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.self_serve_action_container;
      LinearLayout selfServeActionContainer = (LinearLayout) rootView.findViewById(id);
      if (selfServeActionContainer == null) {
        break missingId;
      }

      id = R.id.self_serve_action_title;
      TextView selfServeActionTitle = (TextView) rootView.findViewById(id);
      if (selfServeActionTitle == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView, so calling bind on a view of another type fails here
      // even when every child was found.
      return new FragmentHelpCentreBinding((NestedScrollView) rootView, cardOrderContainer,
          contactBlockActionContainer, contactBlockMessage, containerContent,
          binding_containerError, containerProgress, divider, faqActionContainer,
          labelJeCallRestaurant, orderNumberDate, orderRestaurantName, orderStatus,
          selfServeActionContainer, selfServeActionTitle);
    }
    // getResourceName yields a full name of the form package:type/entry. For example, if
    // order_status is absent, the message ends in :id/order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

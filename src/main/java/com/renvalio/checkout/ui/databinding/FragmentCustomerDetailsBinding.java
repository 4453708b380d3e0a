/*
 * Binds fragment_customer_details, whose MultiView root switches among a scrollable form, an error
 * pane and a progress frame. bind resolves every required child in a fixed order and stops at the
 * first one missing, then reports that id by name in a NullPointerException. Two included layouts
 * are wrapped in their own nested bindings: the customer details content and the error pane.
 * Callers reach their views through those objects rather than through raw views. The root doubles
 * as the form container, so both fields refer to one MultiView.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;
import com.renvalio.widget.MultiView;

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiView root;

  @NonNull
  public final IncludeCustomerDetailsBinding customerDetailsContentView;

  /**
   * Same object as the root: bind casts rootView to MultiView and stores it in both places.
   */
  @NonNull
  public final MultiView customerDetailsFormContainer;

  @NonNull
  public final ScrollView customerDetailsFormContainerContent;

  /**
   * Nested binding for the included error pane, built from the view found under its include id.
   */
  @NonNull
  public final IncludeCustomerDetailsErrorPaneBinding customerDetailsFormContainerError;

  @NonNull
  public final FrameLayout customerDetailsFormContainerProgress;

  @NonNull
  public final ColoredDrawableProgressBar customerDetailsFormProgressBar;

  private FragmentCustomerDetailsBinding(@NonNull MultiView root,
      @NonNull IncludeCustomerDetailsBinding customerDetailsContentView,
      @NonNull MultiView customerDetailsFormContainer,
      @NonNull ScrollView customerDetailsFormContainerContent,
      @NonNull IncludeCustomerDetailsErrorPaneBinding customerDetailsFormContainerError,
      @NonNull FrameLayout customerDetailsFormContainerProgress,
      @NonNull ColoredDrawableProgressBar customerDetailsFormProgressBar) {
    this.root = root;
    this.customerDetailsContentView = customerDetailsContentView;
    this.customerDetailsFormContainer = customerDetailsFormContainer;
    this.customerDetailsFormContainerContent = customerDetailsFormContainerContent;
    this.customerDetailsFormContainerError = customerDetailsFormContainerError;
    this.customerDetailsFormContainerProgress = customerDetailsFormContainerProgress;
    this.customerDetailsFormProgressBar = customerDetailsFormProgressBar;
  }

  @Override
  @NonNull
  public MultiView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If, say, the content view is found but the ScrollView is not,
      // id holds customer_details_form_container_content when the block is left, and that name is
      // the one in the exception.
      id = R.id.customer_details_content_view;
      View customerDetailsContentView = rootView.findViewById(id);
      if (customerDetailsContentView == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding, so its inner views are
      // resolved there, not here.
      IncludeCustomerDetailsBinding binding_customerDetailsContentView = IncludeCustomerDetailsBinding.bind(customerDetailsContentView);

      // No lookup is needed because the root itself is the form container. The cast only happens
      // after the first check passes.
      MultiView customerDetailsFormContainer = (MultiView) rootView;

      id = R.id.customer_details_form_container_content;
      ScrollView customerDetailsFormContainerContent = rootView.findViewById(id);
      if (customerDetailsFormContainerContent == null) {
        break missingId;
      }

      id = R.id.customer_details_form_container_error;
      View customerDetailsFormContainerError = rootView.findViewById(id);
      if (customerDetailsFormContainerError == null) {
        break missingId;
      }
      // Like the content view, the error pane is wrapped in its own binding right after it is
      // found, before the remaining lookups.
      IncludeCustomerDetailsErrorPaneBinding binding_customerDetailsFormContainerError = IncludeCustomerDetailsErrorPaneBinding.bind(customerDetailsFormContainerError);

      id = R.id.customer_details_form_container_progress;
      FrameLayout customerDetailsFormContainerProgress = rootView.findViewById(id);
      if (customerDetailsFormContainerProgress == null) {
        break missingId;
      }

      id = R.id.customer_details_form_progress_bar;
      ColoredDrawableProgressBar customerDetailsFormProgressBar = rootView.findViewById(id);
      if (customerDetailsFormProgressBar == null) {
        break missingId;
      }

      // rootView goes in as the root and, through customerDetailsFormContainer, again as the form
      // container.
      return new FragmentCustomerDetailsBinding((MultiView) rootView,
          binding_customerDetailsContentView, customerDetailsFormContainer,
          customerDetailsFormContainerContent, binding_customerDetailsFormContainerError,
          customerDetailsFormContainerProgress, customerDetailsFormProgressBar);
    }
    // Only the id of the first missing view is reported. Later views are never looked up once one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

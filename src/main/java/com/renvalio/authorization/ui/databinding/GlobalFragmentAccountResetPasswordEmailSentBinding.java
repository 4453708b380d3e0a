/*
 * Holds direct references to the views of the reset-password "email sent" screen, so callers do
 * not have to look them up again. An instance comes from either inflate overload, which inflates
 * the layout and passes its root to bind, or from calling bind on a view that is already inflated.
 * bind looks up each required child by id. If one is absent, it throws, naming that id; otherwise
 * it passes every reference to the private constructor. The references then stay fixed in final
 * fields, with the root available through getRoot.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.authorization.ui.R;

public final class GlobalFragmentAccountResetPasswordEmailSentBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as coordinator, because bind casts the root
   * itself instead of searching for a child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonOpenMailApp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewEmail;

  @NonNull
  public final TextView textviewEmailInstructions;

  @NonNull
  public final TextView textviewEmailSentTo;

  @NonNull
  public final TextView textviewNotYourAccount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewEmail;

  private GlobalFragmentAccountResetPasswordEmailSentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonOpenMailApp,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView containerContent,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageviewHeader,
      @NonNull Space space, @NonNull TextView textviewEmail,
      @NonNull TextView textviewEmailInstructions, @NonNull TextView textviewEmailSentTo,
      @NonNull TextView textviewNotYourAccount, @NonNull Toolbar toolbar, @NonNull View viewEmail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonOpenMailApp = buttonOpenMailApp;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.coordinator = coordinator;
    this.imageviewHeader = imageviewHeader;
    this.space = space;
    this.textviewEmail = textviewEmail;
    this.textviewEmailInstructions = textviewEmailInstructions;
    this.textviewEmailSentTo = textviewEmailSentTo;
    this.textviewNotYourAccount = textviewNotYourAccount;
    this.toolbar = toolbar;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordEmailSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordEmailSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.global_fragment_account_reset_password_email_sent, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordEmailSentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message below names exactly the
    // first view that was missing.
    int id;
    // Every break leaves this block with id still set to the failed lookup. A full pass returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_open_mail_app;
      Button buttonOpenMailApp = rootView.findViewById(id);
      if (buttonOpenMailApp == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_content;
      NestedScrollView containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      // The root is reused as coordinator without a lookup. A root that is not a CoordinatorLayout
      // fails here with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageview_header;
      ImageView imageviewHeader = rootView.findViewById(id);
      if (imageviewHeader == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textview_email;
      TextView textviewEmail = rootView.findViewById(id);
      if (textviewEmail == null) {
        break missingId;
      }

      id = R.id.textview_email_instructions;
      TextView textviewEmailInstructions = rootView.findViewById(id);
      if (textviewEmailInstructions == null) {
        break missingId;
      }

      id = R.id.textview_email_sent_to;
      TextView textviewEmailSentTo = rootView.findViewById(id);
      if (textviewEmailSentTo == null) {
        break missingId;
      }

      id = R.id.textview_not_your_account;
      TextView textviewNotYourAccount = rootView.findViewById(id);
      if (textviewNotYourAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = rootView.findViewById(id);
      if (viewEmail == null) {
        break missingId;
      }

      return new GlobalFragmentAccountResetPasswordEmailSentBinding((CoordinatorLayout) rootView,
          appBarLayout, buttonOpenMailApp, collapsingToolbar, containerContent, coordinator,
          imageviewHeader, space, textviewEmail, textviewEmailInstructions, textviewEmailSentTo,
          textviewNotYourAccount, toolbar, viewEmail);
    }
    // getResourceName gives the qualified name, for example package:id/toolbar when the toolbar
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends binding with this exception, so no caller ever receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

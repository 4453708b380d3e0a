/*
 * Binds the reset-password "expired link" screen, whose root is a ViewFlipper holding this
 * screen's content pane alongside progress and error panes. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each required child by id, builds a nested binding
 * for the included error pane, and stops at the first missing view with an exception naming it.
 * When every lookup succeeds, the constructor stores the references in final fields for the
 * caller.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.authorization.ui.R;

public final class GlobalFragmentAccountResetPasswordExpiredBinding implements ViewBinding {
  /**
   * The same object as containerRoot, because bind casts the root for both.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonOpenForgotPassword;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  /**
   * Wraps the included error pane, built by that class's own bind on the view found under
   * container_error.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ViewFlipper containerRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewInvalidLinkInstructions;

  @NonNull
  public final Toolbar toolbar;

  private GlobalFragmentAccountResetPasswordExpiredBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonOpenForgotPassword,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull FrameLayout containerProgress, @NonNull ViewFlipper containerRoot,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageviewHeader,
      @NonNull Space space, @NonNull TextView textviewInvalidLinkInstructions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonOpenForgotPassword = buttonOpenForgotPassword;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.coordinator = coordinator;
    this.imageviewHeader = imageviewHeader;
    this.space = space;
    this.textviewInvalidLinkInstructions = textviewInvalidLinkInstructions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view detached, and the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the flipper itself. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.global_fragment_account_reset_password_expired, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordExpiredBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the error message after a break can name the view that
    // failed.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_open_forgot_password;
      Button buttonOpenForgotPassword = rootView.findViewById(id);
      if (buttonOpenForgotPassword == null) {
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

      id = R.id.container_error;
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // Delegating to the nested bind means a missing child inside the pane throws from there,
      // naming that child's id rather than container_error.
      GlobalIncludeConnErrorPaneBinding binding_containerError = GlobalIncludeConnErrorPaneBinding.bind(containerError);

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      // The root doubles as containerRoot without a lookup, so a root that is not a ViewFlipper
      // throws ClassCastException.
      ViewFlipper containerRoot = (ViewFlipper) rootView;

      // Here the coordinator is a child found by id, not the root, because the root is the
      // flipper.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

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

      id = R.id.textview_invalid_link_instructions;
      TextView textviewInvalidLinkInstructions = rootView.findViewById(id);
      if (textviewInvalidLinkInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalFragmentAccountResetPasswordExpiredBinding((ViewFlipper) rootView,
          appBarLayout, buttonOpenForgotPassword, collapsingToolbar, containerContent,
          binding_containerError, containerProgress, containerRoot, coordinator, imageviewHeader,
          space, textviewInvalidLinkInstructions, toolbar);
    }
    // This point is reached only through a break, with id holding the failed lookup. The name
    // comes out like package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

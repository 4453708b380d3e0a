/*
 * Gathers the views of the forgot-password layout into one object of typed, final references, so
 * callers reach each widget without doing their own lookups. The inflate methods build the view
 * tree from R.layout.global_fragment_account_forgot_password and pass its root to bind. bind looks
 * up every required child by ID in a fixed order. It then either builds the object through the
 * private constructor or throws, naming the first ID it could not find. The root must be a
 * ViewFlipper, and the error pane is wrapped in its own nested binding.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;

public final class GlobalFragmentAccountForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ViewFlipper, so a layout whose root has another
   * type fails with ClassCastException rather than with the missing-ID message.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final TextView buttonSmartLockAutoFill;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  /**
   * Nested binding built over the view with ID container_error, not that view itself; reach the
   * pane's children through this object.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final FrameLayout containerProgress;

  /**
   * Same object as rootView. bind takes it from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final ViewFlipper containerRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEmailError;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewInstructions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which checks each lookup for null before calling;
   * the final fields never change afterwards.
   */
  private GlobalFragmentAccountForgotPasswordBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonResetPassword,
      @NonNull TextView buttonSmartLockAutoFill,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull ConstraintLayout containerForm, @NonNull FrameLayout containerProgress,
      @NonNull ViewFlipper containerRoot, @NonNull CoordinatorLayout coordinator,
      @NonNull AutoCompleteWithHintTextView edittextEmail, @NonNull TextView labelEmail,
      @NonNull TextView labelEmailError, @NonNull Space space,
      @NonNull TextView textviewInstructions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.coordinator = coordinator;
    this.edittextEmail = edittextEmail;
    this.labelEmail = labelEmail;
    this.labelEmailError = labelEmailError;
    this.space = space;
    this.textviewInstructions = textviewInstructions;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ViewFlipper, so callers can use
   * flipper methods on the root without a cast.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters suit it, and attach is
   * always false there; the root is added here with addView when attachToParent is true. A true
   * flag therefore needs a non-null parent. Binding runs last, on the root whether attached or
   * not.
   */
  @NonNull
  public static GlobalFragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_fragment_account_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, and a null result breaks out of the labeled block with id still
   * naming that view, so only the first missing view is reported. Each typed assignment casts the
   * found view, so a view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static GlobalFragmentAccountForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_reset_password;
      Button buttonResetPassword = rootView.findViewById(id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.button_smart_lock_auto_fill;
      TextView buttonSmartLockAutoFill = rootView.findViewById(id);
      if (buttonSmartLockAutoFill == null) {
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
      // Runs only after the null check, so the nested binding is never handed a null view.
      GlobalIncludeConnErrorPaneBinding binding_containerError = GlobalIncludeConnErrorPaneBinding.bind(containerError);

      id = R.id.container_form;
      ConstraintLayout containerForm = rootView.findViewById(id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so no null check follows.
      ViewFlipper containerRoot = (ViewFlipper) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      AutoCompleteWithHintTextView edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_email_error;
      TextView labelEmailError = rootView.findViewById(id);
      if (labelEmailError == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textview_instructions;
      TextView textviewInstructions = rootView.findViewById(id);
      if (textviewInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalFragmentAccountForgotPasswordBinding((ViewFlipper) rootView, appBarLayout,
          buttonResetPassword, buttonSmartLockAutoFill, collapsingToolbar, containerContent,
          binding_containerError, containerForm, containerProgress, containerRoot, coordinator,
          edittextEmail, labelEmail, labelEmailError, space, textviewInstructions, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:id/entry name; for example, a missing button_reset_password gives a message ending
    // in :id/button_reset_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

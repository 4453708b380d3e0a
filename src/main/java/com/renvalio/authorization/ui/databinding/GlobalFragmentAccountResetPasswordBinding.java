/*
 * Wraps the inflated reset-password layout, a ViewFlipper root holding a form, a progress
 * container and an included connection-error pane. Callers either inflate through the inflate
 * overloads or pass an existing view to bind. bind looks up each required child in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The error pane is not
 * stored as a plain view: the view found under its id is handed to
 * GlobalIncludeConnErrorPaneBinding.bind, and the resulting nested binding is stored. Both
 * rootView and containerRoot hold the root itself.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.R;

/**
 * Instances exist only through bind, so each field refers to a view found under the same root.
 */
public final class GlobalFragmentAccountResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonChangePassword;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  /**
   * A nested binding rather than a view, so the error pane's own children are reached through this
   * object instead of through fields on this class.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final FrameLayout containerProgress;

  /**
   * The same ViewFlipper as rootView; it comes from a cast of the root in bind, not from an id
   * lookup.
   */
  @NonNull
  public final ViewFlipper containerRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText edittextConfirmPassword;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextView labelConfirmPassword;

  @NonNull
  public final TextView labelConfirmPasswordError;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPasswordError;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewInstructions;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every lookup has succeeded; it stores the arguments without
   * checking them.
   */
  private GlobalFragmentAccountResetPasswordBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonChangePassword,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull ConstraintLayout containerForm, @NonNull FrameLayout containerProgress,
      @NonNull ViewFlipper containerRoot, @NonNull CoordinatorLayout coordinator,
      @NonNull TextInputEditText edittextConfirmPassword,
      @NonNull TextInputEditText edittextPassword, @NonNull TextView labelConfirmPassword,
      @NonNull TextView labelConfirmPasswordError, @NonNull TextView labelPassword,
      @NonNull TextView labelPasswordError, @NonNull Space space,
      @NonNull TextView textviewInstructions, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonChangePassword = buttonChangePassword;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.coordinator = coordinator;
    this.edittextConfirmPassword = edittextConfirmPassword;
    this.edittextPassword = edittextPassword;
    this.labelConfirmPassword = labelConfirmPassword;
    this.labelConfirmPasswordError = labelConfirmPasswordError;
    this.labelPassword = labelPassword;
    this.labelPasswordError = labelPasswordError;
    this.space = space;
    this.textviewInstructions = textviewInstructions;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and any layout
    // parameters from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new layout's root rather than
    // the parent, which bind requires. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.global_fragment_account_reset_password, parent, false);
    // Attaching by hand means attachToParent set to true requires a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the view that was
    // not found; only success on every check reaches the return.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_change_password;
      Button buttonChangePassword = rootView.findViewById(id);
      if (buttonChangePassword == null) {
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
      // Looked up as a plain View because only its id is needed here; its type is decided by the
      // nested binding.
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // Binds the included pane at once, before the later ids are checked; any exception this call
      // throws propagates out of bind unchanged and is not turned into the missing-view message
      // below.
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

      // The root is cast here, partway through the lookups, so a root that is not a ViewFlipper
      // fails with a ClassCastException before coordinator and the later ids are checked.
      ViewFlipper containerRoot = (ViewFlipper) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edittext_confirm_password;
      TextInputEditText edittextConfirmPassword = rootView.findViewById(id);
      if (edittextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.label_confirm_password;
      TextView labelConfirmPassword = rootView.findViewById(id);
      if (labelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.label_confirm_password_error;
      TextView labelConfirmPasswordError = rootView.findViewById(id);
      if (labelConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.label_password_error;
      TextView labelPasswordError = rootView.findViewById(id);
      if (labelPasswordError == null) {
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

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = rootView.findViewById(id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerRoot through the earlier
      // cast, so both fields refer to the same object.
      return new GlobalFragmentAccountResetPasswordBinding((ViewFlipper) rootView, appBarLayout,
          buttonChangePassword, collapsingToolbar, containerContent, binding_containerError,
          containerForm, containerProgress, containerRoot, coordinator, edittextConfirmPassword,
          edittextPassword, labelConfirmPassword, labelConfirmPasswordError, labelPassword,
          labelPasswordError, space, textviewInstructions, tilConfirmPassword, tilPassword, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a binding with a view left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

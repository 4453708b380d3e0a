/*
 * Binds the forgot-password screen, whose root is a ViewFlipper holding the email field, the reset
 * and autofill buttons, a progress container and an included connection-error pane. The inflate
 * overloads create the tree from the layout resource and call bind. bind looks up each child by id
 * in a fixed order and throws on the first one missing. The error pane is not stored as a view;
 * bind wraps it in its own binding object, and callers reach its views through containerError.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;

public final class LegacyFragmentAccountForgotPasswordBinding implements ViewBinding {
  /**
   * The same object as containerRoot, since bind casts the root for both fields.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final Button buttonSmartLockAutoFill;

  /**
   * A nested binding rather than a view. It is built from the view found under the container_error
   * id, so the pane's own children are reached through this object.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ViewFlipper containerRoot;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  private LegacyFragmentAccountForgotPasswordBinding(@NonNull ViewFlipper rootView,
      @NonNull Button buttonResetPassword, @NonNull Button buttonSmartLockAutoFill,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull FrameLayout containerProgress, @NonNull ViewFlipper containerRoot,
      @NonNull AutoCompleteWithHintTextView edittextEmail, @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.edittextEmail = edittextEmail;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentAccountForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.legacy_fragment_account_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentAccountForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the identifier that was not found, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.button_reset_password;
      Button buttonResetPassword = rootView.findViewById(id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.button_smart_lock_auto_fill;
      Button buttonSmartLockAutoFill = rootView.findViewById(id);
      if (buttonSmartLockAutoFill == null) {
        break missingId;
      }

      // The included pane is found first as a plain View and then wrapped by its own bind. This
      // happens before the container_error lookup's successors run, so a missing pane is reported
      // ahead of the progress container or email field.
      id = R.id.container_error;
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      GlobalIncludeConnErrorPaneBinding binding_containerError = GlobalIncludeConnErrorPaneBinding.bind(containerError);

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ViewFlipper fails with a
      // ClassCastException instead of the missing-view message.
      ViewFlipper containerRoot = (ViewFlipper) rootView;

      id = R.id.edittext_email;
      AutoCompleteWithHintTextView edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Both Buttons share a type, so
      // swapping them would compile but bind the wrong view.
      return new LegacyFragmentAccountForgotPasswordBinding((ViewFlipper) rootView,
          buttonResetPassword, buttonSmartLockAutoFill, binding_containerError, containerProgress,
          containerRoot, edittextEmail, tilEmail);
    }
    // Names the failing id, so a missing email field gives a message ending in id/edittext_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

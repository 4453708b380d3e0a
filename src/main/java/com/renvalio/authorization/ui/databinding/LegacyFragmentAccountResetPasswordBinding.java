/*
 * Holds references to the views of the reset-password layout, whose root is a ViewFlipper. inflate
 * builds R.layout.legacy_fragment_account_reset_password and hands the result to bind. bind checks
 * each required id in a fixed order and throws NullPointerException naming the first one it does
 * not find. The connection-error pane is kept as its own GlobalIncludeConnErrorPaneBinding, built
 * from the view under container_error, rather than as a plain view.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.R;

public final class LegacyFragmentAccountResetPasswordBinding implements ViewBinding {
  /**
   * The same object as containerRoot; exposed through getRoot.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button buttonChangePassword;

  /**
   * A nested binding, so callers reach the pane's inner views through it rather than through
   * fields of this class.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding containerError;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ViewFlipper containerRoot;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  private LegacyFragmentAccountResetPasswordBinding(@NonNull ViewFlipper rootView,
      @NonNull Button buttonChangePassword,
      @NonNull GlobalIncludeConnErrorPaneBinding containerError,
      @NonNull FrameLayout containerProgress, @NonNull ViewFlipper containerRoot,
      @NonNull TextInputEditText edittextPassword,
      @NonNull TextInputEditText edittextPasswordConfirm, @NonNull TextView info,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPasswordConfirm) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.containerRoot = containerRoot;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.info = info;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and the root's layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentAccountResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; the view is added by hand
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_fragment_account_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentAccountResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.button_change_password;
      Button buttonChangePassword = rootView.findViewById(id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.container_error;
      // Looked up as a plain View because only the included pane's root is needed here; it is then
      // handed to the nested binding's bind.
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // Called as soon as the pane's root is found and before the remaining lookups, so whatever
      // this call throws is raised ahead of any later missing id such as container_progress.
      GlobalIncludeConnErrorPaneBinding binding_containerError = GlobalIncludeConnErrorPaneBinding.bind(containerError);

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      // The root itself is used as containerRoot; it must be a ViewFlipper or this cast throws
      // ClassCastException.
      ViewFlipper containerRoot = (ViewFlipper) rootView;

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.edittext_password_confirm;
      TextInputEditText edittextPasswordConfirm = rootView.findViewById(id);
      if (edittextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password_confirm;
      TextInputLayout tilPasswordConfirm = rootView.findViewById(id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      return new LegacyFragmentAccountResetPasswordBinding((ViewFlipper) rootView,
          buttonChangePassword, binding_containerError, containerProgress, containerRoot,
          edittextPassword, edittextPasswordConfirm, info, tilPassword, tilPasswordConfirm);
    }
    // id holds the id of the lookup that failed; getResourceName gives its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login screen, a FrameLayout root containing a scrollable form, email and password
 * inputs with their layouts, four action buttons, a terms text, a divider, a progress container
 * with its bar and a separate ViewFlipper. Both inflate overloads create the view tree from the
 * layout resource and pass it to bind. bind resolves each child by id in a fixed order, checking
 * each against null. It builds the binding only when all are found, and otherwise throws naming
 * the first missing id. The root is exposed both through getRoot and as containerLoginRoot.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class LegacyFragmentAccountLoginBinding implements ViewBinding {
  /**
   * Holds the same object as containerLoginRoot, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCreateAnAccount;

  @NonNull
  public final Button buttonForgottenPassword;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSmartLockAutoFill;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final ScrollView containerContent;

  /**
   * This is the root itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout containerLoginRoot;

  @NonNull
  public final FrameLayout containerProgress;

  /**
   * Found by its own id, independently of containerProgress, so bind does not check that it sits
   * inside that container.
   */
  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  /**
   * Typed as TextInputEditText, unlike the email field, which uses the custom autocomplete view.
   */
  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final View loginDivider;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * A child looked up by id, separate from the FrameLayout root. It must exist in the layout, or
   * bind throws.
   */
  @NonNull
  public final ViewFlipper viewflipperLogin;

  /**
   * Parameters are positional, and several share a type: four Buttons, two FrameLayouts and two
   * TextInputLayouts. Reordering them at a call site compiles but binds the wrong views.
   */
  private LegacyFragmentAccountLoginBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCreateAnAccount, @NonNull Button buttonForgottenPassword,
      @NonNull Button buttonLogin, @NonNull Button buttonSmartLockAutoFill,
      @NonNull TextView checkboxTermsConditionsLinks, @NonNull ScrollView containerContent,
      @NonNull FrameLayout containerLoginRoot, @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar,
      @NonNull AutoCompleteWithHintTextView edittextEmail,
      @NonNull TextInputEditText edittextPassword, @NonNull View loginDivider,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull ViewFlipper viewflipperLogin) {
    this.rootView = rootView;
    this.buttonCreateAnAccount = buttonCreateAnAccount;
    this.buttonForgottenPassword = buttonForgottenPassword;
    this.buttonLogin = buttonLogin;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.containerContent = containerContent;
    this.containerLoginRoot = containerLoginRoot;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.loginDivider = loginDivider;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.viewflipperLogin = viewflipperLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.legacy_fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block jumps past the return to the throw, and id then holds the
    // identifier whose lookup failed.
    missingId: {
      // Fourteen lookups run in this order. If both buttonLogin and tilPassword are missing, only
      // id/button_login is reported, because the first failure stops the rest.
      id = R.id.button_create_an_account;
      Button buttonCreateAnAccount = rootView.findViewById(id);
      if (buttonCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.button_forgotten_password;
      Button buttonForgottenPassword = rootView.findViewById(id);
      if (buttonForgottenPassword == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_smart_lock_auto_fill;
      Button buttonSmartLockAutoFill = rootView.findViewById(id);
      if (buttonSmartLockAutoFill == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_conditions_links;
      TextView checkboxTermsConditionsLinks = rootView.findViewById(id);
      if (checkboxTermsConditionsLinks == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      // This cast comes after six successful lookups. A root that is not a FrameLayout fails here
      // with a ClassCastException, not the missing-view message.
      FrameLayout containerLoginRoot = (FrameLayout) rootView;

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.container_progress_bar;
      ColoredDrawableProgressBar containerProgressBar = rootView.findViewById(id);
      if (containerProgressBar == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      AutoCompleteWithHintTextView edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.login_divider;
      View loginDivider = rootView.findViewById(id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      // This is the last lookup. Every earlier one has already passed when it runs, so a missing
      // ViewFlipper is reported only if nothing before it was absent.
      id = R.id.viewflipper_login;
      ViewFlipper viewflipperLogin = rootView.findViewById(id);
      if (viewflipperLogin == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, since same-typed
      // views can be swapped without a compile error.
      return new LegacyFragmentAccountLoginBinding((FrameLayout) rootView, buttonCreateAnAccount,
          buttonForgottenPassword, buttonLogin, buttonSmartLockAutoFill, checkboxTermsConditionsLinks,
          containerContent, containerLoginRoot, containerProgress, containerProgressBar,
          edittextEmail, edittextPassword, loginDivider, tilEmail, tilPassword, viewflipperLogin);
    }
    // Maps the numeric id to its resource name, so a missing password layout gives a message
    // ending in id/til_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

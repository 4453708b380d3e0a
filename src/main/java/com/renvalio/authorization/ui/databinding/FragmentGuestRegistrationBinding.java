/*
 * Binds the fragment_guest_registration layout to typed fields, so callers reach its views without
 * repeated lookups. inflate() creates the view tree and passes its root to bind(). bind() looks up
 * each required child by id in a fixed order and fails on the first one that is absent. The root
 * itself must be a ViewFlipper and is exposed both through getRoot() and as viewFlipperGuest.
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class FragmentGuestRegistrationBinding implements ViewBinding {
  /**
   * This is the same object as viewFlipperGuest. It is kept private and returned by getRoot() to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button buttonCreateGuestAccount;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  @NonNull
  public final TextView continueAsGuest;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextInputEditText edittextFirstName;

  @NonNull
  public final TextInputEditText edittextLastName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView infoHowContinue;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Not looked up by id. bind() sets it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final ViewFlipper viewFlipperGuest;

  /**
   * Private, so instances come only from bind(), which has checked every argument for null before
   * calling.
   */
  private FragmentGuestRegistrationBinding(@NonNull ViewFlipper rootView,
      @NonNull Button buttonCreateGuestAccount, @NonNull Button buttonLogin,
      @NonNull Button buttonSignUp, @NonNull TextView checkboxTermsConditionsLinks,
      @NonNull ScrollView containerContent, @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar, @NonNull TextView continueAsGuest,
      @NonNull AutoCompleteWithHintTextView edittextEmail,
      @NonNull TextInputEditText edittextFirstName, @NonNull TextInputEditText edittextLastName,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView infoHowContinue,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull TextView textOr,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull ViewFlipper viewFlipperGuest) {
    this.rootView = rootView;
    this.buttonCreateGuestAccount = buttonCreateGuestAccount;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.containerContent = containerContent;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
    this.continueAsGuest = continueAsGuest;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.infoHowContinue = infoHowContinue;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.textOr = textOr;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.viewFlipperGuest = viewFlipperGuest;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container and the view starts detached.
   */
  @NonNull
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Passing false keeps the inflater from
    // attaching the view and makes it return the inflated root rather than the parent, which is
    // what bind() needs; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_guest_registration, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null, so only the first missing view is
   * reported. For example, if button_login is absent, id holds R.id.button_login when the block
   * exits, and the later views are never searched.
   */
  @NonNull
  public static FragmentGuestRegistrationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name the resource.
    int id;
    // Each successful lookup falls through to the next. Only the final return leaves the method
    // normally.
    missingId: {
      id = R.id.button_create_guest_account;
      Button buttonCreateGuestAccount = rootView.findViewById(id);
      if (buttonCreateGuestAccount == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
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

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.container_progress_bar;
      // findViewById is generic, so a view under this id whose class differs from the declared
      // type fails here with ClassCastException rather than with the missing-view error.
      ColoredDrawableProgressBar containerProgressBar = rootView.findViewById(id);
      if (containerProgressBar == null) {
        break missingId;
      }

      id = R.id.continue_as_guest;
      TextView continueAsGuest = rootView.findViewById(id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.edittext_email;
      AutoCompleteWithHintTextView edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_first_name;
      TextInputEditText edittextFirstName = rootView.findViewById(id);
      if (edittextFirstName == null) {
        break missingId;
      }

      id = R.id.edittext_last_name;
      TextInputEditText edittextLastName = rootView.findViewById(id);
      if (edittextLastName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.info_how_continue;
      TextView infoHowContinue = rootView.findViewById(id);
      if (infoHowContinue == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = rootView.findViewById(id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = rootView.findViewById(id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.text_or;
      TextView textOr = rootView.findViewById(id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      // The root is not found by id but cast directly. A root that is not a ViewFlipper throws
      // ClassCastException rather than the missing-view error.
      ViewFlipper viewFlipperGuest = (ViewFlipper) rootView;

      // The root is passed twice, as rootView and as viewFlipperGuest, so both fields reference
      // the same ViewFlipper.
      return new FragmentGuestRegistrationBinding((ViewFlipper) rootView, buttonCreateGuestAccount,
          buttonLogin, buttonSignUp, checkboxTermsConditionsLinks, containerContent,
          containerProgress, containerProgressBar, continueAsGuest, edittextEmail,
          edittextFirstName, edittextLastName, guideline, guideline2, infoHowContinue, leftDivider,
          rightDivider, textOr, tilEmail, tilFirstName, tilLastName, viewFlipperGuest);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    // getResourceName turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is caught at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

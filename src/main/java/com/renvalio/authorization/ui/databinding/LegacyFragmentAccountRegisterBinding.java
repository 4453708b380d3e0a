/*
 * Holds direct references to the views of the account registration layout so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds
 * R.layout.legacy_fragment_account_register and then binds it, or from bind on a view that is
 * already inflated. bind looks up each required id under the given root in a fixed order and, on
 * the first null, throws NullPointerException naming that id. Otherwise it passes every view to
 * the private constructor. The fields are final references, and getRoot returns the same
 * FrameLayout that containerRoot holds.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

/**
 * Every public field is non-null after construction, because bind only reaches the constructor
 * once each lookup has succeeded.
 */
public final class LegacyFragmentAccountRegisterBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAlreadyHaveAccountLogin;

  @NonNull
  public final Button buttonCreateAnAccount;

  @NonNull
  public final Button buttonSmartLockAutoFill;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  @NonNull
  public final FrameLayout containerProgressGdpr;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot refer to the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout containerRoot;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextView info;

  @NonNull
  public final AppCompatCheckBox marketingOptOut;

  @NonNull
  public final ColoredDrawableProgressBar progressBarGdpr;

  @NonNull
  public final TextView textviewAlreadyHaveAccount;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final View verticalScrollShifter;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private so that instances come only from bind, which guarantees the non-null arguments; it
   * only stores references and performs no checks of its own.
   */
  private LegacyFragmentAccountRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAlreadyHaveAccountLogin, @NonNull Button buttonCreateAnAccount,
      @NonNull Button buttonSmartLockAutoFill, @NonNull TextView checkboxTermsConditionsLinks,
      @NonNull ScrollView containerContent, @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar,
      @NonNull FrameLayout containerProgressGdpr, @NonNull FrameLayout containerRoot,
      @NonNull AutoCompleteWithHintTextView edittextEmail, @NonNull TextInputEditText edittextName,
      @NonNull TextInputEditText edittextPassword, @NonNull TextView info,
      @NonNull AppCompatCheckBox marketingOptOut,
      @NonNull ColoredDrawableProgressBar progressBarGdpr,
      @NonNull TextView textviewAlreadyHaveAccount, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull View verticalScrollShifter, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.buttonAlreadyHaveAccountLogin = buttonAlreadyHaveAccountLogin;
    this.buttonCreateAnAccount = buttonCreateAnAccount;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.containerContent = containerContent;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
    this.containerProgressGdpr = containerProgressGdpr;
    this.containerRoot = containerRoot;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextPassword = edittextPassword;
    this.info = info;
    this.marketingOptOut = marketingOptOut;
    this.progressBarGdpr = progressBarGdpr;
    this.textviewAlreadyHaveAccount = textviewAlreadyHaveAccount;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.verticalScrollShifter = verticalScrollShifter;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Satisfies ViewBinding; the returned FrameLayout is the view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is left unattached and the root's layout_ attributes in
   * the XML are not turned into LayoutParams.
   */
  @NonNull
  public static LegacyFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; the view is added by hand
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.legacy_fragment_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups search the same view tree either way.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, since it is cast for containerRoot and for the constructor;
   * any other type raises ClassCastException, but only after the first eight lookups, up to
   * container_progress_gdpr, have succeeded.
   */
  @NonNull
  public static LegacyFragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in this order, so when several views are missing the reported id is the earliest
    // one here; for example, with both button_create_an_account and info absent, the error names
    // button_create_an_account.
    missingId: {
      id = R.id.button_already_have_account_login;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id; the assignment narrows the result to Button without a check, so a view of another type
      // under this id throws ClassCastException.
      Button buttonAlreadyHaveAccountLogin = rootView.findViewById(id);
      if (buttonAlreadyHaveAccountLogin == null) {
        break missingId;
      }

      id = R.id.button_create_an_account;
      Button buttonCreateAnAccount = rootView.findViewById(id);
      if (buttonCreateAnAccount == null) {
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

      id = R.id.container_progress_gdpr;
      FrameLayout containerProgressGdpr = rootView.findViewById(id);
      if (containerProgressGdpr == null) {
        break missingId;
      }

      // The root is not searched for; it becomes containerRoot directly, which is why no null
      // check surrounds this cast.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.edittext_email;
      AutoCompleteWithHintTextView edittextEmail = rootView.findViewById(id);
      if (edittextEmail == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      TextInputEditText edittextName = rootView.findViewById(id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.marketing_opt_out;
      AppCompatCheckBox marketingOptOut = rootView.findViewById(id);
      if (marketingOptOut == null) {
        break missingId;
      }

      id = R.id.progress_bar_gdpr;
      ColoredDrawableProgressBar progressBarGdpr = rootView.findViewById(id);
      if (progressBarGdpr == null) {
        break missingId;
      }

      id = R.id.textview_already_have_account;
      TextView textviewAlreadyHaveAccount = rootView.findViewById(id);
      if (textviewAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_shifter;
      View verticalScrollShifter = rootView.findViewById(id);
      if (verticalScrollShifter == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null; rootView is cast again to fill the
      // private root field.
      return new LegacyFragmentAccountRegisterBinding((FrameLayout) rootView,
          buttonAlreadyHaveAccountLogin, buttonCreateAnAccount, buttonSmartLockAutoFill,
          checkboxTermsConditionsLinks, containerContent, containerProgress, containerProgressBar,
          containerProgressGdpr, containerRoot, edittextEmail, edittextName, edittextPassword, info,
          marketingOptOut, progressBarGdpr, textviewAlreadyHaveAccount, tilEmail, tilName,
          tilPassword, verticalScrollShifter, viewFlipper);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to every required view of the login layout, so callers reach the
 * email and password fields, labels, buttons, progress views and toolbar parts without doing their
 * own lookups. inflate builds the tree from R.layout.global_fragment_account_login and passes its
 * root to bind. bind checks each required ID in a fixed order and either builds the object through
 * the private constructor or throws, naming the first ID it could not find. The root must be a
 * FrameLayout and is held twice: as the private rootView returned by getRoot and as the public
 * containerLoginRoot. viewFlipper is a separate child found by its ID.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;
import com.renvalio.widget.ColoredDrawableProgressBar;

public final class GlobalFragmentAccountLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout partway through the lookups, so a
   * root of another type fails with ClassCastException rather than with the missing-ID message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonCreateAnAccount;

  @NonNull
  public final TextView buttonForgottenPassword;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView buttonSmartLockAutoFill;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  /**
   * The root itself under a public name. It is taken by a cast rather than by an ID, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout containerLoginRoot;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEmailError;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPasswordError;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textviewLoginWithEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A descendant ViewFlipper found by the ID viewFlipper, separate from the root, which here is a
   * FrameLayout.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so only bind creates instances, after confirming every reference is non-null; all
   * fields are final, so they stay fixed for the life of the binding.
   */
  private GlobalFragmentAccountLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonCreateAnAccount,
      @NonNull TextView buttonForgottenPassword, @NonNull Button buttonLogin,
      @NonNull TextView buttonSmartLockAutoFill, @NonNull TextView checkboxTermsConditionsLinks,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView containerContent,
      @NonNull FrameLayout containerLoginRoot, @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar,
      @NonNull CoordinatorLayout coordinator, @NonNull AutoCompleteWithHintTextView edittextEmail,
      @NonNull TextInputEditText edittextPassword, @NonNull ImageView imageviewHeader,
      @NonNull TextView labelEmail, @NonNull TextView labelEmailError, @NonNull TextView labelPassword,
      @NonNull TextView labelPasswordError, @NonNull Space space,
      @NonNull TextView textviewLoginWithEmail, @NonNull TextInputLayout tilPassword,
      @NonNull Toolbar toolbar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCreateAnAccount = buttonCreateAnAccount;
    this.buttonForgottenPassword = buttonForgottenPassword;
    this.buttonLogin = buttonLogin;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerLoginRoot = containerLoginRoot;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
    this.coordinator = coordinator;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.imageviewHeader = imageviewHeader;
    this.labelEmail = labelEmail;
    this.labelEmailError = labelEmailError;
    this.labelPassword = labelPassword;
    this.labelPasswordError = labelPasswordError;
    this.space = space;
    this.textviewLoginWithEmail = textviewLoginWithEmail;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Narrows the View return type of the interface to FrameLayout and returns the same object as
   * containerLoginRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent-derived layout parameters
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static GlobalFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the layout parameters suit it; attaching is done
   * here with addView when attachToParent is true, which then requires a non-null parent. Binding
   * runs last, so the returned object refers to the tree as attached.
   */
  @NonNull
  public static GlobalFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID, looks the view up in rootView and its descendants, and on null
   * breaks out of the labeled block with id left on the failing view, so only the first missing
   * view is reported. For example, if button_login were absent, the three earlier lookups would
   * succeed, id would stay R.id.button_login, and the message would end with :id/button_login.
   */
  @NonNull
  public static GlobalFragmentAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The typed assignment casts whatever findViewById returns, so a view with this ID but an
      // incompatible class throws ClassCastException, not the missing-ID error.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_create_an_account;
      TextView buttonCreateAnAccount = rootView.findViewById(id);
      if (buttonCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.button_forgotten_password;
      TextView buttonForgottenPassword = rootView.findViewById(id);
      if (buttonForgottenPassword == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_smart_lock_auto_fill;
      TextView buttonSmartLockAutoFill = rootView.findViewById(id);
      if (buttonSmartLockAutoFill == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_conditions_links;
      TextView checkboxTermsConditionsLinks = rootView.findViewById(id);
      if (checkboxTermsConditionsLinks == null) {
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

      // A cast of the root, not a lookup, so no null check follows. It runs after the eight
      // lookups above, so a root of the wrong type throws here only once all of those have passed.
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

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.imageview_header;
      ImageView imageviewHeader = rootView.findViewById(id);
      if (imageviewHeader == null) {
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

      id = R.id.textview_login_with_email;
      TextView textviewLoginWithEmail = rootView.findViewById(id);
      if (textviewLoginWithEmail == null) {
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

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed alongside
      // containerLoginRoot, which is the same object.
      return new GlobalFragmentAccountLoginBinding((FrameLayout) rootView, appBarLayout,
          buttonCreateAnAccount, buttonForgottenPassword, buttonLogin, buttonSmartLockAutoFill,
          checkboxTermsConditionsLinks, collapsingToolbar, containerContent, containerLoginRoot,
          containerProgress, containerProgressBar, coordinator, edittextEmail, edittextPassword,
          imageviewHeader, labelEmail, labelEmailError, labelPassword, labelPasswordError, space,
          textviewLoginWithEmail, tilPassword, toolbar, viewFlipper);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full package:id/entry
    // name, so the NullPointerException message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

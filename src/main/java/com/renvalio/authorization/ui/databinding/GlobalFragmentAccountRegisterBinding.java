/*
 * Wraps the inflated account-registration layout, whose root is a ViewFlipper, and exposes its
 * children as non-null final fields. Callers either inflate the layout through the inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up every
 * required child by id in a fixed order. The first lookup that returns null ends the search, and
 * bind throws a NullPointerException naming that id's resource. Otherwise it builds one immutable
 * instance in which the root and the viewFlipper field are the same object.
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

/**
 * Instances come only from bind, because the constructor is private, so holding an instance means
 * every listed view was found under one root.
 */
public final class GlobalFragmentAccountRegisterBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot; it is the same reference stored in viewFlipper.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCreateAnAccount;

  @NonNull
  public final TextView buttonSmartLockAutoFill;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final ColoredDrawableProgressBar containerProgressBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final TextInputEditText edittextFirstName;

  @NonNull
  public final TextInputEditText edittextLastName;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEmailError;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelFirstNameError;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final TextView labelLastNameError;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPasswordError;

  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not looked up by id: bind casts the root itself, so this always equals rootView, and switching
   * its displayed child switches what the whole layout shows.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private GlobalFragmentAccountRegisterBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonCreateAnAccount,
      @NonNull TextView buttonSmartLockAutoFill, @NonNull TextView checkboxTermsConditionsLinks,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView containerContent, @NonNull FrameLayout containerProgress,
      @NonNull ColoredDrawableProgressBar containerProgressBar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull AutoCompleteWithHintTextView edittextEmail,
      @NonNull TextInputEditText edittextFirstName,
      @NonNull TextInputEditText edittextLastName,
      @NonNull TextInputEditText edittextPassword, @NonNull ImageView imageviewHeader,
      @NonNull TextView labelEmail, @NonNull TextView labelEmailError,
      @NonNull TextView labelFirstName, @NonNull TextView labelFirstNameError,
      @NonNull TextView labelLastName, @NonNull TextView labelLastNameError,
      @NonNull TextView labelPassword, @NonNull TextView labelPasswordError, @NonNull Space space,
      @NonNull TextInputLayout tilPassword, @NonNull Toolbar toolbar,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCreateAnAccount = buttonCreateAnAccount;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerProgress = containerProgress;
    this.containerProgressBar = containerProgressBar;
    this.coordinator = coordinator;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPassword = edittextPassword;
    this.imageviewHeader = imageviewHeader;
    this.labelEmail = labelEmail;
    this.labelEmailError = labelEmailError;
    this.labelFirstName = labelFirstName;
    this.labelFirstNameError = labelFirstNameError;
    this.labelLastName = labelLastName;
    this.labelLastNameError = labelLastNameError;
    this.labelPassword = labelPassword;
    this.labelPasswordError = labelPasswordError;
    this.space = space;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the stored root without another lookup, so repeated calls yield the same ViewFlipper.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attachment, so the returned root is
   * detached and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static GlobalFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the new layout, and bind must receive the layout's own root. The parent,
    // when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.global_fragment_account_register, parent, false);
    // Attachment is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent; a null parent here fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each null check breaks out of this labeled block to the error path below; only falling
    // through every check reaches the return inside it.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent; for
      // example, if both space and toolbar are missing, space is reported, because it is checked
      // first. Each findViewById searches the root and all of its descendants.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_create_an_account;
      Button buttonCreateAnAccount = rootView.findViewById(id);
      if (buttonCreateAnAccount == null) {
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

      id = R.id.container_progress;
      FrameLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.container_progress_bar;
      // Like the other fields, the declared type must match the view actually found under this id;
      // a mismatched view type fails with a ClassCastException rather than the missing-view error.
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

      id = R.id.label_first_name;
      TextView labelFirstName = rootView.findViewById(id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.label_first_name_error;
      TextView labelFirstNameError = rootView.findViewById(id);
      if (labelFirstNameError == null) {
        break missingId;
      }

      id = R.id.label_last_name;
      TextView labelLastName = rootView.findViewById(id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.label_last_name_error;
      TextView labelLastNameError = rootView.findViewById(id);
      if (labelLastNameError == null) {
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

      // The root must itself be a ViewFlipper; this cast runs only after all the id lookups
      // succeed, so a root of any other type fails here with a ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new GlobalFragmentAccountRegisterBinding((ViewFlipper) rootView, appBarLayout,
          buttonCreateAnAccount, buttonSmartLockAutoFill, checkboxTermsConditionsLinks,
          collapsingToolbar, containerContent, containerProgress, containerProgressBar, coordinator,
          edittextEmail, edittextFirstName, edittextLastName, edittextPassword, imageviewHeader,
          labelEmail, labelEmailError, labelFirstName, labelFirstNameError, labelLastName,
          labelLastNameError, labelPassword, labelPasswordError, space, tilPassword, toolbar,
          viewFlipper);
    }
    // Converts the numeric id into its readable resource name, in package:type/entry form such as
    // a name ending in id/toolbar, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent view by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

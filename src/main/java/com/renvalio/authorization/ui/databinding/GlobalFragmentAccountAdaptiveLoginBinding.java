/*
 * Binds the global_fragment_account_adaptive_login layout to typed fields. inflate() builds the
 * view tree and passes its root to bind(). bind() fetches each child by id in declaration order
 * and throws on the first one missing. The root must be a FrameLayout and is exposed twice,
 * through getRoot() and as containerLoginRoot. All fields are final and assigned once by the
 * private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.authorization.ui.AutoCompleteWithHintTextView;
import com.renvalio.authorization.ui.R;

public final class GlobalFragmentAccountAdaptiveLoginBinding implements ViewBinding {
  /**
   * This is the same object as containerLoginRoot, returned by getRoot() for the ViewBinding
   * contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView buttonSmartLockAutoFill;

  @NonNull
  public final TextView checkboxTermsConditionsLinks;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  /**
   * Not fetched by id. bind() casts the root into it, so it is always identical to getRoot().
   */
  @NonNull
  public final FrameLayout containerLoginRoot;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AutoCompleteWithHintTextView edittextEmail;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEmailError;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind() can create instances, after it has checked every looked-up view for
   * null.
   */
  private GlobalFragmentAccountAdaptiveLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonContinue,
      @NonNull TextView buttonSmartLockAutoFill, @NonNull TextView checkboxTermsConditionsLinks,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView containerContent, @NonNull FrameLayout containerLoginRoot,
      @NonNull CoordinatorLayout coordinator, @NonNull AutoCompleteWithHintTextView edittextEmail,
      @NonNull ImageView imageviewHeader, @NonNull TextView labelEmail,
      @NonNull TextView labelEmailError, @NonNull Space space, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContinue = buttonContinue;
    this.buttonSmartLockAutoFill = buttonSmartLockAutoFill;
    this.checkboxTermsConditionsLinks = checkboxTermsConditionsLinks;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.containerLoginRoot = containerLoginRoot;
    this.coordinator = coordinator;
    this.edittextEmail = edittextEmail;
    this.imageviewHeader = imageviewHeader;
    this.labelEmail = labelEmail;
    this.labelEmailError = labelEmailError;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied to any container
   * and the view starts detached.
   */
  @NonNull
  public static GlobalFragmentAccountAdaptiveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountAdaptiveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and makes it return the inflated
    // root rather than the parent, which bind() needs. Attaching happens below.
    View root = inflater.inflate(R.layout.global_fragment_account_adaptive_login, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the search and is the only one reported. For example, if toolbar is
   * absent, all twelve earlier lookups succeed, id is left at R.id.toolbar, and the message names
   * that resource.
   */
  @NonNull
  public static GlobalFragmentAccountAdaptiveLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name the resource.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_smart_lock_auto_fill;
      // Typed as TextView, so any TextView subclass under this id is accepted. A view of an
      // unrelated class fails with ClassCastException instead of the missing-view error.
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

      // Taken from the root by a cast between lookups, with no id check. It does not change id, so
      // a later failure still reports the id of that later lookup. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout containerLoginRoot = (FrameLayout) rootView;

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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and containerLoginRoot end up
      // as the same FrameLayout.
      return new GlobalFragmentAccountAdaptiveLoginBinding((FrameLayout) rootView, appBarLayout,
          buttonContinue, buttonSmartLockAutoFill, checkboxTermsConditionsLinks, collapsingToolbar,
          containerContent, containerLoginRoot, coordinator, edittextEmail, imageviewHeader,
          labelEmail, labelEmailError, space, toolbar);
    }
    // Reached only through a break. id still holds the failing lookup, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a mismatched layout from producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

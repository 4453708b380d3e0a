/*
 * Binds the reset-password "success" screen: a coordinator layout with an app bar, scrolling
 * content, a message and a continue button. The two inflate overloads produce the root view and
 * call bind. bind resolves each required child by id and throws on the first that is absent. If
 * all are present, the private constructor stores them, and they are read through public final
 * fields and getRoot.
 */
package com.renvalio.authorization.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.authorization.ui.R;

public final class GlobalFragmentAccountResetPasswordSuccessBinding implements ViewBinding {
  /**
   * The layout root. Bind also passes it as coordinator, so both fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageviewHeader;

  @NonNull
  public final TextView textviewSuccessInstructions;

  @NonNull
  public final Toolbar toolbar;

  private GlobalFragmentAccountResetPasswordSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonContinue,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView containerContent,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageviewHeader,
      @NonNull TextView textviewSuccessInstructions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContinue = buttonContinue;
    this.collapsingToolbar = collapsingToolbar;
    this.containerContent = containerContent;
    this.coordinator = coordinator;
    this.imageviewHeader = imageviewHeader;
    this.textviewSuccessInstructions = textviewSuccessInstructions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, which returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The call keeps attachToRoot false so it returns the layout's own root; attaching, when
    // asked, happens by hand next.
    View root = inflater.inflate(R.layout.global_fragment_account_reset_password_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAccountResetPasswordSuccessBinding bind(@NonNull View rootView) {
    // The last id tried. After a break it identifies the view that was missing.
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

      // The root is taken as the coordinator without a lookup; a different root type throws
      // ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageview_header;
      ImageView imageviewHeader = rootView.findViewById(id);
      if (imageviewHeader == null) {
        break missingId;
      }

      id = R.id.textview_success_instructions;
      TextView textviewSuccessInstructions = rootView.findViewById(id);
      if (textviewSuccessInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalFragmentAccountResetPasswordSuccessBinding((CoordinatorLayout) rootView,
          appBarLayout, buttonContinue, collapsingToolbar, containerContent, coordinator,
          imageviewHeader, textviewSuccessInstructions, toolbar);
    }
    // Turns the failed id into its full resource name, such as package:id/button_continue, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the offer list activity layout to typed fields. inflate builds the view tree
 * from R.layout.activity_offer_list and hands it to bind. bind looks up each required child by id
 * and throws if one is absent; otherwise it wraps them in a new instance whose getRoot returns the
 * root DrawerLayout.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.offers.R;

public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout containerFragments;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * Same object as the root view, since bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Space statusBarMargin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityOfferListBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout containerFragments,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull Space statusBarMargin, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.containerFragments = containerFragments;
    this.coordinatorContainer = coordinatorContainer;
    this.drawerLayout = drawerLayout;
    this.statusBarMargin = statusBarMargin;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; the add is done separately below only when asked.
    View root = inflater.inflate(R.layout.activity_offer_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload passes false, so it never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so the first absent view decides the message; for example, with
    // both toolbar and toolbar_layout missing, id stops at R.id.toolbar and the exception names
    // the toolbar.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.container_fragments;
      FrameLayout containerFragments = rootView.findViewById(id);
      if (containerFragments == null) {
        break missingId;
      }

      id = R.id.coordinator_container;
      CoordinatorLayout coordinatorContainer = rootView.findViewById(id);
      if (coordinatorContainer == null) {
        break missingId;
      }

      // This cast runs before the status bar and toolbar lookups, so a root that is not a
      // DrawerLayout fails with ClassCastException even when later views are missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.status_bar_margin;
      Space statusBarMargin = rootView.findViewById(id);
      if (statusBarMargin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityOfferListBinding((DrawerLayout) rootView, appbarLayout, containerFragments,
          coordinatorContainer, drawerLayout, statusBarMargin, toolbar, toolbarLayout);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // id that could not be found rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

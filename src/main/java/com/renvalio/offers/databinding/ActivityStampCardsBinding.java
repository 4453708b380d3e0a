/*
 * Binds the stamp cards activity layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds R.layout.activity_stamp_cards and hands the tree to bind. bind finds the app bar,
 * doodle image, tagline, tab layout, view pager and both toolbar views by id, throws naming the
 * first one missing, and otherwise returns a new instance. The coordinatorLayout field and getRoot
 * both return the root itself.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvalio.offers.R;

public final class ActivityStampCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Same object as the root view; bind obtains it by casting rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView stampsDoodleImageView;

  @NonNull
  public final TextView stampsHeaderTagline;

  @NonNull
  public final TabLayout stampsTabLayout;

  @NonNull
  public final ViewPager2 stampsViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityStampCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView stampsDoodleImageView, @NonNull TextView stampsHeaderTagline,
      @NonNull TabLayout stampsTabLayout, @NonNull ViewPager2 stampsViewPager,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.stampsDoodleImageView = stampsDoodleImageView;
    this.stampsHeaderTagline = stampsHeaderTagline;
    this.stampsTabLayout = stampsTabLayout;
    this.stampsViewPager = stampsViewPager;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stamp_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStampCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for diagnostics: the app bar is checked first and toolbar_layout last, so with
    // stamps_tab_layout and toolbar both missing the message names the tab layout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Unlike the other lookups this step is unchecked; a root that is not a CoordinatorLayout
      // throws ClassCastException here, before any later view is searched for.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.stamps_doodle_image_view;
      ImageView stampsDoodleImageView = rootView.findViewById(id);
      if (stampsDoodleImageView == null) {
        break missingId;
      }

      id = R.id.stamps_header_tagline;
      TextView stampsHeaderTagline = rootView.findViewById(id);
      if (stampsHeaderTagline == null) {
        break missingId;
      }

      id = R.id.stamps_tab_layout;
      TabLayout stampsTabLayout = rootView.findViewById(id);
      if (stampsTabLayout == null) {
        break missingId;
      }

      id = R.id.stamps_view_pager;
      // findViewById is generic, so the cast to ViewPager2 happens at this assignment; a view with
      // this id but of another class would throw ClassCastException rather than reach the null
      // check.
      ViewPager2 stampsViewPager = rootView.findViewById(id);
      if (stampsViewPager == null) {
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

      return new ActivityStampCardsBinding((CoordinatorLayout) rootView, appbarLayout,
          coordinatorLayout, stampsDoodleImageView, stampsHeaderTagline, stampsTabLayout,
          stampsViewPager, toolbar, toolbarLayout);
    }
    // Resolves the last id tried into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds to typed fields an offer list layout that adds a doodle image, a location container, a
 * location text view and a skeleton view flipper to the usual app bar and toolbars. inflate builds
 * the tree from R.layout.activity_offer_list_with_sushi_header and passes it to bind. bind
 * resolves nine child views by id in a fixed order and either returns a new instance holding them
 * or throws naming the first missing id. getRoot returns the DrawerLayout root, which is also
 * stored as drawerLayout.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.offers.R;

public final class ActivityOfferListWithSushiHeaderBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout containerFragments;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * Holds the same object as the root; bind casts the root rather than searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView offersDoodleImageView;

  @NonNull
  public final ConstraintLayout offersLocationContainer;

  @NonNull
  public final TextView offersLocationTextView;

  /**
   * A ViewFlipper shows one of its children at a time; which one is displayed is left to the code
   * that uses this binding.
   */
  @NonNull
  public final ViewFlipper offersSkeletonLocationViewFlipper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityOfferListWithSushiHeaderBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout containerFragments,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView offersDoodleImageView, @NonNull ConstraintLayout offersLocationContainer,
      @NonNull TextView offersLocationTextView,
      @NonNull ViewFlipper offersSkeletonLocationViewFlipper, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.containerFragments = containerFragments;
    this.coordinatorContainer = coordinatorContainer;
    this.drawerLayout = drawerLayout;
    this.offersDoodleImageView = offersDoodleImageView;
    this.offersLocationContainer = offersLocationContainer;
    this.offersLocationTextView = offersLocationTextView;
    this.offersSkeletonLocationViewFlipper = offersSkeletonLocationViewFlipper;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListWithSushiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListWithSushiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root;
    // attachToRoot stays false and the optional add happens next.
    View root = inflater.inflate(R.layout.activity_offer_list_with_sushi_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListWithSushiHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow field order: the app bar, fragment container and coordinator, then the four
    // header views, then both toolbars. If both offers_location_text_view and toolbar were absent,
    // id would stop at the text view and the message would name it.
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

      // The cast happens before the header lookups, so a root of the wrong type fails with
      // ClassCastException even if a header view is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.offers_doodle_image_view;
      ImageView offersDoodleImageView = rootView.findViewById(id);
      if (offersDoodleImageView == null) {
        break missingId;
      }

      id = R.id.offers_location_container;
      ConstraintLayout offersLocationContainer = rootView.findViewById(id);
      if (offersLocationContainer == null) {
        break missingId;
      }

      id = R.id.offers_location_text_view;
      TextView offersLocationTextView = rootView.findViewById(id);
      if (offersLocationTextView == null) {
        break missingId;
      }

      id = R.id.offers_skeleton_location_view_flipper;
      ViewFlipper offersSkeletonLocationViewFlipper = rootView.findViewById(id);
      if (offersSkeletonLocationViewFlipper == null) {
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

      // The root is cast a second time here; the rootView field and drawerLayout end up referring
      // to the same view.
      return new ActivityOfferListWithSushiHeaderBinding((DrawerLayout) rootView, appbarLayout,
          containerFragments, coordinatorContainer, drawerLayout, offersDoodleImageView,
          offersLocationContainer, offersLocationTextView, offersSkeletonLocationViewFlipper,
          toolbar, toolbarLayout);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

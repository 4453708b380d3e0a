/*
 * Gives typed access to the views of the activity_global_restaurant_info layout, whose root must
 * be a CoordinatorLayout. inflate builds the view tree and passes it to bind, which finds each
 * required child by ID and wraps the contentLocation child in its own ContentLocationBinding. If
 * any required view is absent, bind stops and throws, naming the missing ID. The root view is kept
 * twice, once as root for getRoot and once as coordinatorContainer.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.restaurantinfo.R;

public final class ActivityGlobalRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ContentLocationBinding contentLocation;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout scrollingContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGlobalRestaurantInfoBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentLocationBinding contentLocation,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout scrollingContent, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.contentLocation = contentLocation;
    this.coordinatorContainer = coordinatorContainer;
    this.nestedScrollView = nestedScrollView;
    this.scrollingContent = scrollingContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGlobalRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, so any XML layout attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the returned binding always wraps
    // the inflated root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_global_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalRestaurantInfoBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, which lets the code after the labelled block report exactly
    // which view was missing.
    int id;
    // Any failed lookup breaks out of this block, so reaching the return means every required view
    // was found.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.contentLocation;
      View contentLocation = rootView.findViewById(id);
      if (contentLocation == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws with its own missing ID if the included
      // layout lacks one of its views.
      ContentLocationBinding binding_contentLocation = ContentLocationBinding.bind(contentLocation);

      // The root doubles as coordinatorContainer; the cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scrollingContent;
      LinearLayout scrollingContent = rootView.findViewById(id);
      if (scrollingContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGlobalRestaurantInfoBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentLocation, coordinatorContainer, nestedScrollView, scrollingContent,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so a missing toolbar is
    // reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

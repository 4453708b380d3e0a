/*
 * Binds the fragment_home_open layout, whose root is a CoordinatorLayout, to typed references for
 * its app bar, basket finder container, recycler list, search block container and view flipper.
 * inflate builds the view tree, and bind checks each required child by id in order, throwing on
 * the first absent one. The private constructor stores the results.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.home.R;
import com.renvalio.jubako.widgets.JubakoRecyclerView;

public final class FragmentHomeOpenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView basketFinderContainer;

  /**
   * Unlike in FragmentHomeBinding, this is the root itself, so this field and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout homeCoordinatorContainer;

  @NonNull
  public final JubakoRecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchBlockContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentHomeOpenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView basketFinderContainer,
      @NonNull CoordinatorLayout homeCoordinatorContainer, @NonNull JubakoRecyclerView recyclerView,
      @NonNull FrameLayout searchBlockContainer, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basketFinderContainer = basketFinderContainer;
    this.homeCoordinatorContainer = homeCoordinatorContainer;
    this.recyclerView = recyclerView;
    this.searchBlockContainer = searchBlockContainer;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.basket_finder_container;
      FragmentContainerView basketFinderContainer = rootView.findViewById(id);
      if (basketFinderContainer == null) {
        break missingId;
      }

      // There is no lookup here: the root doubles as the coordinator container. A root of another
      // type therefore fails with a ClassCastException at this point, after the first two lookups
      // have passed.
      CoordinatorLayout homeCoordinatorContainer = (CoordinatorLayout) rootView;

      id = R.id.recyclerView;
      JubakoRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This layout has search_block_container where FragmentHomeBinding has the toolbar, hero
      // image and locate_me views. Code that uses both bindings must not expect those fields here.
      id = R.id.search_block_container;
      FrameLayout searchBlockContainer = rootView.findViewById(id);
      if (searchBlockContainer == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new FragmentHomeOpenBinding((CoordinatorLayout) rootView, appBarLayout,
          basketFinderContainer, homeCoordinatorContainer, recyclerView, searchBlockContainer,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

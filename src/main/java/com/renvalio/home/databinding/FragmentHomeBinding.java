/*
 * Gives the fragment_home layout typed references to its nine required child views, from the app
 * bar and collapsing toolbar to the recycler list and the view flipper. inflate inflates the
 * layout with a FrameLayout root and hands it to bind. bind finds each child by id in a fixed
 * order, then either builds the instance through the private constructor or throws, naming the
 * first child it could not find. Here homeCoordinatorContainer is a child found by id, not the
 * root cast to another type.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.home.R;
import com.renvalio.jubako.widgets.JubakoRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The outermost FrameLayout returned by getRoot. Every other field is found by a lookup on this
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView basketFinderContainer;

  @NonNull
  public final CoordinatorLayout homeCoordinatorContainer;

  @NonNull
  public final ImageView homeHeroImage;

  @NonNull
  public final FrameLayout locateMe;

  @NonNull
  public final JubakoRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView basketFinderContainer,
      @NonNull CoordinatorLayout homeCoordinatorContainer, @NonNull ImageView homeHeroImage,
      @NonNull FrameLayout locateMe, @NonNull JubakoRecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basketFinderContainer = basketFinderContainer;
    this.homeCoordinatorContainer = homeCoordinatorContainer;
    this.homeHeroImage = homeHeroImage;
    this.locateMe = locateMe;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // When attachToParent is true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block can name it.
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

      id = R.id.homeCoordinatorContainer;
      CoordinatorLayout homeCoordinatorContainer = rootView.findViewById(id);
      if (homeCoordinatorContainer == null) {
        break missingId;
      }

      id = R.id.homeHeroImage;
      ImageView homeHeroImage = rootView.findViewById(id);
      if (homeHeroImage == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, and the field names convert both; for example,
      // locate_me becomes locateMe.
      id = R.id.locate_me;
      FrameLayout locateMe = rootView.findViewById(id);
      if (locateMe == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      JubakoRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. A different root type throws a ClassCastException
      // here, and only after all nine lookups have passed.
      return new FragmentHomeBinding((FrameLayout) rootView, appBarLayout, basketFinderContainer,
          homeCoordinatorContainer, homeHeroImage, locateMe, recyclerView, toolbar, toolbarLayout,
          viewFlipper);
    }
    // Example: if the toolbar is absent, id still equals R.id.toolbar, the later lookups never
    // run, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

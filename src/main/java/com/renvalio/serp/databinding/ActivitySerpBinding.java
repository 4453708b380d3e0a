/*
 * Binds the views of the activity_serp layout to typed fields, so callers reach them without their
 * own findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each view by id, casts it to its declared type and passes them all to the private
 * constructor. The root must be a CoordinatorLayout and is stored twice, as rootView for getRoot
 * and as serpMain. Only basketFinderButton is checked for presence, so every other child field may
 * be null and callers must test it before use.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.andremion.counterfab.CounterFab;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.serp.R;
import com.renvalio.serp.otherfilters.ui.RefineWidgetView;

public final class ActivitySerpBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as serpMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CounterFab basketFinderButton;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @Nullable
  public final RecyclerView cuisinesCarousel;

  @Nullable
  public final RefineWidgetView refineWidget;

  @NonNull
  public final CoordinatorLayout serpMain;

  @Nullable
  public final FrameLayout serpRefineContainer;

  @Nullable
  public final View serpRefineResultListDivider;

  @Nullable
  public final FrameLayout serpResultListContainer;

  @Nullable
  public final FrameLayout serpResultListContainer1;

  private ActivitySerpBinding(@NonNull CoordinatorLayout rootView, @Nullable AppBarLayout appBarLayout,
      @NonNull CounterFab basketFinderButton, @Nullable CollapsingToolbarLayout collapsingToolbar,
      @Nullable RecyclerView cuisinesCarousel, @Nullable RefineWidgetView refineWidget,
      @NonNull CoordinatorLayout serpMain, @Nullable FrameLayout serpRefineContainer,
      @Nullable View serpRefineResultListDivider, @Nullable FrameLayout serpResultListContainer,
      @Nullable FrameLayout serpResultListContainer1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basketFinderButton = basketFinderButton;
    this.collapsingToolbar = collapsingToolbar;
    this.cuisinesCarousel = cuisinesCarousel;
    this.refineWidget = refineWidget;
    this.serpMain = serpMain;
    this.serpRefineContainer = serpRefineContainer;
    this.serpRefineResultListDivider = serpRefineResultListDivider;
    this.serpResultListContainer = serpResultListContainer;
    this.serpResultListContainer1 = serpResultListContainer1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching happens separately below. With attachToParent true, a null parent throws on
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_serp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerpBinding bind(@NonNull View rootView) {
    // Only the basket finder button is required; the other views may be absent in some layout variants.
    int id;
    // The labelled block lets a missing required view break out to the throw below, with id still
    // holding the id that failed. Reaching the return means the one required check passed.
    missingId: {
      View appBarLayout;
      id = R.id.app_bar_layout;
      // Optional lookups store null when the view is absent and are cast only at the constructor
      // call. Casting null gives null, but a view of another type with this id throws
      // ClassCastException.
      appBarLayout = rootView.findViewById(id);

      id = R.id.basket_finder_button;
      CounterFab basketFinderButton = (CounterFab) rootView.findViewById(id);
      if (basketFinderButton == null) {
        break missingId;
      }

      View collapsingToolbar;
      id = R.id.collapsing_toolbar;
      collapsingToolbar = rootView.findViewById(id);

      View cuisinesCarousel;
      id = R.id.cuisines_carousel;
      cuisinesCarousel = rootView.findViewById(id);

      View refineWidget;
      id = R.id.refine_widget;
      refineWidget = rootView.findViewById(id);

      // The root doubles as serpMain, and a root of any other type fails this cast with
      // ClassCastException.
      CoordinatorLayout serpMain = (CoordinatorLayout) rootView;

      View serpRefineContainer;
      id = R.id.serp_refine_container;
      serpRefineContainer = rootView.findViewById(id);

      View serpRefineResultListDivider;
      id = R.id.serp_refine_result_list_divider;
      serpRefineResultListDivider = rootView.findViewById(id);

      View serpResultListContainer;
      id = R.id.serp_result_list_container;
      serpResultListContainer = rootView.findViewById(id);

      View serpResultListContainer1;
      id = R.id.serp_result_list_container;
      serpResultListContainer1 = rootView.findViewById(id);

      return new ActivitySerpBinding((CoordinatorLayout) rootView, (AppBarLayout) appBarLayout,
          (CounterFab) basketFinderButton, (CollapsingToolbarLayout) collapsingToolbar,
          (RecyclerView) cuisinesCarousel, (RefineWidgetView) refineWidget, serpMain,
          (FrameLayout) serpRefineContainer, serpRefineResultListDivider,
          (FrameLayout) serpResultListContainer, (FrameLayout) serpResultListContainer1);
    }
    // getResourceName returns the package:type/entry form. For example, a layout without
    // basket_finder_button produces a message ending in that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

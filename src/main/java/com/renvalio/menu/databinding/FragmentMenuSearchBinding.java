/*
 * Binds the views of the menu search screen layout to typed fields. inflate inflates the layout
 * and passes its root to bind. bind finds each required view by id, wraps the basket tray,
 * empty-state and search overlay includes in their own bindings, and then constructs the instance.
 * The first missing view ends binding with an exception that names its id. The search overlay
 * binding is imported from a package outside this one.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.menu.R;
import com.renvalio.widget.databinding.IncludeJeSearchOverlayBinding;

public final class FragmentMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout basketCoordinator;

  @NonNull
  public final IncludeBasketTrayBinding basketTray;

  /**
   * Binding for the empty-state include, created as soon as its root view is found.
   */
  @NonNull
  public final LayoutSearchEmptyStateBinding emptySearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeJeSearchOverlayBinding searchOverlay;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * The root itself, cast to ConstraintLayout in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout searchTopContainer;

  private FragmentMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout basketCoordinator,
      @NonNull IncludeBasketTrayBinding basketTray,
      @NonNull LayoutSearchEmptyStateBinding emptySearch, @NonNull RecyclerView recyclerView,
      @NonNull IncludeJeSearchOverlayBinding searchOverlay, @NonNull Toolbar searchToolbar,
      @NonNull ConstraintLayout searchTopContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.basketCoordinator = basketCoordinator;
    this.basketTray = basketTray;
    this.emptySearch = emptySearch;
    this.recyclerView = recyclerView;
    this.searchOverlay = searchOverlay;
    this.searchToolbar = searchToolbar;
    this.searchTopContainer = searchTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters without attaching; attaching is done separately
   * with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block and leaves id at the failed lookup; for example,
    // a layout without searchToolbar reaches the throw with id equal to R.id.searchToolbar.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.basketCoordinator;
      CoordinatorLayout basketCoordinator = rootView.findViewById(id);
      if (basketCoordinator == null) {
        break missingId;
      }

      id = R.id.basketTray;
      View basketTray = rootView.findViewById(id);
      if (basketTray == null) {
        break missingId;
      }
      // IncludeBasketTrayBinding.bind casts the found view to BasketTray, so a view of another
      // type throws ClassCastException here, before emptySearch is looked up.
      IncludeBasketTrayBinding binding_basketTray = IncludeBasketTrayBinding.bind(basketTray);

      id = R.id.emptySearch;
      View emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }
      LayoutSearchEmptyStateBinding binding_emptySearch = LayoutSearchEmptyStateBinding.bind(emptySearch);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchOverlay;
      View searchOverlay = rootView.findViewById(id);
      if (searchOverlay == null) {
        break missingId;
      }
      // The overlay's bind runs on the found view before searchToolbar is checked, so any
      // exception it raises comes first.
      IncludeJeSearchOverlayBinding binding_searchOverlay = IncludeJeSearchOverlayBinding.bind(searchOverlay);

      id = R.id.searchToolbar;
      Toolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      ConstraintLayout searchTopContainer = (ConstraintLayout) rootView;

      return new FragmentMenuSearchBinding((ConstraintLayout) rootView, appbarLayout,
          basketCoordinator, binding_basketTray, binding_emptySearch, recyclerView,
          binding_searchOverlay, searchToolbar, searchTopContainer);
    }
    // Reached only through break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the global basket fragment layout in typed, non-null fields, so callers reach
 * them without repeated lookups. Either inflate the layout with one of the two inflate overloads,
 * which hand the new root to bind, or call bind directly on an already inflated root. bind looks
 * up each required id under the root in a fixed order and wraps three included sub-layouts in
 * their own binding classes. It then passes everything to the private constructor. The first id it
 * cannot find aborts the whole binding with an exception naming that id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.ServiceTypeSwitch;

public final class FragmentGlobalBasketBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds a binding for an included sub-layout rather than a raw view; bind builds it by passing
   * the view found under the allergenContainer id to IncludeAllergensBinding.bind.
   */
  @NonNull
  public final IncludeAllergensBinding allergenContainer;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout basketCoordinator;

  @NonNull
  public final Toolbar basketToolbar;

  @NonNull
  public final View buttonsProgressOverlayView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final FrameLayout checkoutButtonContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LayoutBasketEmptyStateBinding layoutBasketEmptyState;

  @NonNull
  public final View progressOverlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBasketReorderProgressStateBinding reorderInProgressState;

  @NonNull
  public final ServiceTypeSwitch serviceTypeSwitch;

  @NonNull
  public final View serviceTypeSwitchBackground;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * constructor itself checks nothing and simply stores what it is given.
   */
  private FragmentGlobalBasketBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncludeAllergensBinding allergenContainer, @NonNull AppBarLayout appbarLayout,
      @NonNull CoordinatorLayout basketCoordinator, @NonNull Toolbar basketToolbar,
      @NonNull View buttonsProgressOverlayView, @NonNull Button checkoutButton,
      @NonNull FrameLayout checkoutButtonContainer, @NonNull ConstraintLayout headerLayout,
      @NonNull LayoutBasketEmptyStateBinding layoutBasketEmptyState,
      @NonNull View progressOverlayView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutBasketReorderProgressStateBinding reorderInProgressState,
      @NonNull ServiceTypeSwitch serviceTypeSwitch, @NonNull View serviceTypeSwitchBackground,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootLayout = rootLayout;
    this.allergenContainer = allergenContainer;
    this.appbarLayout = appbarLayout;
    this.basketCoordinator = basketCoordinator;
    this.basketToolbar = basketToolbar;
    this.buttonsProgressOverlayView = buttonsProgressOverlayView;
    this.checkoutButton = checkoutButton;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.headerLayout = headerLayout;
    this.layoutBasketEmptyState = layoutBasketEmptyState;
    this.progressOverlayView = progressOverlayView;
    this.recyclerView = recyclerView;
    this.reorderInProgressState = reorderInProgressState;
    this.serviceTypeSwitch = serviceTypeSwitch;
    this.serviceTypeSwitchBackground = serviceTypeSwitchBackground;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentGlobalBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below; passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_global_basket, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalBasketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when one fails and control leaves the labeled
    // block, the code after it can name exactly that id.
    int id;
    // Each break skips the return and goes to the error path. Checks run in field order, so if
    // both allergenContainer and checkoutButton are absent, only allergenContainer is reported.
    missingId: {
      id = R.id.allergenContainer;
      View allergenContainer = rootView.findViewById(id);
      if (allergenContainer == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding is never handed a null
      // view; the other two included layouts follow the same pattern.
      IncludeAllergensBinding binding_allergenContainer = IncludeAllergensBinding.bind(allergenContainer);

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

      id = R.id.basketToolbar;
      Toolbar basketToolbar = rootView.findViewById(id);
      if (basketToolbar == null) {
        break missingId;
      }

      id = R.id.buttonsProgressOverlayView;
      View buttonsProgressOverlayView = rootView.findViewById(id);
      if (buttonsProgressOverlayView == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      Button checkoutButton = rootView.findViewById(id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      FrameLayout checkoutButtonContainer = rootView.findViewById(id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layoutBasketEmptyState;
      View layoutBasketEmptyState = rootView.findViewById(id);
      if (layoutBasketEmptyState == null) {
        break missingId;
      }
      LayoutBasketEmptyStateBinding binding_layoutBasketEmptyState = LayoutBasketEmptyStateBinding.bind(layoutBasketEmptyState);

      id = R.id.progressOverlayView;
      View progressOverlayView = rootView.findViewById(id);
      if (progressOverlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reorderInProgressState;
      View reorderInProgressState = rootView.findViewById(id);
      if (reorderInProgressState == null) {
        break missingId;
      }
      LayoutBasketReorderProgressStateBinding binding_reorderInProgressState = LayoutBasketReorderProgressStateBinding.bind(reorderInProgressState);

      id = R.id.serviceTypeSwitch;
      ServiceTypeSwitch serviceTypeSwitch = rootView.findViewById(id);
      if (serviceTypeSwitch == null) {
        break missingId;
      }

      id = R.id.serviceTypeSwitchBackground;
      View serviceTypeSwitchBackground = rootView.findViewById(id);
      if (serviceTypeSwitchBackground == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException rather than the missing-id error.
      return new FragmentGlobalBasketBinding((ConstraintLayout) rootView, binding_allergenContainer,
          appbarLayout, basketCoordinator, basketToolbar, buttonsProgressOverlayView, checkoutButton,
          checkoutButtonContainer, headerLayout, binding_layoutBasketEmptyState, progressOverlayView,
          recyclerView, binding_reorderInProgressState, serviceTypeSwitch,
          serviceTypeSwitchBackground, toolbarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

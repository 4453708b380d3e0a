/*
 * Binds the views of the fragment_active_basket_finder layout to typed, non-null fields. The
 * inflate overloads create the tree and delegate to bind. bind looks up eight child views in a
 * fixed order and, at the first one that is absent, throws a NullPointerException naming its id.
 * The root must be a CoordinatorLayout and serves both as getRoot's value and as
 * scrollViewSelector. Because every lookup is checked, a binding that is returned has no null
 * fields.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class FragmentActiveBasketFinderBinding implements ViewBinding {
  /**
   * Same object as scrollViewSelector.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonActiveBasketFinderClearBasket;

  @NonNull
  public final Button buttonActiveBasketFinderReturnToMenu;

  @NonNull
  public final ImageView imageviewActiveBasketFinderRestaurantLogo;

  @NonNull
  public final ConstraintLayout scrollViewContent;

  @NonNull
  public final CoordinatorLayout scrollViewSelector;

  @NonNull
  public final TextView textviewActiveBasketFinderOrderSummary;

  @NonNull
  public final TextView textviewActiveBasketFinderRestaurantName;

  @NonNull
  public final View viewActiveBasketFinderBackground;

  @NonNull
  public final View viewActiveBasketFinderHeader;

  private FragmentActiveBasketFinderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonActiveBasketFinderClearBasket,
      @NonNull Button buttonActiveBasketFinderReturnToMenu,
      @NonNull ImageView imageviewActiveBasketFinderRestaurantLogo,
      @NonNull ConstraintLayout scrollViewContent, @NonNull CoordinatorLayout scrollViewSelector,
      @NonNull TextView textviewActiveBasketFinderOrderSummary,
      @NonNull TextView textviewActiveBasketFinderRestaurantName,
      @NonNull View viewActiveBasketFinderBackground, @NonNull View viewActiveBasketFinderHeader) {
    this.rootView = rootView;
    this.buttonActiveBasketFinderClearBasket = buttonActiveBasketFinderClearBasket;
    this.buttonActiveBasketFinderReturnToMenu = buttonActiveBasketFinderReturnToMenu;
    this.imageviewActiveBasketFinderRestaurantLogo = imageviewActiveBasketFinderRestaurantLogo;
    this.scrollViewContent = scrollViewContent;
    this.scrollViewSelector = scrollViewSelector;
    this.textviewActiveBasketFinderOrderSummary = textviewActiveBasketFinderOrderSummary;
    this.textviewActiveBasketFinderRestaurantName = textviewActiveBasketFinderRestaurantName;
    this.viewActiveBasketFinderBackground = viewActiveBasketFinderBackground;
    this.viewActiveBasketFinderHeader = viewActiveBasketFinderHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBasketFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBasketFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand only when attachToParent is
    // set. With that flag true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_active_basket_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBasketFinderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are missing only the first one is reported.
    // For example, a missing clear-basket button is named ahead of a missing return-to-menu
    // button.
    missingId: {
      id = R.id.button_active_basket_finder_clear_basket;
      // findViewById searches the whole subtree under rootView. A view with this id but another
      // type fails the cast with ClassCastException instead of being reported as missing.
      Button buttonActiveBasketFinderClearBasket = (Button) rootView.findViewById(id);
      if (buttonActiveBasketFinderClearBasket == null) {
        break missingId;
      }

      id = R.id.button_active_basket_finder_return_to_menu;
      Button buttonActiveBasketFinderReturnToMenu = (Button) rootView.findViewById(id);
      if (buttonActiveBasketFinderReturnToMenu == null) {
        break missingId;
      }

      id = R.id.imageview_active_basket_finder_restaurant_logo;
      ImageView imageviewActiveBasketFinderRestaurantLogo = (ImageView) rootView.findViewById(id);
      if (imageviewActiveBasketFinderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      ConstraintLayout scrollViewContent = (ConstraintLayout) rootView.findViewById(id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, and the cast fails unless the layout's
      // root is a CoordinatorLayout.
      CoordinatorLayout scrollViewSelector = (CoordinatorLayout) rootView;

      id = R.id.textview_active_basket_finder_order_summary;
      TextView textviewActiveBasketFinderOrderSummary = (TextView) rootView.findViewById(id);
      if (textviewActiveBasketFinderOrderSummary == null) {
        break missingId;
      }

      id = R.id.textview_active_basket_finder_restaurant_name;
      TextView textviewActiveBasketFinderRestaurantName = (TextView) rootView.findViewById(id);
      if (textviewActiveBasketFinderRestaurantName == null) {
        break missingId;
      }

      id = R.id.view_active_basket_finder_background;
      View viewActiveBasketFinderBackground = rootView.findViewById(id);
      if (viewActiveBasketFinderBackground == null) {
        break missingId;
      }

      id = R.id.view_active_basket_finder_header;
      View viewActiveBasketFinderHeader = rootView.findViewById(id);
      if (viewActiveBasketFinderHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FragmentActiveBasketFinderBinding((CoordinatorLayout) rootView,
          buttonActiveBasketFinderClearBasket, buttonActiveBasketFinderReturnToMenu,
          imageviewActiveBasketFinderRestaurantLogo, scrollViewContent, scrollViewSelector,
          textviewActiveBasketFinderOrderSummary, textviewActiveBasketFinderRestaurantName,
          viewActiveBasketFinderBackground, viewActiveBasketFinderHeader);
    }
    // Each step assigns id before searching, so id is left at the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

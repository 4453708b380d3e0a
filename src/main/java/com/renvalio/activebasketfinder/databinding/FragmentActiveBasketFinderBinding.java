/*
 * Holds typed references to the views of the fragment_active_basket_finder layout. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up each required child by
 * ID and either returns a binding holding them all or throws when one is absent. The root must be
 * a CoordinatorLayout, and the same object serves as getRoot's result and as scrollViewSelector.
 */
package com.renvalio.activebasketfinder.databinding;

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

import com.renvalio.activebasketfinder.R;

public final class FragmentActiveBasketFinderBinding implements ViewBinding {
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

  /**
   * Not looked up by ID: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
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

  /**
   * Private, so instances come only from bind, after every looked-up view was found non-null.
   */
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
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBasketFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so this call returns the layout's own root rather
    // than the parent, while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_active_basket_finder, parent, false);
    // Attaching is done by hand here, and with attachToParent true the parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBasketFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the success return with id still
    // naming the missing view. For example, if the logo is absent, id holds
    // imageview_active_basket_finder_restaurant_logo's ID, and the two buttons already found are
    // dropped.
    missingId: {
      id = R.id.button_active_basket_finder_clear_basket;
      Button buttonActiveBasketFinderClearBasket = rootView.findViewById(id);
      if (buttonActiveBasketFinderClearBasket == null) {
        break missingId;
      }

      id = R.id.button_active_basket_finder_return_to_menu;
      Button buttonActiveBasketFinderReturnToMenu = rootView.findViewById(id);
      if (buttonActiveBasketFinderReturnToMenu == null) {
        break missingId;
      }

      id = R.id.imageview_active_basket_finder_restaurant_logo;
      ImageView imageviewActiveBasketFinderRestaurantLogo = rootView.findViewById(id);
      if (imageviewActiveBasketFinderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      ConstraintLayout scrollViewContent = rootView.findViewById(id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, and the cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      CoordinatorLayout scrollViewSelector = (CoordinatorLayout) rootView;

      id = R.id.textview_active_basket_finder_order_summary;
      TextView textviewActiveBasketFinderOrderSummary = rootView.findViewById(id);
      if (textviewActiveBasketFinderOrderSummary == null) {
        break missingId;
      }

      id = R.id.textview_active_basket_finder_restaurant_name;
      TextView textviewActiveBasketFinderRestaurantName = rootView.findViewById(id);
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

      // Reached only when all eight lookups succeeded.
      return new FragmentActiveBasketFinderBinding((CoordinatorLayout) rootView,
          buttonActiveBasketFinderClearBasket, buttonActiveBasketFinderReturnToMenu,
          imageviewActiveBasketFinderRestaurantLogo, scrollViewContent, scrollViewSelector,
          textviewActiveBasketFinderOrderSummary, textviewActiveBasketFinderRestaurantName,
          viewActiveBasketFinderBackground, viewActiveBasketFinderHeader);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here instead of returning an object with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

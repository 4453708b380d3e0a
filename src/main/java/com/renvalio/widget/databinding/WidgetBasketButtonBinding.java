/*
 * Wraps the widget_basket_button layout, whose root is a BasketActionButton. The root is exposed
 * both through getRoot and as menuBasket, the same object. Around it sit a cost text, three image
 * views (error, icon, sync) and a RelativeLayout container. Inflation is detached, with optional
 * manual adding to the parent, and ends in bind. bind checks the five children in order before
 * casting the root, and throws NullPointerException naming the first child it cannot find.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.BasketActionButton;
import com.renvalio.widget.R;

public final class WidgetBasketButtonBinding implements ViewBinding {
  /**
   * Typed as BasketActionButton, so getRoot hands callers the custom view without a cast.
   */
  @NonNull
  private final BasketActionButton rootView;

  @NonNull
  public final TextView basketCost;

  @NonNull
  public final AppCompatImageView basketError;

  @NonNull
  public final AppCompatImageView basketIcon;

  @NonNull
  public final AppCompatImageView basketSync;

  @NonNull
  public final RelativeLayout containerBasketButton;

  @NonNull
  public final BasketActionButton menuBasket;

  private WidgetBasketButtonBinding(@NonNull BasketActionButton rootView,
      @NonNull TextView basketCost, @NonNull AppCompatImageView basketError,
      @NonNull AppCompatImageView basketIcon, @NonNull AppCompatImageView basketSync,
      @NonNull RelativeLayout containerBasketButton, @NonNull BasketActionButton menuBasket) {
    this.rootView = rootView;
    this.basketCost = basketCost;
    this.basketError = basketError;
    this.basketIcon = basketIcon;
    this.basketSync = basketSync;
    this.containerBasketButton = containerBasketButton;
    this.menuBasket = menuBasket;
  }

  @Override
  @NonNull
  public BasketActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so the returned view is the BasketActionButton root; addView is
    // done by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_basket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBasketButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run basket_cost, basket_error, basket_icon, basket_sync, container_basket_button,
    // and each stores its id first. For example, if basket_sync is absent, the first three
    // succeed, the container is never searched, and the message names basket_sync.
    missingId: {
      id = R.id.basket_cost;
      TextView basketCost = rootView.findViewById(id);
      if (basketCost == null) {
        break missingId;
      }

      id = R.id.basket_error;
      AppCompatImageView basketError = rootView.findViewById(id);
      if (basketError == null) {
        break missingId;
      }

      id = R.id.basket_icon;
      AppCompatImageView basketIcon = rootView.findViewById(id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.basket_sync;
      AppCompatImageView basketSync = rootView.findViewById(id);
      if (basketSync == null) {
        break missingId;
      }

      id = R.id.container_basket_button;
      RelativeLayout containerBasketButton = rootView.findViewById(id);
      if (containerBasketButton == null) {
        break missingId;
      }

      // menuBasket needs no lookup because it is the root itself. The cast throws
      // ClassCastException when the root is another view type, and runs only after all five
      // children were found.
      BasketActionButton menuBasket = (BasketActionButton) rootView;

      return new WidgetBasketButtonBinding((BasketActionButton) rootView, basketCost, basketError,
          basketIcon, basketSync, containerBasketButton, menuBasket);
    }
    // Turns the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

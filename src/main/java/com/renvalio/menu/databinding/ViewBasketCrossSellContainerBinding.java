/*
 * Binds the cross-sell container layout, a LinearLayout root with one title text view, to typed
 * fields, and the root doubles as crossSellItemContainer. Inflation goes through the inflate
 * overloads, which may attach the root to a parent before bind looks up the title.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ViewBasketCrossSellContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crossSellContainerTitle;

  @NonNull
  public final LinearLayout crossSellItemContainer;

  private ViewBasketCrossSellContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView crossSellContainerTitle, @NonNull LinearLayout crossSellItemContainer) {
    this.rootView = rootView;
    this.crossSellContainerTitle = crossSellContainerTitle;
    this.crossSellItemContainer = crossSellItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketCrossSellContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketCrossSellContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.view_basket_cross_sell_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketCrossSellContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cross_sell_container_title;
      TextView crossSellContainerTitle = (TextView) rootView.findViewById(id);
      if (crossSellContainerTitle == null) {
        break missingId;
      }

      // The item container is the root itself, so the title is the only view that can be missing.
      LinearLayout crossSellItemContainer = (LinearLayout) rootView;

      return new ViewBasketCrossSellContainerBinding((LinearLayout) rootView,
          crossSellContainerTitle, crossSellItemContainer);
    }
    // Only reached when the title lookup returns null, so id is always the title's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

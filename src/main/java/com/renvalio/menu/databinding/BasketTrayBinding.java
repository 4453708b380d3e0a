/*
 * Binds the basket_tray layout's five views to typed fields by inflating the layout straight into
 * a caller-supplied parent and then searching that parent. bind checks the views in a fixed order,
 * from basketIcon through totalPriceTextView, and throws NullPointerException naming the first one
 * it cannot find. A binding therefore exists only when all five views are present.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

import java.util.Objects;

public final class BasketTrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final TextView loadingStatusTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView totalPriceTextView;

  private BasketTrayBinding(@NonNull View rootView, @NonNull ImageView basketIcon,
      @NonNull TextView loadingStatusTextView, @NonNull TextView quantityTextView,
      @NonNull TextView statusTextView, @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.basketIcon = basketIcon;
    this.loadingStatusTextView = loadingStatusTextView;
    this.quantityTextView = quantityTextView;
    this.statusTextView = statusTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketTrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here. inflate(layout, parent) attaches the inflated views to parent and
    // returns it, so the binding is built over parent, and getRoot returns that parent rather than
    // a view owned by this layout.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.basket_tray, parent);
    return bind(parent);
  }

  @NonNull
  public static BasketTrayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed. For
    // example, if basketIcon and loadingStatusTextView exist but quantityTextView does not, the
    // message ends with quantityTextView's full resource name, and the last two ids are never
    // searched.
    missingId: {
      id = R.id.basketIcon;
      ImageView basketIcon = (ImageView) rootView.findViewById(id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.loadingStatusTextView;
      TextView loadingStatusTextView = (TextView) rootView.findViewById(id);
      if (loadingStatusTextView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = (TextView) rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = (TextView) rootView.findViewById(id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      return new BasketTrayBinding(rootView, basketIcon, loadingStatusTextView, quantityTextView,
          statusTextView, totalPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

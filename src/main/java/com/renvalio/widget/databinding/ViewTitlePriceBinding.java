/*
 * Wraps the view_title_price layout, whose four text views are inflated straight into a
 * caller-supplied parent, which then serves as the binding's root. bind looks up bullet, price,
 * quantity and title in that fixed order. It returns a binding only when all four are found and
 * otherwise throws NullPointerException naming the first absent id.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class ViewTitlePriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vtpBullet;

  @NonNull
  public final TextView vtpPrice;

  @NonNull
  public final TextView vtpQuantity;

  @NonNull
  public final TextView vtpTitle;

  private ViewTitlePriceBinding(@NonNull View rootView, @NonNull TextView vtpBullet,
      @NonNull TextView vtpPrice, @NonNull TextView vtpQuantity, @NonNull TextView vtpTitle) {
    this.rootView = rootView;
    this.vtpBullet = vtpBullet;
    this.vtpPrice = vtpPrice;
    this.vtpQuantity = vtpQuantity;
    this.vtpTitle = vtpTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlePriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout needs an existing parent to attach to, so a null parent is rejected before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the new views to parent, which is why bind receives parent and not the
    // return value.
    inflater.inflate(R.layout.view_title_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitlePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break carries the failing id out of the block. For
    // example, if vtp_bullet and vtp_price exist but vtp_quantity does not, vtp_title is never
    // looked up and vtp_quantity is named.
    missingId: {
      id = R.id.vtp_bullet;
      TextView vtpBullet = rootView.findViewById(id);
      if (vtpBullet == null) {
        break missingId;
      }

      id = R.id.vtp_price;
      TextView vtpPrice = rootView.findViewById(id);
      if (vtpPrice == null) {
        break missingId;
      }

      id = R.id.vtp_quantity;
      TextView vtpQuantity = rootView.findViewById(id);
      if (vtpQuantity == null) {
        break missingId;
      }

      id = R.id.vtp_title;
      TextView vtpTitle = rootView.findViewById(id);
      if (vtpTitle == null) {
        break missingId;
      }

      return new ViewTitlePriceBinding(rootView, vtpBullet, vtpPrice, vtpQuantity, vtpTitle);
    }
    // The missing numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

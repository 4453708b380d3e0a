/*
 * Binds one address-suggestion row's layout to typed fields: the address text, the icon, and the
 * full and inset divider views. inflate builds the row from its layout, adds it to a parent on
 * request and passes the root to bind, which finds the four children by id. Here the root is kept
 * private and is reached through getRoot.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;

public final class ItemAddressSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final View searchBoxDividerFull;

  @NonNull
  public final View searchBoxDividerInset;

  private ItemAddressSuggestionBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView iconIv, @NonNull View searchBoxDividerFull,
      @NonNull View searchBoxDividerInset) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.iconIv = iconIv;
    this.searchBoxDividerFull = searchBoxDividerFull;
    this.searchBoxDividerInset = searchBoxDividerInset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind gets the row's own root and not the
    // parent; when attaching is asked for, it happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_address_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a missing view the break leaves it naming that view
    // for the exception below. For example, a layout without the inset divider passes the first
    // three lookups and then fails on search_box_divider_inset.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.search_box_divider_full;
      View searchBoxDividerFull = rootView.findViewById(id);
      if (searchBoxDividerFull == null) {
        break missingId;
      }

      id = R.id.search_box_divider_inset;
      View searchBoxDividerInset = rootView.findViewById(id);
      if (searchBoxDividerInset == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new ItemAddressSuggestionBinding((LinearLayout) rootView, addressTv, iconIv,
          searchBoxDividerFull, searchBoxDividerInset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

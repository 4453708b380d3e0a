/*
 * Binds one row of the why_redeem_item layout, a LinearLayout root holding an icon ImageView and a
 * title TextView, by inflating the layout and resolving both children through bind, which throws
 * if either is missing.
 */
package com.renvalio.app.giftcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.app.giftcards.R;

public final class WhyRedeemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private WhyRedeemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the row's own root; when attachToParent is
    // true it is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.why_redeem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyRedeemItemBinding bind(@NonNull View rootView) {
    int id;
    // icon is looked up first, then title; the first one missing leaves its ID in id and skips
    // construction.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new WhyRedeemItemBinding((LinearLayout) rootView, icon, title);
    }
    // The message carries the full resource name of the missing ID, for example one ending in
    // id/title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

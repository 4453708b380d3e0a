/*
 * Wraps an inflated anniversary_content_card_v2 layout whose root is a CardView and exposes its
 * seven child views as public final fields. Both inflate overloads create the view tree and hand
 * its root to bind, which callers may also use directly on a tree they inflated themselves. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it, so a returned binding always has every field set.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class AnniversaryContentCardV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView voucherCode;

  private AnniversaryContentCardV2Binding(@NonNull CardView rootView, @NonNull TextView button1,
      @NonNull ImageView icon1, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull View separator1, @NonNull TextView voucherCode) {
    this.rootView = rootView;
    this.button1 = button1;
    this.icon1 = icon1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.separator1 = separator1;
    this.voucherCode = voucherCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryContentCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnniversaryContentCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root rather than parent,
    // which is what bind needs; the optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.anniversary_content_card_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnniversaryContentCardV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that after a break it still names the view that was
    // missing; for example, if line_2 is absent, line_3, separator_1 and voucher_code are never
    // searched.
    missingId: {
      id = R.id.button_1;
      TextView button1 = (TextView) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = (TextView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = (TextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = (TextView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      TextView voucherCode = (TextView) rootView.findViewById(id);
      if (voucherCode == null) {
        break missingId;
      }

      return new AnniversaryContentCardV2Binding((CardView) rootView, button1, icon1, line1, line2,
          line3, separator1, voucherCode);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the anniversary content card layout to typed fields for its background image, icon, three
 * text lines, button text, separator and voucher code. inflate builds
 * R.layout.anniversary_content_card and calls bind. bind looks up each of the eight children by id
 * and throws naming the first one missing; otherwise it wraps them with the CardView root in a new
 * instance.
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

public final class AnniversaryContentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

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

  /**
   * Declared as a plain View, so a view of any class with this id is accepted; the other fields
   * carry narrower types.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView voucherCode;

  private AnniversaryContentCardBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView button1, @NonNull ImageView icon1,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull View separator1, @NonNull TextView voucherCode) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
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
  public static AnniversaryContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnniversaryContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.anniversary_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnniversaryContentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field order; if line_2 and voucher_code were both absent, id would stop at
    // R.id.line_2 and the message would name it.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button_1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      TextView voucherCode = rootView.findViewById(id);
      if (voucherCode == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a missing child is
      // reported before a root of the wrong type can raise ClassCastException.
      return new AnniversaryContentCardBinding((CardView) rootView, backgroundImage, button1, icon1,
          line1, line2, line3, separator1, voucherCode);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_template_voucher_card_include layout. Both inflate
 * overloads build the view tree and hand its root to bind; bind can also wrap a tree that was
 * inflated elsewhere. bind finds six required children by id and passes them to the private
 * constructor, so callers never look them up again. The fields are set only once, so a binding
 * stays tied to the one tree it was made from.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemTemplateVoucherCardIncludeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button1;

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

  private ItemTemplateVoucherCardIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button1, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull View separator1, @NonNull TextView voucherCode) {
    this.rootView = rootView;
    this.button1 = button1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.separator1 = separator1;
    this.voucherCode = voucherCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateVoucherCardIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateVoucherCardIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_template_voucher_card_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateVoucherCardIncludeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // missing. Only the first missing id in this order is reported: with line_2 absent, line_3
    // onward are never looked up.
    missingId: {
      id = R.id.button_1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemTemplateVoucherCardIncludeBinding((ConstraintLayout) rootView, button1, line1,
          line2, line3, separator1, voucherCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a receipt line whose layout is a single TextView. That view is reachable only through
 * getRoot because the class has no other field, and inflate and bind produce the same wrapper.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class ItemNativePayReceiptLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNativePayReceiptLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativePayReceiptLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativePayReceiptLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_pay_receipt_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativePayReceiptLineBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below unnoticed, since casting null succeeds
    // in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ItemNativePayReceiptLineBinding((TextView) rootView);
  }
}

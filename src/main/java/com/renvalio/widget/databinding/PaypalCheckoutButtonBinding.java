/*
 * Wraps the paypal_checkout_button layout, a ConstraintLayout root holding an image and a text
 * view. The root is exposed twice: as getRoot and as payPalButtonLayout, both the same object.
 * Inflation is detached, with optional manual adding to parent, and every path goes through bind.
 * bind requires button_image and then button_text, and throws naming whichever is missing first.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class PaypalCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ConstraintLayout payPalButtonLayout;

  private PaypalCheckoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull TextView buttonText,
      @NonNull ConstraintLayout payPalButtonLayout) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.payPalButtonLayout = payPalButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ConstraintLayout root. The optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.paypal_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalCheckoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so after a break id names the view not found; if
    // button_image is missing, button_text is never looked up.
    missingId: {
      id = R.id.button_image;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // The root itself is the payPalButtonLayout view, so no lookup is done for it. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout payPalButtonLayout = (ConstraintLayout) rootView;

      return new PaypalCheckoutButtonBinding((ConstraintLayout) rootView, buttonImage, buttonText,
          payPalButtonLayout);
    }
    // Turns the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

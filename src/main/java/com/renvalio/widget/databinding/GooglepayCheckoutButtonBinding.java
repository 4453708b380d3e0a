/*
 * Binds the image and text views of R.layout.googlepay_checkout_button under a ConstraintLayout
 * root. inflate produces the root and passes it to bind, which searches for button_image and then
 * button_text and throws a NullPointerException naming whichever is absent. The root is also
 * published as googlePayButtonLayout, so both names refer to one view.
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

public final class GooglepayCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  /**
   * Always the same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout googlePayButtonLayout;

  private GooglepayCheckoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull TextView buttonText,
      @NonNull ConstraintLayout googlePayButtonLayout) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.googlePayButtonLayout = googlePayButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It matters only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.googlepay_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayCheckoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root and its descendants. Any miss breaks out with id still set to
    // the ID being sought, and the lines after the block turn it into a resource name for the
    // error.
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

      ConstraintLayout googlePayButtonLayout = (ConstraintLayout) rootView;

      return new GooglepayCheckoutButtonBinding((ConstraintLayout) rootView, buttonImage,
          buttonText, googlePayButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

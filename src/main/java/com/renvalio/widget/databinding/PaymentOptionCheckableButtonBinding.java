/*
 * Wraps the payment_option_checkable_button layout, whose views are inflated directly into a
 * caller-supplied parent. That parent becomes the binding's root. bind finds the guideline, image,
 * selected-background frame, text and tick image by id. It builds the binding only when all five
 * are present, otherwise it throws NullPointerException naming the first missing one. Every field
 * is final and set once in the private constructor, so the binding is fixed after bind returns.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class PaymentOptionCheckableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline buttonHorizontalMiddleGuideline;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final FrameLayout buttonSelectedBackground;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView tickImage;

  private PaymentOptionCheckableButtonBinding(@NonNull View rootView,
      @NonNull Guideline buttonHorizontalMiddleGuideline, @NonNull ImageView buttonImage,
      @NonNull FrameLayout buttonSelectedBackground, @NonNull TextView buttonText,
      @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.buttonHorizontalMiddleGuideline = buttonHorizontalMiddleGuideline;
    this.buttonImage = buttonImage;
    this.buttonSelectedBackground = buttonSelectedBackground;
    this.buttonText = buttonText;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionCheckableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has to attach to an existing parent, so a null parent throws before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag, the inflater attaches to parent; bind then searches the parent for the
    // new children.
    inflater.inflate(R.layout.payment_option_checkable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentOptionCheckableButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first. For example, if only tick_image is
    // absent, the first four succeed, the last breaks, and id still holds tick_image for the
    // message.
    missingId: {
      id = R.id.button_horizontal_middle_guideline;
      Guideline buttonHorizontalMiddleGuideline = rootView.findViewById(id);
      // findViewById returns null both when the id is absent and when it is on a view of another
      // type that the assignment cannot hold; only absence leads to this break.
      if (buttonHorizontalMiddleGuideline == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_selected_background;
      FrameLayout buttonSelectedBackground = rootView.findViewById(id);
      if (buttonSelectedBackground == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tick_image;
      ImageView tickImage = rootView.findViewById(id);
      if (tickImage == null) {
        break missingId;
      }

      return new PaymentOptionCheckableButtonBinding(rootView, buttonHorizontalMiddleGuideline,
          buttonImage, buttonSelectedBackground, buttonText, tickImage);
    }
    // The numeric id is turned into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

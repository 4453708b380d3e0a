/*
 * Looks up the image and text views of R.layout.cash_or_card_checkout_button under its
 * ConstraintLayout root and keeps them as final fields. Callers either inflate the layout, which
 * delegates to bind, or call bind on a root they already have. bind fails fast with a
 * NullPointerException that names the missing child. The root is exposed twice: through getRoot
 * and as cardOrCashButtonLayout.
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

public final class CashOrCardCheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  /**
   * Same object as rootView, because the layout's root also serves as this named view.
   */
  @NonNull
  public final ConstraintLayout cardOrCashButtonLayout;

  private CashOrCardCheckoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull TextView buttonText,
      @NonNull ConstraintLayout cardOrCashButtonLayout) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.cardOrCashButtonLayout = cardOrCashButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOrCardCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOrCardCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_or_card_checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOrCardCheckoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID tried last, so breaking out of this block leaves it naming the first
    // missing view. For example, if button_image is present and button_text is absent, the message
    // names button_text.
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

      ConstraintLayout cardOrCashButtonLayout = (ConstraintLayout) rootView;

      return new CashOrCardCheckoutButtonBinding((ConstraintLayout) rootView, buttonImage,
          buttonText, cardOrCashButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

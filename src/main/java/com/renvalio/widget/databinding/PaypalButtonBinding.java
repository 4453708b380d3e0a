/*
 * Wraps the paypal_button layout, whose root is a ConstraintLayout containing a TextView with id
 * button_text. The inflate overloads inflate detached, optionally add the view to the parent, and
 * then call bind. bind requires that one child and casts the root.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class PaypalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  private PaypalButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout root. Adding to parent
    // happens only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.paypal_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalButtonBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the break is taken, the error can name button_text.
    int id;
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // The root cast comes after the child check, so a view missing button_text reports the
      // missing id even if its root is not a ConstraintLayout.
      return new PaypalButtonBinding((ConstraintLayout) rootView, buttonText);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the button, description, divider and title views of the
 * include_native_checkout_inline_notification layout, whose root LinearLayout also serves as the
 * content field. The inflate methods inflate that layout and pass its root to bind. bind looks up
 * the four ids in order and throws, naming the first missing one, before any instance is created.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class IncludeNativeCheckoutInlineNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private IncludeNativeCheckoutInlineNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull LinearLayout content, @NonNull TextView description,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNativeCheckoutInlineNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNativeCheckoutInlineNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand below; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_native_checkout_inline_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break from the labeled block leaves it naming the view that
   * is missing.
   */
  @NonNull
  public static IncludeNativeCheckoutInlineNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so content and getRoot return the same LinearLayout.
      // A root of another type throws ClassCastException here, after the button has been found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncludeNativeCheckoutInlineNotificationBinding((LinearLayout) rootView, button,
          content, description, divider, title);
    }
    // Example: if button and divider are present but description is absent, id is R.id.description
    // at the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an error view layout whose root is a ValidationMessageView containing a message text and a
 * warning icon. bind casts the root and then finds the two children by id. It either returns a
 * binding with all four references or throws, naming the first missing child.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;
import com.renvalio.location.validation.ValidationMessageView;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ValidationMessageView rootView;

  /**
   * This is the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ValidationMessageView locationValidationMessage;

  @NonNull
  public final TextView locationValidationMessageText;

  /**
   * It uses the same R.id.postCodeInvalidWarningIcon constant as the search suggestions layout,
   * but each bind looks it up only under its own root.
   */
  @NonNull
  public final ImageView postCodeInvalidWarningIcon;

  private ViewErrorBinding(@NonNull ValidationMessageView rootView,
      @NonNull ValidationMessageView locationValidationMessage,
      @NonNull TextView locationValidationMessageText,
      @NonNull ImageView postCodeInvalidWarningIcon) {
    this.rootView = rootView;
    this.locationValidationMessage = locationValidationMessage;
    this.locationValidationMessageText = locationValidationMessageText;
    this.postCodeInvalidWarningIcon = postCodeInvalidWarningIcon;
  }

  @Override
  @NonNull
  public ValidationMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches directly; addView does it only on
    // request, so the inflated ValidationMessageView is what reaches bind.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root of the wrong class throws
      // ClassCastException rather than the missing-view NullPointerException below.
      ValidationMessageView locationValidationMessage = (ValidationMessageView) rootView;

      // This is the first assignment of id, so every break after it leaves a valid id for the
      // message.
      id = R.id.location_validation_message_text;
      TextView locationValidationMessageText = rootView.findViewById(id);
      if (locationValidationMessageText == null) {
        break missingId;
      }

      id = R.id.postCodeInvalidWarningIcon;
      ImageView postCodeInvalidWarningIcon = rootView.findViewById(id);
      if (postCodeInvalidWarningIcon == null) {
        break missingId;
      }

      return new ViewErrorBinding((ValidationMessageView) rootView, locationValidationMessage,
          locationValidationMessageText, postCodeInvalidWarningIcon);
    }
    // This line is reached only through a break, and id then names whichever of the text view or
    // the icon failed its check first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

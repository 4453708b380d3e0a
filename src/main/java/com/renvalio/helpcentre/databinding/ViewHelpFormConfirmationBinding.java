/*
 * Binds the view_help_form_confirmation layout, whose root is a NestedScrollView holding an image,
 * a close button and two text views. inflate produces the view tree and passes it to bind, which
 * finds the four children by id in turn and constructs the binding. Unlike the layouts whose root
 * doubles as a field, this root is exposed only through getRoot.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ViewHelpFormConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView barryTheBag;

  @NonNull
  public final Button buttonCloseConfirmation;

  @NonNull
  public final TextView confirmationHeaderText;

  @NonNull
  public final TextView confirmationHeaderTitle;

  private ViewHelpFormConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView barryTheBag, @NonNull Button buttonCloseConfirmation,
      @NonNull TextView confirmationHeaderText, @NonNull TextView confirmationHeaderTitle) {
    this.rootView = rootView;
    this.barryTheBag = barryTheBag;
    this.buttonCloseConfirmation = buttonCloseConfirmation;
    this.confirmationHeaderText = confirmationHeaderText;
    this.confirmationHeaderTitle = confirmationHeaderTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpFormConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpFormConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the new root, not the parent, which is what bind
    // needs; attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.view_help_form_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpFormConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are resolved in a fixed order: image, button, header text, then header title. The
      // first null ends the search, so only that one is reported even if later ones are also
      // missing.
      id = R.id.barry_the_bag;
      ImageView barryTheBag = rootView.findViewById(id);
      if (barryTheBag == null) {
        break missingId;
      }

      id = R.id.button_close_confirmation;
      Button buttonCloseConfirmation = rootView.findViewById(id);
      if (buttonCloseConfirmation == null) {
        break missingId;
      }

      id = R.id.confirmation_header_text;
      TextView confirmationHeaderText = rootView.findViewById(id);
      if (confirmationHeaderText == null) {
        break missingId;
      }

      id = R.id.confirmation_header_title;
      TextView confirmationHeaderTitle = rootView.findViewById(id);
      if (confirmationHeaderTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every lookup succeeds. A root of another
      // type fails here with a ClassCastException instead of the missing-view error.
      return new ViewHelpFormConfirmationBinding((NestedScrollView) rootView, barryTheBag,
          buttonCloseConfirmation, confirmationHeaderText, confirmationHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three text views and one image of the dish search empty-or-error
 * layout, all under a ConstraintLayout root. Both inflate methods end in bind, and callers may
 * also pass an already inflated view to bind directly. bind finds each child by id in a fixed
 * order and throws at the first one absent, so an instance exists only when all four views were
 * found.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class IncludeDishSearchEmptyOrErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dishSearchActionMessage;

  @NonNull
  public final TextView dishSearchErrorPrimaryMessage;

  @NonNull
  public final TextView dishSearchErrorSecondaryMessage;

  @NonNull
  public final ImageView errorImage;

  private IncludeDishSearchEmptyOrErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dishSearchActionMessage, @NonNull TextView dishSearchErrorPrimaryMessage,
      @NonNull TextView dishSearchErrorSecondaryMessage, @NonNull ImageView errorImage) {
    this.rootView = rootView;
    this.dishSearchActionMessage = dishSearchActionMessage;
    this.dishSearchErrorPrimaryMessage = dishSearchErrorPrimaryMessage;
    this.dishSearchErrorSecondaryMessage = dishSearchErrorSecondaryMessage;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDishSearchEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout attributes have no
    // parent to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDishSearchEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false stops
    // the inflater from attaching it. Attaching is done below and only on request, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.include_dish_search_empty_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDishSearchEmptyOrErrorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dishSearchActionMessage;
      TextView dishSearchActionMessage = rootView.findViewById(id);
      if (dishSearchActionMessage == null) {
        break missingId;
      }

      id = R.id.dishSearchErrorPrimaryMessage;
      TextView dishSearchErrorPrimaryMessage = rootView.findViewById(id);
      if (dishSearchErrorPrimaryMessage == null) {
        break missingId;
      }

      id = R.id.dishSearchErrorSecondaryMessage;
      TextView dishSearchErrorSecondaryMessage = rootView.findViewById(id);
      if (dishSearchErrorSecondaryMessage == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new IncludeDishSearchEmptyOrErrorBinding((ConstraintLayout) rootView,
          dishSearchActionMessage, dishSearchErrorPrimaryMessage, dishSearchErrorSecondaryMessage,
          errorImage);
    }
    // Reached only through a break, when id holds the first absent lookup. For example, if
    // dishSearchErrorPrimaryMessage is absent, errorImage is never searched and the message names
    // the primary message id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the location suggestion list, a ConstraintLayout root that holds two images and
 * two text views. bind checks four children by id and reuses the root itself as suggestionLayout.
 * The layout must therefore keep those ids and a ConstraintLayout root for binding to succeed.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;

public final class ItemLocationSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageIcon;

  /**
   * This is the same object as rootView, made public so callers can reach the row container
   * through a named field.
   */
  @NonNull
  public final ConstraintLayout suggestionLayout;

  @NonNull
  public final TextView suggestionLongAddress;

  @NonNull
  public final TextView suggestionPostCode;

  private ItemLocationSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDelete, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout suggestionLayout, @NonNull TextView suggestionLongAddress,
      @NonNull TextView suggestionPostCode) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageIcon = imageIcon;
    this.suggestionLayout = suggestionLayout;
    this.suggestionLongAddress = suggestionLongAddress;
    this.suggestionPostCode = suggestionPostCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent only supplying layout params, and is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only an id assigned before a failing check can be reported; suggestionLayout sets no id
    // because it is never looked up.
    missingId: {
      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than by findViewById, so it cannot be
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // last two lookups run.
      ConstraintLayout suggestionLayout = (ConstraintLayout) rootView;

      id = R.id.suggestionLongAddress;
      TextView suggestionLongAddress = rootView.findViewById(id);
      if (suggestionLongAddress == null) {
        break missingId;
      }

      id = R.id.suggestionPostCode;
      TextView suggestionPostCode = rootView.findViewById(id);
      if (suggestionPostCode == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, and the rootView and suggestionLayout passed
      // here are the same view.
      return new ItemLocationSearchSuggestionBinding((ConstraintLayout) rootView, imageDelete,
          imageIcon, suggestionLayout, suggestionLongAddress, suggestionPostCode);
    }
    // For example, if suggestionPostCode is absent, id still holds R.id.suggestionPostCode, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

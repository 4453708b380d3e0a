/*
 * Binds the item_restaurant_note layout into an existing parent rather than giving the layout its
 * own root. inflate adds the layout's views straight into parent and then binds parent itself.
 * bind finds the expand button, the full text and the short text under the given view, checking
 * each in turn and throwing at the first absent one. As a result, the binding's root is whatever
 * container was passed in.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemRestaurantNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView fullText;

  @NonNull
  public final TextView shortText;

  private ItemRestaurantNoteBinding(@NonNull final View rootView,
      @NonNull final ImageView expandButton, @NonNull final TextView fullText,
      @NonNull final TextView shortText) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.fullText = fullText;
    this.shortText = shortText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantNoteBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent, and its return value is dropped because bind
    // searches parent directly; there is no detached form, which is why parent must be non-null.
    inflater.inflate(R.layout.item_restaurant_note, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRestaurantNoteBinding bind(@NonNull final View rootView) {
    final ImageView expandButton = rootView.findViewById(R.id.expandButton);
    if (expandButton == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.expandButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView fullText = rootView.findViewById(R.id.fullText);
    if (fullText == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.fullText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView shortText = rootView.findViewById(R.id.shortText);
    if (shortText == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.shortText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView stays an uncast plain View because it is the caller's container, which may be any
    // kind of view.
    return new ItemRestaurantNoteBinding(rootView, expandButton, fullText, shortText);
  }
}

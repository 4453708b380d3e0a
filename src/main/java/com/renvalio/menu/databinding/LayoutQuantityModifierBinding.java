/*
 * Binds the four views of the quantity modifier layout, two image buttons and two text views, to
 * typed final fields so callers skip repeated lookups. The layout's children are merged straight
 * into a caller-supplied parent: inflate adds them to that parent, then bind searches the parent,
 * so the parent becomes the binding's root. bind resolves each view by id in a fixed order and
 * throws on the first one that is absent.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

import java.util.Objects;

public final class LayoutQuantityModifierBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView quantityTransitTextView;

  private LayoutQuantityModifierBinding(@NonNull View rootView,
      @NonNull ImageButton decreaseButton, @NonNull ImageButton increaseButton,
      @NonNull TextView quantityTextView, @NonNull TextView quantityTransitTextView) {
    this.rootView = rootView;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.quantityTextView = quantityTextView;
    this.quantityTransitTextView = quantityTransitTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantityModifierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate(int, ViewGroup) attaches the layout's children into it;
    // without a parent there would be nothing for bind to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_quantity_modifier, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuantityModifierBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and id still
    // holds the id being looked up, so the exception names the first missing view: for example
    // R.id.increaseButton when only the decrease button is found.
    missingId: {
      id = R.id.decreaseButton;
      ImageButton decreaseButton = (ImageButton) rootView.findViewById(id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      ImageButton increaseButton = (ImageButton) rootView.findViewById(id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = (TextView) rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantityTransitTextView;
      TextView quantityTransitTextView = (TextView) rootView.findViewById(id);
      if (quantityTransitTextView == null) {
        break missingId;
      }

      return new LayoutQuantityModifierBinding(rootView, decreaseButton, increaseButton,
          quantityTextView, quantityTransitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

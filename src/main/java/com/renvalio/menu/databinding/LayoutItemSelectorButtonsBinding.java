/*
 * Binds a ConstraintLayout root holding three text views for add-to-order, ok and the total price,
 * two Buttons, a plain progress background View and a DotProgress. inflate builds the view tree
 * from its layout resource and hands the root to bind. bind looks up the seven children in field
 * order and stops at the first missing one with a NullPointerException naming its id. The root
 * itself is exposed twice, as root and as itemButtonConstraintLayout.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;
import com.renvalio.menu.ui.widget.DotProgress;

public final class LayoutItemSelectorButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addToOrderTextView;

  @NonNull
  public final Button buttonBackground;

  /**
   * Holds the same object as root; bind casts the root view rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemButtonConstraintLayout;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView priceTotalTextView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final DotProgress progressDots;

  @NonNull
  public final Button removeFromOrderBottomButton;

  private LayoutItemSelectorButtonsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addToOrderTextView, @NonNull Button buttonBackground,
      @NonNull ConstraintLayout itemButtonConstraintLayout, @NonNull TextView okTextView,
      @NonNull TextView priceTotalTextView, @NonNull View progressBackground,
      @NonNull DotProgress progressDots, @NonNull Button removeFromOrderBottomButton) {
    this.root = root;
    this.addToOrderTextView = addToOrderTextView;
    this.buttonBackground = buttonBackground;
    this.itemButtonConstraintLayout = itemButtonConstraintLayout;
    this.okTextView = okTextView;
    this.priceTotalTextView = priceTotalTextView;
    this.progressBackground = progressBackground;
    this.progressDots = progressDots;
    this.removeFromOrderBottomButton = removeFromOrderBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemSelectorButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectorButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_selector_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectorButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id left at its value. For example, a missing progressDots
    // leaves id at R.id.progressDots, the five views found before it are discarded, and
    // removeFromOrderBottomButton is never searched.
    missingId: {
      id = R.id.addToOrderTextView;
      TextView addToOrderTextView = rootView.findViewById(id);
      if (addToOrderTextView == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      Button buttonBackground = rootView.findViewById(id);
      if (buttonBackground == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after addToOrderTextView and buttonBackground are found. If either
      // of those is missing, that is reported instead.
      ConstraintLayout itemButtonConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.okTextView;
      TextView okTextView = rootView.findViewById(id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.priceTotalTextView;
      TextView priceTotalTextView = rootView.findViewById(id);
      if (priceTotalTextView == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressDots;
      DotProgress progressDots = rootView.findViewById(id);
      if (progressDots == null) {
        break missingId;
      }

      id = R.id.removeFromOrderBottomButton;
      Button removeFromOrderBottomButton = rootView.findViewById(id);
      if (removeFromOrderBottomButton == null) {
        break missingId;
      }

      // The root is cast again for the root field; both casts act on the same view.
      return new LayoutItemSelectorButtonsBinding((ConstraintLayout) rootView, addToOrderTextView,
          buttonBackground, itemButtonConstraintLayout, okTextView, priceTotalTextView,
          progressBackground, progressDots, removeFromOrderBottomButton);
    }
    // This is reached only after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

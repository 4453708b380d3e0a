package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the item template promo view card layout
 */
public final class ItemTemplatePromo1CardIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so only TextView members are available on it without casting.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  private ItemTemplatePromo1CardIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button1, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePromo1CardIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePromo1CardIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView when asked, so the returned root stays this
    // layout's ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_promo_1_card_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePromo1CardIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups search only rootView's subtree, so these generic ids resolve within this card alone.
    missingId: {
      id = R.id.button_1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      return new ItemTemplatePromo1CardIncludeBinding((ConstraintLayout) rootView, button1, line1,
          line2, line3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

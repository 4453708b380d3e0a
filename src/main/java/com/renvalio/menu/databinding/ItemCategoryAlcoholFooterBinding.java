/*
 * Binds the item_category_alcohol_footer layout, a ConstraintLayout root holding one button, so
 * callers can reach the button without a lookup of their own. inflate creates the layout and
 * delegates to bind, which checks for that button and throws a NullPointerException naming its ID
 * when it is absent.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ItemCategoryAlcoholFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button alcoholLicenseFooterButton;

  private ItemCategoryAlcoholFooterBinding(@NonNull ConstraintLayout root,
      @NonNull Button alcoholLicenseFooterButton) {
    this.root = root;
    this.alcoholLicenseFooterButton = alcoholLicenseFooterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryAlcoholFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAlcoholFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the root is added by hand so that the
    // footer itself, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_category_alcohol_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAlcoholFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // With only one lookup, any failure reports alcoholLicenseFooterButton's resource name.
      id = R.id.alcoholLicenseFooterButton;
      Button alcoholLicenseFooterButton = rootView.findViewById(id);
      if (alcoholLicenseFooterButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the footer's root is not a ConstraintLayout.
      return new ItemCategoryAlcoholFooterBinding((ConstraintLayout) rootView,
          alcoholLicenseFooterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

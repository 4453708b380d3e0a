/*
 * Binds the allergen include layout, whose FrameLayout root holds one required text view. inflate
 * inflates the layout and calls bind, which finds that view by id and builds the binding, or
 * throws an exception naming the missing id. FragmentMenuCategoryBinding also calls bind directly
 * on the view it finds for this include.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class IncludeAllergensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allergyInformation;

  private IncludeAllergensBinding(@NonNull FrameLayout rootView,
      @NonNull TextView allergyInformation) {
    this.rootView = rootView;
    this.allergyInformation = allergyInformation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the root is attached by addView just when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static IncludeAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_allergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllergensBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out so the lines after the block report id; on success the method
    // returns inside the block after casting the root to FrameLayout.
    missingId: {
      id = R.id.allergyInformation;
      TextView allergyInformation = rootView.findViewById(id);
      if (allergyInformation == null) {
        break missingId;
      }

      return new IncludeAllergensBinding((FrameLayout) rootView, allergyInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

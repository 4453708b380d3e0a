/*
 * Binds item_settings_category, a ConstraintLayout holding one TextView, textViewCategory. inflate
 * builds the view tree, and bind looks up that TextView. bind returns a binding only when the
 * TextView is present, and otherwise throws with the resource name of the missing id.
 */
package com.renvalio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.settings.R;

public final class ItemSettingsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCategory;

  private ItemSettingsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attachToRoot false, the root receives layout params generated
    // by that parent but stays detached. Adding it is left to the caller, or to the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    missingId: {
      id = R.id.textViewCategory;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException after the child lookup has succeeded.
      return new ItemSettingsCategoryBinding((ConstraintLayout) rootView, textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

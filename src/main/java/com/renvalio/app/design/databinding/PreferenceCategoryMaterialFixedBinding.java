/*
 * Binds the preference_category_material_fixed layout, whose root is itself a TextView, so getRoot
 * and the title field return the same view object. Creation goes one way: inflate, optionally
 * attach to the parent, then bind, which does the null check and the cast.
 */
package com.renvalio.app.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.app.design.R;

public final class PreferenceCategoryMaterialFixedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private PreferenceCategoryMaterialFixedBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryMaterialFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryMaterialFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attaching stays
    // under this method's control through attachToParent.
    View root = inflater.inflate(R.layout.preference_category_material_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryMaterialFixedBinding bind(@NonNull View rootView) {
    // Checked at runtime because the @NonNull annotation does not stop a null from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the title itself. A root that is not a TextView fails here with
    // ClassCastException.
    TextView title = (TextView) rootView;

    return new PreferenceCategoryMaterialFixedBinding((TextView) rootView, title);
  }
}

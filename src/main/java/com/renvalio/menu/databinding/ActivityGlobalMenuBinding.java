/*
 * Binds the activity_global_menu layout to typed fields. inflate builds the view tree, and bind
 * looks up menu_container inside it, failing at once if that view is absent. The layout's root
 * must be a ConstraintLayout, because bind casts it and getRoot returns it.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class ActivityGlobalMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuContainer;

  private ActivityGlobalMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuContainer) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. addView then attaches it only
    // when attachToParent is true, in which case parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_global_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalMenuBinding bind(@NonNull View rootView) {
    int id = R.id.menu_container;
    ConstraintLayout menuContainer = (ConstraintLayout) rootView.findViewById(id);
    if (menuContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityGlobalMenuBinding((ConstraintLayout) rootView, menuContainer);
  }
}

/*
 * Binds a layout whose root is a DrawerLayout holding one FrameLayout container. The drawer field
 * and the root are the same view, cast once before any lookup. bind then finds the container by ID
 * and throws a NullPointerException naming it if it is absent.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ActivityUserInfoFormBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout userFormContainer;

  private ActivityUserInfoFormBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout userFormContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.userFormContainer = userFormContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoFormBinding bind(@NonNull View rootView) {
    // The root view is itself the drawer layout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // The cast above runs before this block, so a root that is not a DrawerLayout fails with a
    // ClassCastException before any missing-view check.
    int id;
    // The only ID that can ever reach the error message is user_form_container.
    missingId: {
      id = R.id.user_form_container;
      FrameLayout userFormContainer = rootView.findViewById(id);
      if (userFormContainer == null) {
        break missingId;
      }

      // Both the first and second arguments refer to the same root view object.
      return new ActivityUserInfoFormBinding((DrawerLayout) rootView, drawerLayout,
          userFormContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for a navigation header whose root LinearLayout holds two required TextViews, an
 * email and a name. bind looks up each child by ID. It either returns a binding holding all three
 * views or throws, naming the first child it could not find.
 */
package com.renvalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.navigation.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView headerEmail;

  @NonNull
  public final TextView headerName;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull TextView headerEmail,
      @NonNull TextView headerName) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerEmail = headerEmail;
    this.headerName = headerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so on break id names the view that failed. For
    // example, with header_email present but header_name absent, id ends as R.id.header_name.
    missingId: {
      LinearLayout headerContainer = (LinearLayout) rootView;

      id = R.id.header_email;
      TextView headerEmail = rootView.findViewById(id);
      if (headerEmail == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = rootView.findViewById(id);
      if (headerName == null) {
        break missingId;
      }

      return new NavigationHeaderBinding((LinearLayout) rootView, headerContainer, headerEmail,
          headerName);
    }
    // The numeric ID is turned into its resource name for the message. A missing header_email is
    // reported before header_name is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

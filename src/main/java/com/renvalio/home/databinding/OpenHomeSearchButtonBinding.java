/*
 * Gives typed access to the views of the open_home_search_button layout, so callers need no id
 * lookups. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * button by id, uses the root itself as the container, and builds the binding. If the button is
 * missing, bind throws with the missing id's resource name.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class OpenHomeSearchButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeShowAllRestaurants;

  /**
   * This is the same object as rootView, because bind casts the root itself to fill this field.
   */
  @NonNull
  public final LinearLayout homeShowAllRestaurantsContainer;

  private OpenHomeSearchButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button homeShowAllRestaurants,
      @NonNull LinearLayout homeShowAllRestaurantsContainer) {
    this.rootView = rootView;
    this.homeShowAllRestaurants = homeShowAllRestaurants;
    this.homeShowAllRestaurantsContainer = homeShowAllRestaurantsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHomeSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenHomeSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.open_home_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHomeSearchButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path after it, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.home_show_all_restaurants;
      Button homeShowAllRestaurants = (Button) rootView.findViewById(id);
      if (homeShowAllRestaurants == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast and the one below throw ClassCastException.
      LinearLayout homeShowAllRestaurantsContainer = (LinearLayout) rootView;

      return new OpenHomeSearchButtonBinding((LinearLayout) rootView, homeShowAllRestaurants,
          homeShowAllRestaurantsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

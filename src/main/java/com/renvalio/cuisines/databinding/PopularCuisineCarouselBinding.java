/*
 * Binds the popular_cuisine_carousel layout, whose root view is a PopularCuisinesWidget and which
 * exposes no child views. Both inflate forms inflate without attaching, add the root to the parent
 * afterwards only if asked, and then go through bind, which casts the given view.
 */
package com.renvalio.cuisines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.cuisines.PopularCuisinesWidget;
import com.renvalio.cuisines.R;

public final class PopularCuisineCarouselBinding implements ViewBinding {
  @NonNull
  private final PopularCuisinesWidget rootView;

  private PopularCuisineCarouselBinding(@NonNull PopularCuisinesWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PopularCuisinesWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularCuisineCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularCuisineCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the view stays
    // detached until addView; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.popular_cuisine_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularCuisineCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new PopularCuisineCarouselBinding((PopularCuisinesWidget) rootView);
  }
}

/*
 * Holds typed references to the fragment_active_basket_finder_indicator layout: a CounterFab found
 * by ID and the FrameLayout root, which is exposed both through getRoot and as scrollViewSelector.
 * inflate builds the tree and passes its root to bind, which throws if the CounterFab is absent.
 */
package com.renvalio.activebasketfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andremion.counterfab.CounterFab;
import com.renvalio.activebasketfinder.R;

public final class FragmentActiveBasketFinderIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CounterFab basketFinderIndicator;

  @NonNull
  public final FrameLayout scrollViewSelector;

  private FragmentActiveBasketFinderIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull CounterFab basketFinderIndicator, @NonNull FrameLayout scrollViewSelector) {
    this.rootView = rootView;
    this.basketFinderIndicator = basketFinderIndicator;
    this.scrollViewSelector = scrollViewSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBasketFinderIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBasketFinderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a given parent only supplies layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_basket_finder_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBasketFinderIndicatorBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so the error path sits inline, naming basket_finder_indicator's
    // resource.
    int id = R.id.basket_finder_indicator;
    CounterFab basketFinderIndicator = rootView.findViewById(id);
    if (basketFinderIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as scrollViewSelector; the cast throws ClassCastException if the layout
    // root is not a FrameLayout.
    FrameLayout scrollViewSelector = (FrameLayout) rootView;

    return new FragmentActiveBasketFinderIndicatorBinding((FrameLayout) rootView,
        basketFinderIndicator, scrollViewSelector);
  }
}

/*
 * Binds the fragment_global_filters layout, including two included sub-layouts that get their own
 * binding objects. inflate creates the tree, and bind checks each required view in order. For
 * include_refine_global_filters and toolbar, bind hands the found view to the nested binding's
 * bind, so a missing view inside an include fails there with that binding's own error. The
 * ConstraintLayout root is returned by getRoot and also exposed as filtersLayout, and a returned
 * binding has no null fields.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class FragmentGlobalFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final ScrollView globalFiltersLayout;

  /**
   * Built from the view found under include_refine_global_filters, not inflated separately.
   */
  @NonNull
  public final IncludeRefineGlobalFiltersBinding includeRefineGlobalFilters;

  @NonNull
  public final View serpRefineDivider;

  @NonNull
  public final Button serpRefineViewRestaurantsButton;

  @NonNull
  public final FrameLayout serpRefineViewRestaurantsFrameLayout;

  @NonNull
  public final View serpRefineViewRestaurantsLayout;

  /**
   * Wraps the view with id toolbar through IncludeJeToolbarSerpBinding.bind.
   */
  @NonNull
  public final IncludeJeToolbarSerpBinding toolbar;

  private FragmentGlobalFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filtersLayout, @NonNull ScrollView globalFiltersLayout,
      @NonNull IncludeRefineGlobalFiltersBinding includeRefineGlobalFilters,
      @NonNull View serpRefineDivider, @NonNull Button serpRefineViewRestaurantsButton,
      @NonNull FrameLayout serpRefineViewRestaurantsFrameLayout,
      @NonNull View serpRefineViewRestaurantsLayout,
      @NonNull IncludeJeToolbarSerpBinding toolbar) {
    this.rootView = rootView;
    this.filtersLayout = filtersLayout;
    this.globalFiltersLayout = globalFiltersLayout;
    this.includeRefineGlobalFilters = includeRefineGlobalFilters;
    this.serpRefineDivider = serpRefineDivider;
    this.serpRefineViewRestaurantsButton = serpRefineViewRestaurantsButton;
    this.serpRefineViewRestaurantsFrameLayout = serpRefineViewRestaurantsFrameLayout;
    this.serpRefineViewRestaurantsLayout = serpRefineViewRestaurantsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root before any lookup. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException before any missing-view check runs.
      ConstraintLayout filtersLayout = (ConstraintLayout) rootView;

      id = R.id.global_filters_layout;
      ScrollView globalFiltersLayout = (ScrollView) rootView.findViewById(id);
      if (globalFiltersLayout == null) {
        break missingId;
      }

      View includeRefineGlobalFilters;
      id = R.id.include_refine_global_filters;
      includeRefineGlobalFilters = rootView.findViewById(id);
      if (includeRefineGlobalFilters == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a failure inside it surfaces
      // before later views of this layout are checked.
      IncludeRefineGlobalFiltersBinding binding_includeRefineGlobalFilters = IncludeRefineGlobalFiltersBinding.bind(includeRefineGlobalFilters);

      View serpRefineDivider;
      id = R.id.serp_refine_divider;
      serpRefineDivider = rootView.findViewById(id);
      if (serpRefineDivider == null) {
        break missingId;
      }

      id = R.id.serp_refine_view_restaurants_button;
      Button serpRefineViewRestaurantsButton = (Button) rootView.findViewById(id);
      if (serpRefineViewRestaurantsButton == null) {
        break missingId;
      }

      id = R.id.serp_refine_view_restaurants_frame_layout;
      FrameLayout serpRefineViewRestaurantsFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (serpRefineViewRestaurantsFrameLayout == null) {
        break missingId;
      }

      View serpRefineViewRestaurantsLayout;
      id = R.id.serp_refine_view_restaurants_layout;
      // Kept as a plain View, so any view type with this id is accepted.
      serpRefineViewRestaurantsLayout = rootView.findViewById(id);
      if (serpRefineViewRestaurantsLayout == null) {
        break missingId;
      }

      View toolbar;
      id = R.id.toolbar;
      toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the refine include: the found toolbar view becomes the root of its own
      // binding.
      IncludeJeToolbarSerpBinding binding_toolbar = IncludeJeToolbarSerpBinding.bind(toolbar);

      return new FragmentGlobalFiltersBinding((ConstraintLayout) rootView, filtersLayout,
          globalFiltersLayout, binding_includeRefineGlobalFilters, serpRefineDivider,
          serpRefineViewRestaurantsButton, serpRefineViewRestaurantsFrameLayout,
          serpRefineViewRestaurantsLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

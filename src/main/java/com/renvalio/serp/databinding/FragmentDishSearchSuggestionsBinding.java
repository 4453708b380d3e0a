/*
 * Binds the fragment_dish_search_suggestions layout, a ConstraintLayout root holding a
 * RecyclerView of suggestions and a TextView footer. inflate builds the tree, and bind looks up
 * both children, throwing a NullPointerException that names the first one absent.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class FragmentDishSearchSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dishSuggestionsList;

  @NonNull
  public final TextView seeAllResultsFooter;

  private FragmentDishSearchSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dishSuggestionsList, @NonNull TextView seeAllResultsFooter) {
    this.rootView = rootView;
    this.dishSuggestionsList = dishSuggestionsList;
    this.seeAllResultsFooter = seeAllResultsFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while
    // attachToRoot false leaves attaching to the branch below. That branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dish_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishSearchSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If dish_suggestions_list is missing, the footer is never looked up and the message names
    // dish_suggestions_list.
    missingId: {
      id = R.id.dish_suggestions_list;
      RecyclerView dishSuggestionsList = (RecyclerView) rootView.findViewById(id);
      if (dishSuggestionsList == null) {
        break missingId;
      }

      id = R.id.see_all_results_footer;
      TextView seeAllResultsFooter = (TextView) rootView.findViewById(id);
      if (seeAllResultsFooter == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and any other root throws ClassCastException
      // only after both children were found.
      return new FragmentDishSearchSuggestionsBinding((ConstraintLayout) rootView,
          dishSuggestionsList, seeAllResultsFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven child views of the search suggestions layout, whose root is
 * a ConstraintLayout. The inflate overloads lead into bind, which looks up each view by id in a
 * fixed order and builds the binding only when every lookup succeeds. All fields are final and set
 * once in the private constructor, so a binding never points at a view that was missing when bind
 * ran.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;
import com.renvalio.widget.ImageErrorView;
import com.renvalio.widget.JESearchOverlay;

public final class FragmentLocationSearchSuggestionsBinding implements ViewBinding {
  /**
   * The layout root is kept apart from the public fields and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueWithPostcodeCta;

  /**
   * Typed as a ConstraintLayout Group, a helper that controls the visibility of the views it
   * references rather than a container that draws them.
   */
  @NonNull
  public final Group continueWithPostcodeFooter;

  @NonNull
  public final TextView continueWithPostcodeLabel;

  @NonNull
  public final ImageErrorView imageErrorView;

  @NonNull
  public final RecyclerView locationSuggestionsList;

  @NonNull
  public final ImageView postCodeInvalidWarningIcon;

  @NonNull
  public final TextView postCodeInvalidWarningText;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final JESearchOverlay searchOverlay;

  @NonNull
  public final View suggestionDivider;

  /**
   * Being private, the constructor can only be called from bind, after every lookup has returned a
   * view.
   */
  private FragmentLocationSearchSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueWithPostcodeCta, @NonNull Group continueWithPostcodeFooter,
      @NonNull TextView continueWithPostcodeLabel, @NonNull ImageErrorView imageErrorView,
      @NonNull RecyclerView locationSuggestionsList, @NonNull ImageView postCodeInvalidWarningIcon,
      @NonNull TextView postCodeInvalidWarningText, @NonNull ProgressBar progressIndicator,
      @NonNull LinearLayout searchBox, @NonNull JESearchOverlay searchOverlay,
      @NonNull View suggestionDivider) {
    this.rootView = rootView;
    this.continueWithPostcodeCta = continueWithPostcodeCta;
    this.continueWithPostcodeFooter = continueWithPostcodeFooter;
    this.continueWithPostcodeLabel = continueWithPostcodeLabel;
    this.imageErrorView = imageErrorView;
    this.locationSuggestionsList = locationSuggestionsList;
    this.postCodeInvalidWarningIcon = postCodeInvalidWarningIcon;
    this.postCodeInvalidWarningText = postCodeInvalidWarningText;
    this.progressIndicator = progressIndicator;
    this.searchBox = searchBox;
    this.searchOverlay = searchOverlay;
    this.suggestionDivider = suggestionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and takes layout params from parent if one is given;
    // attaching happens separately, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_location_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchSuggestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so any null result carries that view's id
    // out of the labeled block. For example, if the third lookup fails, id holds
    // R.id.continue_with_postcode_label when the error is built.
    missingId: {
      id = R.id.continue_with_postcode_cta;
      // findViewById searches the root and all of its descendants, so a matching id anywhere below
      // the root satisfies the lookup.
      TextView continueWithPostcodeCta = rootView.findViewById(id);
      if (continueWithPostcodeCta == null) {
        break missingId;
      }

      id = R.id.continue_with_postcode_footer;
      Group continueWithPostcodeFooter = rootView.findViewById(id);
      if (continueWithPostcodeFooter == null) {
        break missingId;
      }

      id = R.id.continue_with_postcode_label;
      TextView continueWithPostcodeLabel = rootView.findViewById(id);
      if (continueWithPostcodeLabel == null) {
        break missingId;
      }

      id = R.id.image_error_view;
      ImageErrorView imageErrorView = rootView.findViewById(id);
      if (imageErrorView == null) {
        break missingId;
      }

      id = R.id.location_suggestions_list;
      RecyclerView locationSuggestionsList = rootView.findViewById(id);
      if (locationSuggestionsList == null) {
        break missingId;
      }

      id = R.id.postCodeInvalidWarningIcon;
      ImageView postCodeInvalidWarningIcon = rootView.findViewById(id);
      if (postCodeInvalidWarningIcon == null) {
        break missingId;
      }

      id = R.id.postCodeInvalidWarningText;
      TextView postCodeInvalidWarningText = rootView.findViewById(id);
      if (postCodeInvalidWarningText == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      // The checks run in this order, so when several views are missing only the first one in the
      // sequence is reported.
      id = R.id.search_overlay;
      JESearchOverlay searchOverlay = rootView.findViewById(id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.suggestionDivider;
      View suggestionDivider = rootView.findViewById(id);
      if (suggestionDivider == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned non-null. A root of another class
      // still throws ClassCastException here, even though every child was found.
      return new FragmentLocationSearchSuggestionsBinding((ConstraintLayout) rootView,
          continueWithPostcodeCta, continueWithPostcodeFooter, continueWithPostcodeLabel,
          imageErrorView, locationSuggestionsList, postCodeInvalidWarningIcon,
          postCodeInvalidWarningText, progressIndicator, searchBox, searchOverlay, suggestionDivider);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message. It throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends in this exception, and the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

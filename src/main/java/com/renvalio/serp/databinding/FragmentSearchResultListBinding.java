/*
 * Binds the fragment_search_result_list layout, a LinearLayout root holding a swipe-to-refresh
 * result list and two empty-or-error areas. One area is a nested
 * IncludeDishSearchEmptyOrErrorBinding, and the other is a container bound directly along with its
 * own button, image and text. inflate builds the tree, and bind checks seven ids in order,
 * throwing a NullPointerException that names the first absent one. Every field of a returned
 * binding is non-null.
 */
package com.renvalio.serp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.serp.R;

public final class FragmentSearchResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included dish_search_empty_or_error view, whose children are resolved by that
   * binding's own bind.
   */
  @NonNull
  public final IncludeDishSearchEmptyOrErrorBinding dishSearchEmptyOrError;

  @NonNull
  public final RecyclerView recyclerSerp;

  @NonNull
  public final LinearLayout serpEmptyOrError;

  @NonNull
  public final Button serpEmptyOrErrorButton;

  @NonNull
  public final ImageView serpEmptyOrErrorImage;

  @NonNull
  public final TextView serpEmptyOrErrorText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentSearchResultListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDishSearchEmptyOrErrorBinding dishSearchEmptyOrError,
      @NonNull RecyclerView recyclerSerp, @NonNull LinearLayout serpEmptyOrError,
      @NonNull Button serpEmptyOrErrorButton, @NonNull ImageView serpEmptyOrErrorImage,
      @NonNull TextView serpEmptyOrErrorText, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.dishSearchEmptyOrError = dishSearchEmptyOrError;
    this.recyclerSerp = recyclerSerp;
    this.serpEmptyOrError = serpEmptyOrError;
    this.serpEmptyOrErrorButton = serpEmptyOrErrorButton;
    this.serpEmptyOrErrorImage = serpEmptyOrErrorImage;
    this.serpEmptyOrErrorText = serpEmptyOrErrorText;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View dishSearchEmptyOrError;
      id = R.id.dish_search_empty_or_error;
      dishSearchEmptyOrError = rootView.findViewById(id);
      if (dishSearchEmptyOrError == null) {
        break missingId;
      }
      // Bound right after it is found, so an error inside the include is raised before
      // recycler_serp is checked.
      IncludeDishSearchEmptyOrErrorBinding binding_dishSearchEmptyOrError = IncludeDishSearchEmptyOrErrorBinding.bind(dishSearchEmptyOrError);

      id = R.id.recycler_serp;
      RecyclerView recyclerSerp = (RecyclerView) rootView.findViewById(id);
      if (recyclerSerp == null) {
        break missingId;
      }

      id = R.id.serp_empty_or_error;
      // Each cast assumes the declared widget type, so a different class under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayout serpEmptyOrError = (LinearLayout) rootView.findViewById(id);
      if (serpEmptyOrError == null) {
        break missingId;
      }

      id = R.id.serp_empty_or_error_button;
      Button serpEmptyOrErrorButton = (Button) rootView.findViewById(id);
      if (serpEmptyOrErrorButton == null) {
        break missingId;
      }

      id = R.id.serp_empty_or_error_image;
      ImageView serpEmptyOrErrorImage = (ImageView) rootView.findViewById(id);
      if (serpEmptyOrErrorImage == null) {
        break missingId;
      }

      id = R.id.serp_empty_or_error_text;
      TextView serpEmptyOrErrorText = (TextView) rootView.findViewById(id);
      if (serpEmptyOrErrorText == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails only after all seven
      // lookups succeed.
      return new FragmentSearchResultListBinding((LinearLayout) rootView,
          binding_dishSearchEmptyOrError, recyclerSerp, serpEmptyOrError, serpEmptyOrErrorButton,
          serpEmptyOrErrorImage, serpEmptyOrErrorText, swipeContainer);
    }
    // For example, a layout without swipe_container passes six checks, fails the last one, and the
    // message names swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an FAQ article list screen built on a CoordinatorLayout, with an app bar, a toolbar, a
 * progress container, a RecyclerView and two included sections. The included error view and search
 * overlay are each wrapped in their own nested binding right after their root is found. bind
 * checks six IDs in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming that ID. Only a full set of views reaches the private constructor.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.helpcentre.R;
import com.renvalio.widget.databinding.IncludeJeSearchOverlayBinding;

public final class FragmentFaqArticleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding, not a view, so the error section's children are reached through it.
   */
  @NonNull
  public final IncludeErrorViewBinding containerError;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final RecyclerView faqArticleList;

  /**
   * The search overlay's binding class belongs to the widget module's binding package.
   */
  @NonNull
  public final IncludeJeSearchOverlayBinding searchOverlay;

  @NonNull
  public final Toolbar searchToolbar;

  private FragmentFaqArticleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull IncludeErrorViewBinding containerError,
      @NonNull LinearLayout containerProgress, @NonNull RecyclerView faqArticleList,
      @NonNull IncludeJeSearchOverlayBinding searchOverlay, @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.faqArticleList = faqArticleList;
    this.searchOverlay = searchOverlay;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches, so the value returned
    // is the layout's CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_faq_article_list, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqArticleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check jumps past the return to the throw below, with id holding the failing
    // ID.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_error;
      // Looked up as a plain View because the nested binding owns the knowledge of its type.
      View containerError = rootView.findViewById(id);
      if (containerError == null) {
        break missingId;
      }
      // Built right after its own null check, before the progress container is looked up.
      IncludeErrorViewBinding binding_containerError = IncludeErrorViewBinding.bind(containerError);

      id = R.id.container_progress;
      LinearLayout containerProgress = rootView.findViewById(id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.faq_article_list;
      RecyclerView faqArticleList = rootView.findViewById(id);
      if (faqArticleList == null) {
        break missingId;
      }

      // This ID is spelled in camel case, unlike the snake-case IDs around it, and the lookup uses
      // it as it stands.
      id = R.id.searchOverlay;
      View searchOverlay = rootView.findViewById(id);
      if (searchOverlay == null) {
        break missingId;
      }
      // The overlay's nested binding is created before the toolbar lookup, so a missing
      // search_toolbar is reported only after the overlay has been bound.
      IncludeJeSearchOverlayBinding binding_searchOverlay = IncludeJeSearchOverlayBinding.bind(searchOverlay);

      id = R.id.search_toolbar;
      Toolbar searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all six lookups succeed, so a wrong root
      // type with all children present shows up as a ClassCastException here.
      return new FragmentFaqArticleListBinding((CoordinatorLayout) rootView, appbar,
          binding_containerError, containerProgress, faqArticleList, binding_searchOverlay,
          searchToolbar);
    }
    // Converts the failing numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

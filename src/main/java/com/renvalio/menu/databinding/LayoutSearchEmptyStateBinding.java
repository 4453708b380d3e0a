/*
 * Binds the search empty-state layout, whose root is a ConstraintLayout, to typed fields for its
 * back-to-menu button, icon, title and subtitle, and also exposes the root as
 * emptySearchContainer. Callers either use an inflate method, which builds the view tree and
 * passes it to bind, or call bind on a root that is already inflated. bind looks up each child by
 * id and stops with a NullPointerException naming the first one it cannot find.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class LayoutSearchEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptySearchBackToMenuButton;

  @NonNull
  public final ConstraintLayout emptySearchContainer;

  @NonNull
  public final ImageView emptySearchIcon;

  @NonNull
  public final TextView emptySearchSubTitleTextView;

  @NonNull
  public final TextView emptySearchTitleTextView;

  private LayoutSearchEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emptySearchBackToMenuButton,
      @NonNull ConstraintLayout emptySearchContainer, @NonNull ImageView emptySearchIcon,
      @NonNull TextView emptySearchSubTitleTextView, @NonNull TextView emptySearchTitleTextView) {
    this.rootView = rootView;
    this.emptySearchBackToMenuButton = emptySearchBackToMenuButton;
    this.emptySearchContainer = emptySearchContainer;
    this.emptySearchIcon = emptySearchIcon;
    this.emptySearchSubTitleTextView = emptySearchSubTitleTextView;
    this.emptySearchTitleTextView = emptySearchTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the explicit addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_search_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptySearchBackToMenuButton;
      Button emptySearchBackToMenuButton = (Button) rootView.findViewById(id);
      if (emptySearchBackToMenuButton == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child looked up by id, so it needs no
      // null check; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout emptySearchContainer = (ConstraintLayout) rootView;

      id = R.id.emptySearchIcon;
      ImageView emptySearchIcon = (ImageView) rootView.findViewById(id);
      if (emptySearchIcon == null) {
        break missingId;
      }

      id = R.id.emptySearchSubTitleTextView;
      TextView emptySearchSubTitleTextView = (TextView) rootView.findViewById(id);
      if (emptySearchSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptySearchTitleTextView;
      TextView emptySearchTitleTextView = (TextView) rootView.findViewById(id);
      if (emptySearchTitleTextView == null) {
        break missingId;
      }

      return new LayoutSearchEmptyStateBinding((ConstraintLayout) rootView,
          emptySearchBackToMenuButton, emptySearchContainer, emptySearchIcon,
          emptySearchSubTitleTextView, emptySearchTitleTextView);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

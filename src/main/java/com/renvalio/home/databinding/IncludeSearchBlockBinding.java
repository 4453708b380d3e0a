/*
 * Wraps the search block layout: a FrameLayout root with one FragmentContainerView found by the id
 * location. The inflate methods inflate the layout and hand it to bind. bind returns an instance
 * only if that child exists, and throws NullPointerException naming the id otherwise.
 */
package com.renvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.home.R;

public final class IncludeSearchBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child this class exposes, found by R.id.location under the root.
   */
  @NonNull
  public final FragmentContainerView location;

  private IncludeSearchBlockBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. It is added to the parent in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBlockBinding bind(@NonNull View rootView) {
    // Holds R.id.location when the break is taken, because there is only one lookup.
    int id;
    missingId: {
      id = R.id.location;
      FragmentContainerView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after location is found. Any other root type throws
      // ClassCastException.
      return new IncludeSearchBlockBinding((FrameLayout) rootView, location);
    }
    // The only path to this point is a missing location view, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

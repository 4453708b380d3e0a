/*
 * Binds the fragment_country_switch layout, whose root is a ViewFlipper, to a holder for its
 * content area, progress frame and RecyclerView. inflate builds the tree and calls bind. bind
 * checks the three children in that order and throws on the first one missing. The root is exposed
 * twice, through getRoot and as the viewFlipper field.
 */
package com.renvalio.countryswitcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.countryswitcher.R;

public final class FragmentCountrySwitchBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentCountrySwitchBinding(@NonNull ViewFlipper rootView,
      @NonNull ConstraintLayout content, @NonNull FrameLayout progress,
      @NonNull RecyclerView recyclerView, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, the view is added to
    // it explicitly below.
    View root = inflater.inflate(R.layout.fragment_country_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySwitchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is not looked up by id, so it cannot cause the missing-view error. If the
      // root is not a ViewFlipper, this cast throws a ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new FragmentCountrySwitchBinding((ViewFlipper) rootView, content, progress,
          recyclerView, viewFlipper);
    }
    // Only content, progress or recyclerView can reach this point, and the message names whichever
    // of them was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the activity_help_centre layout, which has a LinearLayout root and three
 * descendant views found by id. bind looks them up in a fixed order and throws at the first one
 * that is absent, naming its resource, so a binding is built only when all three exist.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;

public final class ActivityHelpCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerHelpContent;

  @NonNull
  public final LinearLayout containerHelpProgress;

  @NonNull
  public final FragmentContainerView helpCentreFragment;

  private ActivityHelpCentreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerHelpContent, @NonNull LinearLayout containerHelpProgress,
      @NonNull FragmentContainerView helpCentreFragment) {
    this.rootView = rootView;
    this.containerHelpContent = containerHelpContent;
    this.containerHelpProgress = containerHelpProgress;
    this.helpCentreFragment = helpCentreFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when requested; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_help_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCentreBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id holds the id of the first view not found.
    missingId: {
      // The order of these checks decides which id is reported. For example, if
      // container_help_progress is missing, id holds that value at the break, and
      // help_centre_fragment is never looked up.
      id = R.id.container_help_content;
      FrameLayout containerHelpContent = rootView.findViewById(id);
      if (containerHelpContent == null) {
        break missingId;
      }

      id = R.id.container_help_progress;
      LinearLayout containerHelpProgress = rootView.findViewById(id);
      if (containerHelpProgress == null) {
        break missingId;
      }

      id = R.id.help_centre_fragment;
      FragmentContainerView helpCentreFragment = rootView.findViewById(id);
      if (helpCentreFragment == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHelpCentreBinding((LinearLayout) rootView, containerHelpContent,
          containerHelpProgress, helpCentreFragment);
    }
    // Reached only by a break. It turns the numeric id into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_debug layout. inflate creates the view tree, and bind looks up its one
 * required child, container_content, by id. Both return a holder for the root LinearLayout and
 * that FrameLayout, so callers can inflate fresh views or wrap a root that is already inflated.
 */
package com.renvalio.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.debug.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerContent;

  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that bind gets the layout root itself;
    // attaching is done by hand on the next line, and passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the error path below, which names the resource
    // id, while a found view returns early from inside the block.
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = (FrameLayout) rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDebugBinding((LinearLayout) rootView, containerContent);
    }
    // The resource name, not the raw int id, goes into the exception message so a missing view is
    // easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_deeplink_tester layout and exposes its LinearLayout root and the
 * deepLinkList RecyclerView. Both inflate overloads funnel into bind, which looks the list up and
 * refuses a layout that lacks it.
 */
package com.renvalio.test_uitools.deeplink_tester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.test_uitools.deeplink_tester.R;

public final class ActivityDeeplinkTesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deepLinkList;

  private ActivityDeeplinkTesterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deepLinkList) {
    this.rootView = rootView;
    this.deepLinkList = deepLinkList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkTesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkTesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent only shapes layout parameters here;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_deeplink_tester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkTesterBinding bind(@NonNull View rootView) {
    // A missing required child view fails with its resource name.
    int id;
    // On a miss the labeled break jumps past the return, with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.deepLinkList;
      RecyclerView deepLinkList = rootView.findViewById(id);
      if (deepLinkList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDeeplinkTesterBinding((LinearLayout) rootView, deepLinkList);
    }
    // getResourceName gives the full package:type/entry name, here one ending in id/deepLinkList,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

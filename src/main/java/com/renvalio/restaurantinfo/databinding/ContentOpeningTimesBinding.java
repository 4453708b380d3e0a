/*
 * Binds the content_opening_times layout to typed fields. inflate loads the layout, optionally
 * attaches it, and hands the root to bind. bind looks up the header TextView, the ViewPager2 and
 * the TabLayout by id in that fixed order and throws as soon as one is absent, so a binding only
 * exists with every field filled. The root serves as both rootView and contentOpeningTimes, and
 * getRoot returns it.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvalio.restaurantinfo.R;

public final class ContentOpeningTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentOpeningTimes;

  @NonNull
  public final TextView openingTimesHeader;

  @NonNull
  public final ViewPager2 openingTimesPager;

  @NonNull
  public final TabLayout serviceTypeTabLayout;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ContentOpeningTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentOpeningTimes, @NonNull TextView openingTimesHeader,
      @NonNull ViewPager2 openingTimesPager, @NonNull TabLayout serviceTypeTabLayout) {
    this.rootView = rootView;
    this.contentOpeningTimes = contentOpeningTimes;
    this.openingTimesHeader = openingTimesHeader;
    this.openingTimesPager = openingTimesPager;
    this.serviceTypeTabLayout = serviceTypeTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOpeningTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element get no container to build layout
    // parameters from, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOpeningTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built for it. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_opening_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOpeningTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself must be the ConstraintLayout, so a layout with another root type fails
      // here with a ClassCastException before any id is checked.
      ConstraintLayout contentOpeningTimes = (ConstraintLayout) rootView;

      id = R.id.openingTimesHeader;
      TextView openingTimesHeader = rootView.findViewById(id);
      if (openingTimesHeader == null) {
        break missingId;
      }

      id = R.id.openingTimesPager;
      ViewPager2 openingTimesPager = rootView.findViewById(id);
      if (openingTimesPager == null) {
        break missingId;
      }

      id = R.id.serviceTypeTabLayout;
      TabLayout serviceTypeTabLayout = rootView.findViewById(id);
      if (serviceTypeTabLayout == null) {
        break missingId;
      }

      return new ContentOpeningTimesBinding((ConstraintLayout) rootView, contentOpeningTimes,
          openingTimesHeader, openingTimesPager, serviceTypeTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated section header layout, a LinearLayout with a divider, a subtitle and a title,
 * so callers reach those child views through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves every child once and throws if one is absent, so a
 * binding that exists always holds three non-null views. getRoot hands back the LinearLayout for
 * placing in a hierarchy.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the stamp restaurants section header view
 */
public final class ItemStampRestaurantsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View stampsRestaurantsSectionDivider;

  @NonNull
  public final TextView stampsRestaurantsSectionSubtitle;

  @NonNull
  public final TextView stampsRestaurantsSectionTitle;

  private ItemStampRestaurantsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View stampsRestaurantsSectionDivider,
      @NonNull TextView stampsRestaurantsSectionSubtitle,
      @NonNull TextView stampsRestaurantsSectionTitle) {
    this.rootView = rootView;
    this.stampsRestaurantsSectionDivider = stampsRestaurantsSectionDivider;
    this.stampsRestaurantsSectionSubtitle = stampsRestaurantsSectionSubtitle;
    this.stampsRestaurantsSectionTitle = stampsRestaurantsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampRestaurantsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampRestaurantsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_stamp_restaurants_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampRestaurantsSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands at the throw with id still set to the first view not
    // found, so the lookup order decides which name is reported.
    missingId: {
      id = R.id.stamps_restaurants_section_divider;
      View stampsRestaurantsSectionDivider = rootView.findViewById(id);
      if (stampsRestaurantsSectionDivider == null) {
        break missingId;
      }

      id = R.id.stamps_restaurants_section_subtitle;
      TextView stampsRestaurantsSectionSubtitle = rootView.findViewById(id);
      if (stampsRestaurantsSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.stamps_restaurants_section_title;
      TextView stampsRestaurantsSectionTitle = rootView.findViewById(id);
      if (stampsRestaurantsSectionTitle == null) {
        break missingId;
      }

      return new ItemStampRestaurantsSectionHeaderBinding((LinearLayout) rootView,
          stampsRestaurantsSectionDivider, stampsRestaurantsSectionSubtitle,
          stampsRestaurantsSectionTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing subtitle reads Missing
    // required view with ID: <package>:id/stamps_restaurants_section_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

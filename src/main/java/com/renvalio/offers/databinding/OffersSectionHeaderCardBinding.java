/*
 * Gives typed access to the offers_section_header_card layout: a FrameLayout root with a
 * background view, a logo image and a title. inflate creates the tree and passes the root to bind.
 * bind looks up the three children in order and builds a holder whose references never change, or
 * throws naming the first id it could not find.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class OffersSectionHeaderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so any view class under section_header_background satisfies bind.
   */
  @NonNull
  public final View sectionHeaderBackground;

  @NonNull
  public final ImageView sectionHeaderLogo;

  @NonNull
  public final TextView sectionHeaderTitle;

  private OffersSectionHeaderCardBinding(@NonNull FrameLayout rootView,
      @NonNull View sectionHeaderBackground, @NonNull ImageView sectionHeaderLogo,
      @NonNull TextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.sectionHeaderLogo = sectionHeaderLogo;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSectionHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersSectionHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflation. A null parent combined with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.offers_section_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSectionHeaderCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If the logo is missing, id is R.id.section_header_logo at the break and the title lookup
    // never runs.
    missingId: {
      id = R.id.section_header_background;
      View sectionHeaderBackground = rootView.findViewById(id);
      if (sectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.section_header_logo;
      ImageView sectionHeaderLogo = rootView.findViewById(id);
      if (sectionHeaderLogo == null) {
        break missingId;
      }

      id = R.id.section_header_title;
      TextView sectionHeaderTitle = rootView.findViewById(id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout uses another root
      // class.
      return new OffersSectionHeaderCardBinding((FrameLayout) rootView, sectionHeaderBackground,
          sectionHeaderLogo, sectionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

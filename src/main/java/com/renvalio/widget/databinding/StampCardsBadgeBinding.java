/*
 * Wraps the stamp_cards_badge layout: a ConstraintLayout root holding an illustration ImageView
 * and a text view. Both inflate overloads inflate without attaching, add the view to parent only
 * on request, and pass the root to bind. bind finds stampCardIllustration and then stampCardText,
 * and creates the binding only when both exist. Otherwise it throws NullPointerException with the
 * missing id's resource name.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class StampCardsBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stampCardIllustration;

  @NonNull
  public final TextView stampCardText;

  private StampCardsBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stampCardIllustration, @NonNull TextView stampCardText) {
    this.rootView = rootView;
    this.stampCardIllustration = stampCardIllustration;
    this.stampCardText = stampCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampCardsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampCardsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so the inflated root comes back; when attachToParent is true a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.stamp_cards_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampCardsBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If both views are missing, the message
    // names stampCardIllustration, because the first break leaves that id in id.
    missingId: {
      id = R.id.stampCardIllustration;
      ImageView stampCardIllustration = rootView.findViewById(id);
      if (stampCardIllustration == null) {
        break missingId;
      }

      id = R.id.stampCardText;
      TextView stampCardText = rootView.findViewById(id);
      if (stampCardText == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new StampCardsBadgeBinding((ConstraintLayout) rootView, stampCardIllustration,
          stampCardText);
    }
    // getResourceName maps the numeric id to its name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

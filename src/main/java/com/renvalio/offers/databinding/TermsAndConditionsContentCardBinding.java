/*
 * Gives typed access to the terms_and_conditions_content_card layout: a CardView root holding four
 * TextViews, line1 to line4. Both inflate overloads pass the inflated root to bind, which finds
 * each TextView by id in order and builds the object only when all four exist. A missing view
 * makes bind throw with that view's resource name.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class TermsAndConditionsContentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  private TermsAndConditionsContentCardBinding(@NonNull CardView rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the card itself, which bind
    // requires. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.terms_and_conditions_content_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsContentCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when one returns null, the break leaves id naming it.
    // For example, with line_2 missing, line_1 resolves and line_2 is reported.
    missingId: {
      id = R.id.line_1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new TermsAndConditionsContentCardBinding((CardView) rootView, line1, line2, line3,
          line4);
    }
    // The numeric id is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the terms_and_conditions_content_card_v2 layout, whose root is a single
 * TextView. bind does no lookups, because the root itself is line1, so getRoot and line1 return
 * the same view.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

import java.util.Objects;

public final class TermsAndConditionsContentCardV2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView line1;

  private TermsAndConditionsContentCardV2Binding(@NonNull TextView rootView,
      @NonNull TextView line1) {
    this.rootView = rootView;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsContentCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsContentCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the TextView itself, and addView
    // attaches it when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.terms_and_conditions_content_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsContentCardV2Binding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root is reused as line1 instead of being searched for. A root that is not a TextView
    // throws ClassCastException.
    TextView line1 = (TextView) rootView;

    return new TermsAndConditionsContentCardV2Binding((TextView) rootView, line1);
  }
}

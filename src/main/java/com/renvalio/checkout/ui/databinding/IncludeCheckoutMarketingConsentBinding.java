/*
 * Binds the marketing consent include: one required checkbox plus the ConstraintLayout root, which
 * is exposed twice, as rootView and as checkoutMarketingConsentLayout. Because bind has only one
 * lookup, it checks it inline instead of using a labelled block.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class IncludeCheckoutMarketingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkoutFormCheckboxMarketingConsent;

  /**
   * Holds the same object as rootView and getRoot(), taken from the root rather than looked up by
   * ID.
   */
  @NonNull
  public final ConstraintLayout checkoutMarketingConsentLayout;

  private IncludeCheckoutMarketingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkoutFormCheckboxMarketingConsent,
      @NonNull ConstraintLayout checkoutMarketingConsentLayout) {
    this.rootView = rootView;
    this.checkoutFormCheckboxMarketingConsent = checkoutFormCheckboxMarketingConsent;
    this.checkoutMarketingConsentLayout = checkoutMarketingConsentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckoutMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckoutMarketingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.include_checkout_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckoutMarketingConsentBinding bind(@NonNull View rootView) {
    CheckBox checkoutFormCheckboxMarketingConsent = rootView.findViewById(R.id.checkout_form_checkbox_marketing_consent);
    // A missing checkbox is reported by its resource name through a NullPointerException, so no
    // binding is ever returned with that field null.
    if (checkoutFormCheckboxMarketingConsent == null) {
      int id = R.id.checkout_form_checkbox_marketing_consent;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException here, after the checkbox has been found.
    ConstraintLayout checkoutMarketingConsentLayout = (ConstraintLayout) rootView;

    return new IncludeCheckoutMarketingConsentBinding((ConstraintLayout) rootView,
        checkoutFormCheckboxMarketingConsent, checkoutMarketingConsentLayout);
  }
}

/*
 * Binds the include_offer_intro layout, a LinearLayout root with one required TextView whose ID
 * and field share the name TermsAndConditionsLinkTv. Both inflate overloads end in bind, which
 * throws a NullPointerException naming that ID if it is absent.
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

public final class IncludeOfferIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TermsAndConditionsLinkTv;

  private IncludeOfferIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TermsAndConditionsLinkTv) {
    this.rootView = rootView;
    this.TermsAndConditionsLinkTv = TermsAndConditionsLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfferIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfferIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches so the result is the LinearLayout root; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_offer_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfferIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TermsAndConditionsLinkTv;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the root.
      TextView TermsAndConditionsLinkTv = (TextView) rootView.findViewById(id);
      if (TermsAndConditionsLinkTv == null) {
        break missingId;
      }

      return new IncludeOfferIntroBinding((LinearLayout) rootView, TermsAndConditionsLinkTv);
    }
    // Only reached when the lookup breaks out; the resource name of id is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

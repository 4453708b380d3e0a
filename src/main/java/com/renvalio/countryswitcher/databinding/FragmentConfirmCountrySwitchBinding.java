/*
 * Binds the fragment_confirm_country_switch layout to a holder with accept and reject buttons, a
 * header and body text, and an optional guideline. inflate creates the view tree and passes it to
 * bind. bind looks up each child in a fixed order and stops at the first required view that is
 * missing. It then throws with that view's resource name, so a layout missing several views
 * reports only the earliest one checked.
 */
package com.renvalio.countryswitcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.countryswitcher.R;

public final class FragmentConfirmCountrySwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button acceptCountryChange;

  @NonNull
  public final TextView body;

  /**
   * Nullable because bind does not require this view; a layout without it still binds, with this
   * field left null.
   */
  @Nullable
  public final Guideline guideline2;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button rejectCountryChange;

  /**
   * Always the same view as the one getRoot returns, since bind passes rootView for both.
   */
  @NonNull
  public final View root;

  private FragmentConfirmCountrySwitchBinding(@NonNull View rootView,
      @NonNull Button acceptCountryChange, @NonNull TextView body, @Nullable Guideline guideline2,
      @NonNull TextView header, @NonNull Button rejectCountryChange, @NonNull View root) {
    this.rootView = rootView;
    this.acceptCountryChange = acceptCountryChange;
    this.body = body;
    this.guideline2 = guideline2;
    this.header = header;
    this.rejectCountryChange = rejectCountryChange;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmCountrySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_country_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmCountrySwitchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id below.
    int id;
    missingId: {
      // Order matters for the error: if both body and header are absent, id is R.id.body when the
      // break happens, so only body is named.
      id = R.id.acceptCountryChange;
      Button acceptCountryChange = rootView.findViewById(id);
      if (acceptCountryChange == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // The lookup does not update id, so a missing guideline never reaches the error path and
      // simply yields null.
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rejectCountryChange;
      Button rejectCountryChange = rootView.findViewById(id);
      if (rejectCountryChange == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any top-level view type is
      // accepted.
      return new FragmentConfirmCountrySwitchBinding(rootView, acceptCountryChange, body,
          guideline2, header, rejectCountryChange, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

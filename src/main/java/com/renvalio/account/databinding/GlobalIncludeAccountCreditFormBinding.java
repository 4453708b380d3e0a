/*
 * Holds typed references to the credit form: the paycode input, the button that applies it, and
 * the balance text. inflate builds the layout unattached, adds it to the parent only if asked,
 * then calls bind. bind finds the three views in order, casts the root to LinearLayout, and throws
 * a NullPointerException naming the first missing ID.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privomex.ui.view.JetEditText;
import com.renvalio.account.R;

public final class GlobalIncludeAccountCreditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApplyPaycode;

  @NonNull
  public final JetEditText edittextPaycode;

  @NonNull
  public final TextView textBalance;

  /**
   * The constructor is private, so instances come only from bind, after all three views have been
   * found.
   */
  private GlobalIncludeAccountCreditFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApplyPaycode, @NonNull JetEditText edittextPaycode,
      @NonNull TextView textBalance) {
    this.rootView = rootView;
    this.buttonApplyPaycode = buttonApplyPaycode;
    this.edittextPaycode = edittextPaycode;
    this.textBalance = textBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeAccountCreditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeAccountCreditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.global_include_account_credit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeAccountCreditFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break then leaves the missing view's ID in id for the
    // message below.
    missingId: {
      id = R.id.button_apply_paycode;
      Button buttonApplyPaycode = rootView.findViewById(id);
      if (buttonApplyPaycode == null) {
        break missingId;
      }

      id = R.id.edittext_paycode;
      JetEditText edittextPaycode = rootView.findViewById(id);
      if (edittextPaycode == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout whose root is not a LinearLayout
      // fails with ClassCastException, not with the missing-view exception.
      return new GlobalIncludeAccountCreditFormBinding((LinearLayout) rootView, buttonApplyPaycode,
          edittextPaycode, textBalance);
    }
    // getResourceName turns the stored id into its full name, so the message ends in, for example,
    // id/text_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

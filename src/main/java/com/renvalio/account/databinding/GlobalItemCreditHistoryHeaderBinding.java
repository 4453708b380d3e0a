/*
 * Wraps an inflated credit-history header row, a LinearLayout holding three TextViews, so callers
 * can reach the amount, date and description views without repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by ID, stops at the first absent one, and
 * builds an instance only when all three are found.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;

public final class GlobalItemCreditHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditHistoryAmount;

  @NonNull
  public final TextView creditHistoryDate;

  @NonNull
  public final TextView creditHistoryDescription;

  private GlobalItemCreditHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditHistoryAmount, @NonNull TextView creditHistoryDate,
      @NonNull TextView creditHistoryDescription) {
    this.rootView = rootView;
    this.creditHistoryAmount = creditHistoryAmount;
    this.creditHistoryDate = creditHistoryDate;
    this.creditHistoryDescription = creditHistoryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the corresponding layout and binds its fields to views.
   */
  @NonNull
  public static GlobalItemCreditHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout and binds its fields to views. If {@code attachToParent} is true,
   * adds the inflated view to the given {@code parent}.
   */
  @NonNull
  public static GlobalItemCreditHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply layout parameters; the view is
    // added by hand afterwards. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.global_item_credit_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the corresponding fields to views.
   */
  @NonNull
  public static GlobalItemCreditHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // naming the first missing view. If only the date view is absent, the amount lookup succeeds,
    // id becomes credit_history_date, and the error message reports that name.
    missingId: {
      id = R.id.credit_history_amount;
      TextView creditHistoryAmount = rootView.findViewById(id);
      if (creditHistoryAmount == null) {
        break missingId;
      }

      id = R.id.credit_history_date;
      TextView creditHistoryDate = rootView.findViewById(id);
      if (creditHistoryDate == null) {
        break missingId;
      }

      id = R.id.credit_history_description;
      TextView creditHistoryDescription = rootView.findViewById(id);
      if (creditHistoryDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the inflated or passed-in view is not
      // a LinearLayout.
      return new GlobalItemCreditHistoryHeaderBinding((LinearLayout) rootView, creditHistoryAmount,
          creditHistoryDate, creditHistoryDescription);
    }
    // This line is reached only through a break, which means one of the three required children
    // was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

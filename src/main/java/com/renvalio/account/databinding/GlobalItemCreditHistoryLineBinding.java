/*
 * Wraps an inflated credit-history line row, a LinearLayout whose three TextViews show the amount,
 * date and description of one entry. Callers either inflate, which always goes on to bind, or bind
 * a view they already hold. bind succeeds only when every child ID resolves under the root, and it
 * otherwise fails naming the first ID that was missing.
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

public final class GlobalItemCreditHistoryLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditHistoryAmount;

  @NonNull
  public final TextView creditHistoryDate;

  @NonNull
  public final TextView creditHistoryDescription;

  private GlobalItemCreditHistoryLineBinding(@NonNull LinearLayout rootView,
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
  public static GlobalItemCreditHistoryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the corresponding layout and binds its fields to views. If {@code attachToParent} is true,
   * adds the inflated view to the given {@code parent}.
   */
  @NonNull
  public static GlobalItemCreditHistoryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets parent shape
    // the layout parameters. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.global_item_credit_history_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the corresponding fields to views.
   */
  @NonNull
  public static GlobalItemCreditHistoryLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order amount, date, description, and each one overwrites id before
    // searching. Breaking out of this labeled block therefore carries the ID that failed; with
    // description missing, the error names credit_history_description.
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

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new GlobalItemCreditHistoryLineBinding((LinearLayout) rootView, creditHistoryAmount,
          creditHistoryDate, creditHistoryDescription);
    }
    // Only a failed lookup reaches this point, turning the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

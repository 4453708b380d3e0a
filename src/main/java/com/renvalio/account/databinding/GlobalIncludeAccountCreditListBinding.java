/*
 * Holds typed references to the credit history list: a wrapped header row and the RecyclerView
 * that shows the entries. inflate builds the layout unattached, adds it to the parent only if
 * asked, then calls bind. bind checks both children and throws a NullPointerException naming the
 * first ID it cannot find. The root LinearLayout is exposed both through getRoot and as
 * containerList.
 */
package com.renvalio.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.account.R;

public final class GlobalIncludeAccountCreditListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final GlobalItemCreditHistoryHeaderBinding listHeader;

  @NonNull
  public final RecyclerView listHistory;

  private GlobalIncludeAccountCreditListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerList,
      @NonNull GlobalItemCreditHistoryHeaderBinding listHeader,
      @NonNull RecyclerView listHistory) {
    this.rootView = rootView;
    this.containerList = containerList;
    this.listHeader = listHeader;
    this.listHistory = listHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalIncludeAccountCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalIncludeAccountCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.global_include_account_credit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalIncludeAccountCreditListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a LinearLayout throws
    // ClassCastException at once, even if the children are all present.
    LinearLayout containerList = (LinearLayout) rootView;

    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID in id for the message
    // below.
    missingId: {
      id = R.id.list_header;
      View listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }
      // The header's own bind checks the header row's children. A missing child there throws from
      // inside that bind, and the history list is never looked up.
      GlobalItemCreditHistoryHeaderBinding binding_listHeader = GlobalItemCreditHistoryHeaderBinding.bind(listHeader);

      id = R.id.list_history;
      RecyclerView listHistory = rootView.findViewById(id);
      if (listHistory == null) {
        break missingId;
      }

      // rootView is cast again here, so the same view is stored twice, once as the root and once
      // as containerList.
      return new GlobalIncludeAccountCreditListBinding((LinearLayout) rootView, containerList,
          binding_listHeader, listHistory);
    }
    // Reached only through a break. getResourceName expands id into the full resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item row layout to typed fields: inflate creates the layout and hands its root to
 * bind, which looks up each required child by id in turn. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames a view
 * fails at bind time rather than later.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.helpcentre.R;

/**
 * One row of an item-selection step (layout view_flow_checked_item): the item's checkbox, price,
 * description and the text box for more detail.
 */
public final class ViewFlowCheckedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkedItem;

  @NonNull
  public final TextView checkedItemPrice;

  @NonNull
  public final CheckedTextView checkedItemView;

  @NonNull
  public final TextView itemAddtionalContext;

  @NonNull
  public final TextInputEditText itemAddtionalContextEditText;

  @NonNull
  public final TextInputLayout itemAddtionalContextTextInputLayout;

  @NonNull
  public final TextView itemDescription;

  /** itemAddtionalContext and itemAddtionalContextEditText are the same text box. */
  private ViewFlowCheckedItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkedItem,
      @NonNull TextView checkedItemPrice, @NonNull CheckedTextView checkedItemView,
      @NonNull TextView itemAddtionalContext,
      @NonNull TextInputEditText itemAddtionalContextEditText,
      @NonNull TextInputLayout itemAddtionalContextTextInputLayout,
      @NonNull TextView itemDescription) {
    this.rootView = rootView;
    this.checkedItem = checkedItem;
    this.checkedItemPrice = checkedItemPrice;
    this.checkedItemView = checkedItemView;
    this.itemAddtionalContext = itemAddtionalContext;
    this.itemAddtionalContextEditText = itemAddtionalContextEditText;
    this.itemAddtionalContextTextInputLayout = itemAddtionalContextTextInputLayout;
    this.itemDescription = itemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent, while the view is added here only when asked.
    View root = inflater.inflate(R.layout.view_flow_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowCheckedItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it is the one that was missing.
    int id;
    // The labelled block lets any failed lookup break straight to the throw below; the return is
    // reached only when all six lookups succeed.
    missingId: {
      id = R.id.checked_item;
      CheckBox checkedItem = rootView.findViewById(id);
      if (checkedItem == null) {
        break missingId;
      }

      id = R.id.checked_item_price;
      TextView checkedItemPrice = rootView.findViewById(id);
      if (checkedItemPrice == null) {
        break missingId;
      }

      id = R.id.checked_item_view;
      CheckedTextView checkedItemView = rootView.findViewById(id);
      if (checkedItemView == null) {
        break missingId;
      }

      id = R.id.item_addtional_context_text_input_layout;
      TextInputLayout itemAddtionalContextTextInputLayout = rootView.findViewById(id);
      if (itemAddtionalContextTextInputLayout == null) {
        break missingId;
      }

      id = R.id.item_addtional_context_edit_text;
      TextInputEditText itemAddtionalContextEditText = rootView.findViewById(id);
      if (itemAddtionalContextEditText == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new ViewFlowCheckedItemBinding((LinearLayout) rootView, checkedItem, checkedItemPrice,
          checkedItemView, itemAddtionalContextEditText, itemAddtionalContextEditText,
          itemAddtionalContextTextInputLayout, itemDescription);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.renvalio.helpcentre:id/item_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

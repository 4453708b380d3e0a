/*
 * Binds the zui_cell_agent_response_label layout, a LinearLayout root holding a supplementary
 * label TextView and a text field TextView, to typed fields. inflate builds the view tree and
 * hands it to bind. bind finds both children by id and throws if either is absent, so a returned
 * binding always has both views set.
 */
package com.renvalio.help.livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.help.livechat.R;

public final class ZuiCellAgentResponseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zuiCellLabelSupplementaryLabel;

  @NonNull
  public final TextView zuiCellLabelTextField;

  private ZuiCellAgentResponseLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zuiCellLabelSupplementaryLabel, @NonNull TextView zuiCellLabelTextField) {
    this.rootView = rootView;
    this.zuiCellLabelSupplementaryLabel = zuiCellLabelSupplementaryLabel;
    this.zuiCellLabelTextField = zuiCellLabelTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, and attaching is done by hand below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zui_cell_agent_response_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZuiCellAgentResponseLabelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.zui_cell_label_supplementary_label;
      TextView zuiCellLabelSupplementaryLabel = rootView.findViewById(id);
      if (zuiCellLabelSupplementaryLabel == null) {
        break missingId;
      }

      id = R.id.zui_cell_label_text_field;
      TextView zuiCellLabelTextField = rootView.findViewById(id);
      if (zuiCellLabelTextField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ZuiCellAgentResponseLabelBinding((LinearLayout) rootView,
          zuiCellLabelSupplementaryLabel, zuiCellLabelTextField);
    }
    // For example, if the supplementary label is found but the text field is not, id is
    // R.id.zui_cell_label_text_field here. The message then ends with that resource's full name,
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title, body and button of R.layout.expandable_view to a parent the caller supplies,
 * rather than to a root of its own. inflate adds the layout's views straight into parent and then
 * binds from parent, so getRoot returns the parent that was passed in.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class ExpandableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandableBody;

  @NonNull
  public final ImageView expandableButton;

  @NonNull
  public final TextView expandableTitle;

  private ExpandableViewBinding(@NonNull View rootView, @NonNull TextView expandableBody,
      @NonNull ImageView expandableButton, @NonNull TextView expandableTitle) {
    this.rootView = rootView;
    this.expandableBody = expandableBody;
    this.expandableButton = expandableButton;
    this.expandableTitle = expandableTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to that root,
    // which is why the children are then searched for starting from parent.
    inflater.inflate(R.layout.expandable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. The first null result jumps past the constructor to the error
    // path, which reports that ID's resource name.
    missingId: {
      id = R.id.expandable_body;
      TextView expandableBody = rootView.findViewById(id);
      if (expandableBody == null) {
        break missingId;
      }

      id = R.id.expandable_button;
      ImageView expandableButton = rootView.findViewById(id);
      if (expandableButton == null) {
        break missingId;
      }

      id = R.id.expandable_title;
      TextView expandableTitle = rootView.findViewById(id);
      if (expandableTitle == null) {
        break missingId;
      }

      return new ExpandableViewBinding(rootView, expandableBody, expandableButton, expandableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

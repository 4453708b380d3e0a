/*
 * Collects the title, body and primary button of
 * R.layout.fragment_highlighted_allergen_info_dialog under its ScrollView root. inflate creates
 * the root and passes it to bind, which looks up each child in a fixed order and either builds the
 * binding or throws. Instances are immutable, with every field set once in the private
 * constructor.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class FragmentHighlightedAllergenInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final TextView title;

  private FragmentHighlightedAllergenInfoDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView body, @NonNull Button buttonPrimary, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonPrimary = buttonPrimary;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightedAllergenInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightedAllergenInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. attachToRoot is false, so the returned view is
    // the layout root, and attachment, if requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_highlighted_allergen_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightedAllergenInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, then buttonPrimary, then title. If body and title are both missing, the
    // exception names only body, because the first break ends the search.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonPrimary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHighlightedAllergenInfoDialogBinding((ScrollView) rootView, body,
          buttonPrimary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the FTC card include layout, a ConstraintLayout with five text views: banner, body,
 * description, footer and title. bind resolves them in that order and throws naming the first one
 * absent, so every field of a built binding is non-null.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the FTC item template card include view
 */
public final class ItemTemplateFtcCardIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView title;

  private ItemTemplateFtcCardIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banner, @NonNull TextView body, @NonNull TextView description,
      @NonNull TextView footer, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.body = body;
    this.description = description;
    this.footer = footer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateFtcCardIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateFtcCardIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by addView when asked, so the returned root is this layout's
    // ConstraintLayout and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_ftc_card_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateFtcCardIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The ids are short generic names, but findViewById searches only rootView and its
    // descendants, so a matching id elsewhere in the window is never picked up.
    missingId: {
      id = R.id.banner;
      TextView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTemplateFtcCardIncludeBinding((ConstraintLayout) rootView, banner, body,
          description, footer, title);
    }
    // If body and footer were both absent, the break at body leaves id there and the message ends
    // with <package>:id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

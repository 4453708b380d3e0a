/*
 * Exposes the seven views of R.layout.fragment_renvalio_dialog under one ScrollView root: a title,
 * a body, four buttons and a FrameLayout container. inflate builds the tree and delegates to bind,
 * which finds every child by ID and constructs the binding only once all seven are present. The
 * constructor is private, so callers get an instance only through inflate or bind and then read
 * the public final fields.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class FragmentRenvalioDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button buttonLink;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final Button buttonTertiary;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final TextView title;

  private FragmentRenvalioDialogBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull Button buttonLink, @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull Button buttonTertiary, @NonNull FrameLayout customViewContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonLink = buttonLink;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.customViewContainer = customViewContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenvalioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenvalioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renvalio_dialog, parent, false);
    // Only the three-argument form can attach. The one-argument inflate passes null and false,
    // which leaves the returned root detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenvalioDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns seven null checks into one shared error path. Each lookup stores
    // its ID in id before searching, so after a break, id identifies the view that was not found.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonLink;
      Button buttonLink = rootView.findViewById(id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonPrimary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      Button buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.buttonTertiary;
      Button buttonTertiary = rootView.findViewById(id);
      if (buttonTertiary == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FrameLayout customViewContainer = rootView.findViewById(id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than with a missing-ID error.
      return new FragmentRenvalioDialogBinding((ScrollView) rootView, body, buttonLink,
          buttonPrimary, buttonSecondary, buttonTertiary, customViewContainer, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

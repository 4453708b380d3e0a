/*
 * Gives typed access to the views of the content_alcohol_licence layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree detached, optionally adds it to a parent, and
 * then calls bind. bind looks up each required child by ID in field order, casting to the field
 * type, and throws NullPointerException naming the first ID that is not found. The root is exposed
 * both through getRoot and as contentAlcoholLicence.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;
import com.renvalio.widget.ShimmerLayout;

public final class ContentAlcoholLicenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView alcoholLicenceDescriptionTextView;

  @NonNull
  public final TextView alcoholLicenceHeader;

  @NonNull
  public final ShimmerLayout alcoholLicenceLoading;

  @NonNull
  public final ConstraintLayout contentAlcoholLicence;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  private ContentAlcoholLicenceBinding(@NonNull ConstraintLayout root,
      @NonNull TextView alcoholLicenceDescriptionTextView,
      @NonNull TextView alcoholLicenceHeader, @NonNull ShimmerLayout alcoholLicenceLoading,
      @NonNull ConstraintLayout contentAlcoholLicence, @NonNull View line1, @NonNull View line2,
      @NonNull View line3) {
    this.root = root;
    this.alcoholLicenceDescriptionTextView = alcoholLicenceDescriptionTextView;
    this.alcoholLicenceHeader = alcoholLicenceHeader;
    this.alcoholLicenceLoading = alcoholLicenceLoading;
    this.contentAlcoholLicence = contentAlcoholLicence;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentAlcoholLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params cannot be resolved, so the caller must size the
    // view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAlcoholLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_alcohol_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlcoholLicenceBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up so the code after the block can name whichever view was
    // missing.
    int id;
    // A break from this labelled block signals a missing view; completing it means every lookup
    // succeeded.
    missingId: {
      id = R.id.alcoholLicenceDescriptionTextView;
      TextView alcoholLicenceDescriptionTextView = rootView.findViewById(id);
      if (alcoholLicenceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.alcoholLicenceHeader;
      TextView alcoholLicenceHeader = rootView.findViewById(id);
      if (alcoholLicenceHeader == null) {
        break missingId;
      }

      id = R.id.alcoholLicenceLoading;
      ShimmerLayout alcoholLicenceLoading = rootView.findViewById(id);
      if (alcoholLicenceLoading == null) {
        break missingId;
      }

      // The root serves as contentAlcoholLicence without a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentAlcoholLicence = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // All seven references are non-null here, as the NonNull fields require.
      return new ContentAlcoholLicenceBinding((ConstraintLayout) rootView,
          alcoholLicenceDescriptionTextView, alcoholLicenceHeader, alcoholLicenceLoading,
          contentAlcoholLicence, line1, line2, line3);
    }
    // For example, a missing line3 leaves id at R.id.line3, so the message ends with that ID's
    // resource name, such as id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

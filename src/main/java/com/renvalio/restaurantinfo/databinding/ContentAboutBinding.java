/*
 * Gives typed access to the views of the content_about layout, whose root must be a
 * ConstraintLayout. inflate creates the view tree detached, optionally adds it to a parent, and
 * then calls bind. bind looks up each required child by ID in field order, casting each result to
 * the field type, and throws NullPointerException naming the first ID it cannot find. The root is
 * exposed both through getRoot and as contentAbout.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;
import com.renvalio.widget.ShimmerLayout;

public final class ContentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView aboutDescriptionTextView;

  @NonNull
  public final TextView aboutHeader;

  @NonNull
  public final ShimmerLayout aboutLoading;

  @NonNull
  public final ConstraintLayout contentAbout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Button showMoreButton;

  private ContentAboutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView aboutDescriptionTextView, @NonNull TextView aboutHeader,
      @NonNull ShimmerLayout aboutLoading, @NonNull ConstraintLayout contentAbout,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull Button showMoreButton) {
    this.root = root;
    this.aboutDescriptionTextView = aboutDescriptionTextView;
    this.aboutHeader = aboutHeader;
    this.aboutLoading = aboutLoading;
    this.contentAbout = contentAbout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params cannot be resolved, so the caller must set
    // sizing when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards keeps the returned view the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutBinding bind(@NonNull View rootView) {
    // id tracks the last ID tried, so the error after the block can name the view that was
    // missing.
    int id;
    // A break from this labelled block means a required view is absent; falling through to the
    // return means all were found.
    missingId: {
      id = R.id.aboutDescriptionTextView;
      TextView aboutDescriptionTextView = rootView.findViewById(id);
      if (aboutDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.aboutHeader;
      TextView aboutHeader = rootView.findViewById(id);
      if (aboutHeader == null) {
        break missingId;
      }

      id = R.id.aboutLoading;
      ShimmerLayout aboutLoading = rootView.findViewById(id);
      if (aboutLoading == null) {
        break missingId;
      }

      // The root itself fills contentAbout, so no lookup is needed; a non-ConstraintLayout root
      // fails here with ClassCastException.
      ConstraintLayout contentAbout = (ConstraintLayout) rootView;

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

      id = R.id.showMoreButton;
      Button showMoreButton = rootView.findViewById(id);
      if (showMoreButton == null) {
        break missingId;
      }

      // At this point all eight references are non-null, matching the NonNull fields.
      return new ContentAboutBinding((ConstraintLayout) rootView, aboutDescriptionTextView,
          aboutHeader, aboutLoading, contentAbout, line1, line2, line3, showMoreButton);
    }
    // For example, if showMoreButton is absent, id still holds R.id.showMoreButton and the message
    // ends with its id/showMoreButton resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the content_fsa layout, whose root must be a
 * ConstraintLayout. inflate creates the tree detached, optionally adds it to a parent, and then
 * calls bind. bind casts the root first, then looks up each child by ID in field order, and throws
 * NullPointerException naming the first ID it cannot find. The binding keeps the root twice,
 * through getRoot and as contentFsa, and types findOutAboutFsaTextView as a Button despite its
 * name.
 */
package com.renvalio.restaurantinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.restaurantinfo.R;
import com.renvalio.widget.ShimmerLayout;

public final class ContentFsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentFsa;

  @NonNull
  public final Button findOutAboutFsaTextView;

  @NonNull
  public final TextView fsaDescriptionTextView;

  @NonNull
  public final TextView fsaHeader;

  @NonNull
  public final ImageView fsaImage;

  @NonNull
  public final TextView fsaImageFallbackTextView;

  @NonNull
  public final TextView fsaLastInspectionTextView;

  @NonNull
  public final ShimmerLayout fsaLoadingShimmer;

  private ContentFsaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentFsa, @NonNull Button findOutAboutFsaTextView,
      @NonNull TextView fsaDescriptionTextView, @NonNull TextView fsaHeader,
      @NonNull ImageView fsaImage, @NonNull TextView fsaImageFallbackTextView,
      @NonNull TextView fsaLastInspectionTextView, @NonNull ShimmerLayout fsaLoadingShimmer) {
    this.root = root;
    this.contentFsa = contentFsa;
    this.findOutAboutFsaTextView = findOutAboutFsaTextView;
    this.fsaDescriptionTextView = fsaDescriptionTextView;
    this.fsaHeader = fsaHeader;
    this.fsaImage = fsaImage;
    this.fsaImageFallbackTextView = fsaImageFallbackTextView;
    this.fsaLastInspectionTextView = fsaLastInspectionTextView;
    this.fsaLoadingShimmer = fsaLoadingShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentFsaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params on the root are not resolved, so the caller must size the
    // view when it attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the inflated root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_fsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFsaBinding bind(@NonNull View rootView) {
    // id records the last ID tried, which the code after the block uses to name the missing view.
    int id;
    // Any failed lookup breaks out of this block; reaching the return means every required view is
    // present.
    missingId: {
      // Unlike the other lookups, this cast runs before any ID check, so a root that is not a
      // ConstraintLayout throws ClassCastException before any view is searched.
      ConstraintLayout contentFsa = (ConstraintLayout) rootView;

      id = R.id.findOutAboutFsaTextView;
      // findViewById searches the whole subtree and returns the view cast to Button, so the XML
      // element must be a Button or a subclass.
      Button findOutAboutFsaTextView = rootView.findViewById(id);
      if (findOutAboutFsaTextView == null) {
        break missingId;
      }

      id = R.id.fsaDescriptionTextView;
      TextView fsaDescriptionTextView = rootView.findViewById(id);
      if (fsaDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fsaHeader;
      TextView fsaHeader = rootView.findViewById(id);
      if (fsaHeader == null) {
        break missingId;
      }

      id = R.id.fsaImage;
      // fsaImage and fsaImageFallbackTextView are both required, so the layout must declare each
      // even if only one is shown at a time.
      ImageView fsaImage = rootView.findViewById(id);
      if (fsaImage == null) {
        break missingId;
      }

      id = R.id.fsaImageFallbackTextView;
      TextView fsaImageFallbackTextView = rootView.findViewById(id);
      if (fsaImageFallbackTextView == null) {
        break missingId;
      }

      id = R.id.fsaLastInspectionTextView;
      TextView fsaLastInspectionTextView = rootView.findViewById(id);
      if (fsaLastInspectionTextView == null) {
        break missingId;
      }

      id = R.id.fsaLoadingShimmer;
      ShimmerLayout fsaLoadingShimmer = rootView.findViewById(id);
      if (fsaLoadingShimmer == null) {
        break missingId;
      }

      // All eight references are non-null here, matching the NonNull fields.
      return new ContentFsaBinding((ConstraintLayout) rootView, contentFsa,
          findOutAboutFsaTextView, fsaDescriptionTextView, fsaHeader, fsaImage,
          fsaImageFallbackTextView, fsaLastInspectionTextView, fsaLoadingShimmer);
    }
    // For example, if fsaLoadingShimmer is absent, id still holds R.id.fsaLoadingShimmer and the
    // message ends with id/fsaLoadingShimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

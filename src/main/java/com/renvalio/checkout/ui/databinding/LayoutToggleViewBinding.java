/*
 * Binds the toggle layout, whose views are inflated straight into a caller-supplied parent, so
 * that parent serves as the binding's root. The five children, two text views, a guideline and two
 * image views, are then found under it by id, and bind reports the first one that is absent.
 * Unlike the other bindings here there is no overload without a parent and no attachToParent flag,
 * because the two-argument inflate call attaches to parent.
 */
package com.renvalio.checkout.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renvalio.checkout.ui.R;

public final class LayoutToggleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView handleImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView trackImageView;

  private LayoutToggleViewBinding(@NonNull View rootView, @NonNull TextView firstTextView,
      @NonNull Guideline guideline, @NonNull ImageView handleImageView,
      @NonNull TextView secondTextView, @NonNull ImageView trackImageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.guideline = guideline;
    this.handleImageView = handleImageView;
    this.secondTextView = secondTextView;
    this.trackImageView = trackImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument LayoutInflater.inflate adds the inflated views
    // to it, and bind then searches it for the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.layout_toggle_view, parent);
    // bind receives parent, not the value returned by inflate, so getRoot returns the caller's
    // parent and the lookups cover every view under it, including views that were there before.
    return bind(parent);
  }

  @NonNull
  public static LayoutToggleViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.handleImageView;
      ImageView handleImageView = rootView.findViewById(id);
      if (handleImageView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.trackImageView;
      ImageView trackImageView = rootView.findViewById(id);
      if (trackImageView == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so the host can be any ViewGroup rather
      // than one particular layout class.
      return new LayoutToggleViewBinding(rootView, firstTextView, guideline, handleImageView, secondTextView, trackImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

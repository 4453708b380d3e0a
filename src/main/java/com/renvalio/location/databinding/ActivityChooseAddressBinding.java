/*
 * Binds the choose-address screen's layout to typed fields. inflate turns the layout resource into
 * views and hands the root to bind, which looks up three child views by id and wraps them together
 * with the root. bind can also be called on its own for a view tree that was inflated elsewhere.
 * The object only holds the views it found.
 */
package com.renvalio.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.location.R;

/**
 * The root view has the id root_view, so the root is also the public field rootView.
 */
public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView autoCompletePoweredByGoogle;

  @NonNull
  public final TextView autoCompleteSuggestionsNotFound;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoCompletePoweredByGoogle,
      @NonNull TextView autoCompleteSuggestionsNotFound, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.autoCompletePoweredByGoogle = autoCompletePoweredByGoogle;
    this.autoCompleteSuggestionsNotFound = autoCompleteSuggestionsNotFound;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so bind always receives the layout's own root rather
    // than the parent. The parent, when given, still supplies layout parameters, and attaching
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is not found the break leaves id naming that
    // view, and its resource name goes into the exception below. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.auto_complete_powered_by_google;
      TextView autoCompletePoweredByGoogle = rootView.findViewById(id);
      if (autoCompletePoweredByGoogle == null) {
        break missingId;
      }

      id = R.id.auto_complete_suggestions_not_found;
      TextView autoCompleteSuggestionsNotFound = rootView.findViewById(id);
      if (autoCompleteSuggestionsNotFound == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivityChooseAddressBinding((LinearLayout) rootView, autoCompletePoweredByGoogle,
          autoCompleteSuggestionsNotFound, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_global_settings, whose ConstraintLayout root holds a RecyclerView and a TextView
 * for the version. inflate builds the view tree and passes it to bind. bind looks up both children
 * by id before constructing the binding, so a returned binding always has both fields set.
 */
package com.renvalio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.settings.R;

public final class FragmentGlobalSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSettings;

  @NonNull
  public final TextView textViewVersion;

  private FragmentGlobalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSettings, @NonNull TextView textViewVersion) {
    this.rootView = rootView;
    this.recyclerViewSettings = recyclerViewSettings;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report the resource name of its id.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one, so at a break it holds
      // the id of the view that failed. For example, if recyclerViewSettings is found but
      // textViewVersion is not, id equals R.id.textViewVersion and the message names that
      // resource.
      id = R.id.recyclerViewSettings;
      RecyclerView recyclerViewSettings = rootView.findViewById(id);
      if (recyclerViewSettings == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = rootView.findViewById(id);
      if (textViewVersion == null) {
        break missingId;
      }

      return new FragmentGlobalSettingsBinding((ConstraintLayout) rootView, recyclerViewSettings,
          textViewVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

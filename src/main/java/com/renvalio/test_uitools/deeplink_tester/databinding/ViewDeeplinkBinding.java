/*
 * Inflates the view_deeplink layout, a LinearLayout holding three text views named description,
 * help and schemahost, and binds them in one object. Both inflate overloads end in bind, which
 * checks the children in a fixed order and fails on the first one that is absent.
 */
package com.renvalio.test_uitools.deeplink_tester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.test_uitools.deeplink_tester.R;

public final class ViewDeeplinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final AppCompatTextView schemahost;

  private ViewDeeplinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView help,
      @NonNull AppCompatTextView schemahost) {
    this.rootView = rootView;
    this.description = description;
    this.help = help;
    this.schemahost = schemahost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeeplinkBinding bind(@NonNull View rootView) {
    // The first missing required child view fails with its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the missing view. For
      // example, if description is found but help is not, the message names help and schemahost is
      // never searched.
      id = R.id.description;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatTextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.schemahost;
      AppCompatTextView schemahost = rootView.findViewById(id);
      if (schemahost == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewDeeplinkBinding((LinearLayout) rootView, description, help, schemahost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

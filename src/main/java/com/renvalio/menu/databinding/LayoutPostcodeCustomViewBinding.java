/*
 * Binds a TextInputLayout root holding one EditText with id postcodeEditText. inflate builds the
 * tree from the layout resource and passes its root to bind. bind finds the EditText by id and
 * either wraps both views or throws a NullPointerException naming the missing id.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.menu.R;

public final class LayoutPostcodeCustomViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout root;

  @NonNull
  public final EditText postcodeEditText;

  private LayoutPostcodeCustomViewBinding(@NonNull TextInputLayout root,
      @NonNull EditText postcodeEditText) {
    this.root = root;
    this.postcodeEditText = postcodeEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPostcodeCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostcodeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_postcode_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostcodeCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.postcodeEditText;
      // findViewById searches the whole tree under the root, so the EditText may be nested at any
      // depth below the TextInputLayout.
      EditText postcodeEditText = rootView.findViewById(id);
      if (postcodeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TextInputLayout, and it runs only
      // after the lookup succeeds.
      return new LayoutPostcodeCustomViewBinding((TextInputLayout) rootView, postcodeEditText);
    }
    // This is reached only through a break, so id here is always R.id.postcodeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the view_deeplink_lookup layout and binds its nine required children under a
 * LinearLayout root. These are a text input with its layout, two spinners with their titles, a
 * description title, an image and a lookup button. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order and throws on the first one that is absent. A returned binding
 * therefore always has every field set.
 */
package com.renvalio.test_uitools.deeplink_tester.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.test_uitools.deeplink_tester.R;

public final class ViewDeeplinkLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deepLinkDescTitle;

  @NonNull
  public final TextInputEditText deepLinkText;

  @NonNull
  public final Spinner deeplinkFilterType;

  @NonNull
  public final Spinner deeplinkRegion;

  @NonNull
  public final AppCompatTextView deeplinkTypeFilterTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton lookupButton;

  @NonNull
  public final AppCompatTextView regionFilterTitle;

  private ViewDeeplinkLookupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deepLinkDescTitle, @NonNull TextInputEditText deepLinkText,
      @NonNull Spinner deeplinkFilterType, @NonNull Spinner deeplinkRegion,
      @NonNull AppCompatTextView deeplinkTypeFilterTitle, @NonNull ImageView imageView,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatButton lookupButton,
      @NonNull AppCompatTextView regionFilterTitle) {
    this.rootView = rootView;
    this.deepLinkDescTitle = deepLinkDescTitle;
    this.deepLinkText = deepLinkText;
    this.deeplinkFilterType = deeplinkFilterType;
    this.deeplinkRegion = deeplinkRegion;
    this.deeplinkTypeFilterTitle = deeplinkTypeFilterTitle;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.lookupButton = lookupButton;
    this.regionFilterTitle = regionFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeeplinkLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeeplinkLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_deeplink_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeeplinkLookupBinding bind(@NonNull View rootView) {
    // The first missing required child view fails with its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so the message after a break names the first missing
      // child in this order. For example, if both deeplinkRegion and lookupButton were absent,
      // only deeplinkRegion is reported, because the search stops there.
      id = R.id.deepLinkDescTitle;
      AppCompatTextView deepLinkDescTitle = rootView.findViewById(id);
      if (deepLinkDescTitle == null) {
        break missingId;
      }

      id = R.id.deepLinkText;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children.
      TextInputEditText deepLinkText = rootView.findViewById(id);
      if (deepLinkText == null) {
        break missingId;
      }

      id = R.id.deeplinkFilterType;
      Spinner deeplinkFilterType = rootView.findViewById(id);
      if (deeplinkFilterType == null) {
        break missingId;
      }

      id = R.id.deeplinkRegion;
      Spinner deeplinkRegion = rootView.findViewById(id);
      if (deeplinkRegion == null) {
        break missingId;
      }

      id = R.id.deeplinkTypeFilterTitle;
      AppCompatTextView deeplinkTypeFilterTitle = rootView.findViewById(id);
      if (deeplinkTypeFilterTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field name inputLayout differs from its resource id input_layout; the lookup goes by
      // the id.
      id = R.id.input_layout;
      TextInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.lookupButton;
      AppCompatButton lookupButton = rootView.findViewById(id);
      if (lookupButton == null) {
        break missingId;
      }

      id = R.id.regionFilterTitle;
      AppCompatTextView regionFilterTitle = rootView.findViewById(id);
      if (regionFilterTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown even after all nine
      // children were found.
      return new ViewDeeplinkLookupBinding((LinearLayout) rootView, deepLinkDescTitle, deepLinkText,
          deeplinkFilterType, deeplinkRegion, deeplinkTypeFilterTitle, imageView, inputLayout,
          lookupButton, regionFilterTitle);
    }
    // Reached only through a break; the full resource name, ending in the id entry, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

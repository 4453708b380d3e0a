/*
 * Wraps the widget_offer_banner layout, which inflate adds into a required parent that then
 * becomes the binding's root. bind needs one TextView, widget_offer_banner_text, and throws
 * NullPointerException with its resource name if the view cannot be found under the given root.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class WidgetOfferBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetOfferBannerText;

  private WidgetOfferBannerBinding(@NonNull View rootView,
      @NonNull TextView widgetOfferBannerText) {
    this.rootView = rootView;
    this.widgetOfferBannerText = widgetOfferBannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating into a parent is the only supported path, so a null parent throws before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the views to parent, and the lookup then runs against that parent.
    inflater.inflate(R.layout.widget_offer_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOfferBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_offer_banner_text;
      TextView widgetOfferBannerText = rootView.findViewById(id);
      if (widgetOfferBannerText == null) {
        break missingId;
      }

      return new WidgetOfferBannerBinding(rootView, widgetOfferBannerText);
    }
    // Resolves the id of the missing text view to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

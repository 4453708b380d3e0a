/*
 * Binds the fragment_stamp_cards_help layout: a LinearLayout root that must contain a WebView with
 * the stamps_help_web_view ID. inflate creates the tree and calls bind, which throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class FragmentStampCardsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView stampsHelpWebView;

  private FragmentStampCardsHelpBinding(@NonNull LinearLayout rootView,
      @NonNull WebView stampsHelpWebView) {
    this.rootView = rootView;
    this.stampsHelpWebView = stampsHelpWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is passed to bind; attaching then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stamp_cards_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardsHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stamps_help_web_view;
      // The cast throws ClassCastException if the found view is not a WebView.
      WebView stampsHelpWebView = (WebView) rootView.findViewById(id);
      if (stampsHelpWebView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new FragmentStampCardsHelpBinding((LinearLayout) rootView, stampsHelpWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cookie-consent fragment layout to typed fields. inflate loads it, and bind looks up
 * the two accept buttons, the body and the header, failing at the first missing required ID.
 * Unlike the other lookups, the barrier is optional and may be null. The root itself is exposed a
 * second time as cookiesConsentRoot. Because the root is kept as a plain View, any root element
 * type is accepted.
 */
package com.renvalio.notificationprefs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renvalio.notificationprefs.R;

public final class FragmentCookiesBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Button acceptAllCookies;

  @NonNull
  public final Button acceptRequiredCookies;

  /**
   * Null when the bound layout has no view with the barrier ID, so callers must check before use.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final TextView body;

  @NonNull
  public final View cookiesConsentRoot;

  @NonNull
  public final TextView header;

  private FragmentCookiesBinding(@NonNull View root, @NonNull Button acceptAllCookies,
      @NonNull Button acceptRequiredCookies, @Nullable Barrier barrier, @NonNull TextView body,
      @NonNull View cookiesConsentRoot, @NonNull TextView header) {
    this.root = root;
    this.acceptAllCookies = acceptAllCookies;
    this.acceptRequiredCookies = acceptRequiredCookies;
    this.barrier = barrier;
    this.body = body;
    this.cookiesConsentRoot = cookiesConsentRoot;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acceptAllCookies;
      Button acceptAllCookies = rootView.findViewById(id);
      if (acceptAllCookies == null) {
        break missingId;
      }

      id = R.id.acceptRequiredCookies;
      Button acceptRequiredCookies = rootView.findViewById(id);
      if (acceptRequiredCookies == null) {
        break missingId;
      }

      // There is no null check here: a missing barrier is stored as null instead of ending the
      // bind, and id moves on without being reported.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // The root needs no lookup, so root and cookiesConsentRoot refer to the same view object.
      View cookiesConsentRoot = rootView;

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      return new FragmentCookiesBinding(rootView, acceptAllCookies, acceptRequiredCookies, barrier,
          body, cookiesConsentRoot, header);
    }
    // Only required views reach here, so the barrier ID never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

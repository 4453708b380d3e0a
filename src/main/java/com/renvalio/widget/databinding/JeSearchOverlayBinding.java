/*
 * Wraps the je_search_overlay layout, which inflate adds straight into a caller-supplied parent.
 * The parent is then bound, so getRoot returns that parent, not a new view. bind looks up back,
 * back_wrap and search_view in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.renvalio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.widget.R;

public final class JeSearchOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View back;

  @NonNull
  public final FrameLayout backWrap;

  @NonNull
  public final SearchView searchView;

  private JeSearchOverlayBinding(@NonNull View rootView, @NonNull View back,
      @NonNull FrameLayout backWrap, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.back = back;
    this.backWrap = backWrap;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JeSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views can only go into an existing parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // returned value, is passed to bind.
    inflater.inflate(R.layout.je_search_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static JeSearchOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that was
    // missing. For example, if back and back_wrap are found but search_view is not, the error
    // names search_view.
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_wrap;
      FrameLayout backWrap = rootView.findViewById(id);
      if (backWrap == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new JeSearchOverlayBinding(rootView, back, backWrap, searchView);
    }
    // getResourceName converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

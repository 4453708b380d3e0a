/*
 * Binds the fragment_stamp_cards layout, whose root is itself a RecyclerView, so bind performs no
 * ID lookups and stores the one cast root object as both rootView and stampCardsRecyclerView.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

import java.util.Objects;

public final class FragmentStampCardsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView stampCardsRecyclerView;

  private FragmentStampCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView stampCardsRecyclerView) {
    this.rootView = rootView;
    this.stampCardsRecyclerView = stampCardsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RecyclerView root, not parent, reaches bind; a null parent
    // with attachToParent true throws on the next step.
    View root = inflater.inflate(R.layout.fragment_stamp_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardsBinding bind(@NonNull View rootView) {
    // The null check and the cast are the only ways bind can fail, the cast throwing
    // ClassCastException for a non-RecyclerView root.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView view = (RecyclerView) rootView;
    return new FragmentStampCardsBinding((RecyclerView) rootView, view);
  }
}

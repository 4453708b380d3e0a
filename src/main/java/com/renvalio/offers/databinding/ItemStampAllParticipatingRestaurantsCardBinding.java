/*
 * Binds a layout whose root is a single Button, which is exposed both through getRoot and as
 * offersAllParticipatingRestaurantsButton. The inflate overloads produce that root and bind casts
 * it. There are no child ids to look up, so the only failures are a null root or a root of the
 * wrong type.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemStampAllParticipatingRestaurantsCardBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button offersAllParticipatingRestaurantsButton;

  private ItemStampAllParticipatingRestaurantsCardBinding(@NonNull Button rootView,
      @NonNull Button offersAllParticipatingRestaurantsButton) {
    this.rootView = rootView;
    this.offersAllParticipatingRestaurantsButton = offersAllParticipatingRestaurantsButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampAllParticipatingRestaurantsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampAllParticipatingRestaurantsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the button layout params from parent while returning
    // the button rather than parent.
    View root = inflater.inflate(R.layout.item_stamp_all_participating_restaurants_card, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampAllParticipatingRestaurantsCardBinding bind(@NonNull View rootView) {
    // The only check before the cast; unlike lookup-based binds, the message is the fixed text
    // rootView, not a resource id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used because the root is the button; a root that is not a Button throws
    // ClassCastException here.
    Button offersAllParticipatingRestaurantsButton = (Button) rootView;

    return new ItemStampAllParticipatingRestaurantsCardBinding((Button) rootView, offersAllParticipatingRestaurantsButton);
  }
}

/*
 * Binds one address book line layout to typed fields: a LinearLayout holding a name, four address
 * lines, a city, a postcode and an edit image. inflate builds the tree from
 * R.layout.global_item_address_book_line and passes the root to bind. bind requires all eight
 * children and throws a NullPointerException naming the first one it cannot find. The
 * three-argument inflate with attachToParent false returns a row that takes its layout params from
 * the parent but is left for the caller to add.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.addressbook.ui.R;

public final class GlobalItemAddressBookLineBinding implements ViewBinding {
  /**
   * This is the row's top view; bind casts the passed view to it, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressBookAddressCity;

  @NonNull
  public final TextView addressBookAddressLine1;

  @NonNull
  public final TextView addressBookAddressLine2;

  @NonNull
  public final TextView addressBookAddressLine3;

  @NonNull
  public final TextView addressBookAddressLine4;

  @NonNull
  public final TextView addressBookAddressName;

  @NonNull
  public final TextView addressBookAddressPostcode;

  /**
   * This is declared as an ImageView rather than a Button, so any press handling comes from a
   * listener set on this view.
   */
  @NonNull
  public final ImageView buttonEditAddress;

  private GlobalItemAddressBookLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressBookAddressCity, @NonNull TextView addressBookAddressLine1,
      @NonNull TextView addressBookAddressLine2, @NonNull TextView addressBookAddressLine3,
      @NonNull TextView addressBookAddressLine4, @NonNull TextView addressBookAddressName,
      @NonNull TextView addressBookAddressPostcode, @NonNull ImageView buttonEditAddress) {
    this.rootView = rootView;
    this.addressBookAddressCity = addressBookAddressCity;
    this.addressBookAddressLine1 = addressBookAddressLine1;
    this.addressBookAddressLine2 = addressBookAddressLine2;
    this.addressBookAddressLine3 = addressBookAddressLine3;
    this.addressBookAddressLine4 = addressBookAddressLine4;
    this.addressBookAddressName = addressBookAddressName;
    this.addressBookAddressPostcode = addressBookAddressPostcode;
    this.buttonEditAddress = buttonEditAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemAddressBookLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's layout_ attributes are not turned into layout params, because
    // the inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemAddressBookLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row itself rather than the parent, which
    // bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.global_item_address_book_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemAddressBookLineBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of the ids. When several views are missing, the message
    // names the first one in that order; for example, a layout lacking both city and postcode
    // reports the city id.
    missingId: {
      id = R.id.address_book_address_city;
      TextView addressBookAddressCity = rootView.findViewById(id);
      if (addressBookAddressCity == null) {
        break missingId;
      }

      id = R.id.address_book_address_line1;
      TextView addressBookAddressLine1 = rootView.findViewById(id);
      if (addressBookAddressLine1 == null) {
        break missingId;
      }

      id = R.id.address_book_address_line2;
      TextView addressBookAddressLine2 = rootView.findViewById(id);
      if (addressBookAddressLine2 == null) {
        break missingId;
      }

      id = R.id.address_book_address_line3;
      TextView addressBookAddressLine3 = rootView.findViewById(id);
      if (addressBookAddressLine3 == null) {
        break missingId;
      }

      id = R.id.address_book_address_line4;
      TextView addressBookAddressLine4 = rootView.findViewById(id);
      if (addressBookAddressLine4 == null) {
        break missingId;
      }

      id = R.id.address_book_address_name;
      TextView addressBookAddressName = rootView.findViewById(id);
      if (addressBookAddressName == null) {
        break missingId;
      }

      id = R.id.address_book_address_postcode;
      TextView addressBookAddressPostcode = rootView.findViewById(id);
      if (addressBookAddressPostcode == null) {
        break missingId;
      }

      id = R.id.button_edit_address;
      ImageView buttonEditAddress = rootView.findViewById(id);
      if (buttonEditAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new GlobalItemAddressBookLineBinding((LinearLayout) rootView, addressBookAddressCity,
          addressBookAddressLine1, addressBookAddressLine2, addressBookAddressLine3,
          addressBookAddressLine4, addressBookAddressName, addressBookAddressPostcode,
          buttonEditAddress);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null, and that id is shown in its resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the address book fragment layout, whose root is a
 * ViewFlipper. Either inflate overload builds the view tree from
 * R.layout.global_fragment_addressbook and hands its root to bind. bind looks up each required
 * child by id, wraps the included error pane and progress views in their own binding classes, and
 * stores everything in final fields. A missing required view makes bind throw a
 * NullPointerException naming that view's resource, so a binding that is returned has every field
 * set.
 */
package com.renvalio.addressbook.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.addressbook.ui.R;

public final class GlobalFragmentAddressbookBinding implements ViewBinding {
  /**
   * This is the same object as viewFlipperRoot, and getRoot returns it.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout addressBookNoAddresses;

  @NonNull
  public final Button buttonAddNewAddressEmpty;

  @NonNull
  public final Button buttonAddNewAddressList;

  @NonNull
  public final ConstraintLayout containerContent;

  /**
   * This is a nested binding over the included error pane, so its retry button and message are
   * reached as error.errorPaneButtonRetry and error.errorPaneInfoMessage.
   */
  @NonNull
  public final GlobalIncludeConnErrorPaneBinding error;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final RecyclerView listAddressBook;

  /**
   * This is a nested binding over the included progress layout, so its bar is reached as
   * progress.containerProgressBar.
   */
  @NonNull
  public final IncludeProgressBinding progress;

  /**
   * This is the root view itself, cast rather than looked up, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ViewFlipper viewFlipperRoot;

  private GlobalFragmentAddressbookBinding(@NonNull ViewFlipper rootView,
      @NonNull LinearLayout addressBookNoAddresses, @NonNull Button buttonAddNewAddressEmpty,
      @NonNull Button buttonAddNewAddressList, @NonNull ConstraintLayout containerContent,
      @NonNull GlobalIncludeConnErrorPaneBinding error, @NonNull Guideline guideline,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull RecyclerView listAddressBook, @NonNull IncludeProgressBinding progress,
      @NonNull ViewFlipper viewFlipperRoot) {
    this.rootView = rootView;
    this.addressBookNoAddresses = addressBookNoAddresses;
    this.buttonAddNewAddressEmpty = buttonAddNewAddressEmpty;
    this.buttonAddNewAddressList = buttonAddNewAddressList;
    this.containerContent = containerContent;
    this.error = error;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.listAddressBook = listAddressBook;
    this.progress = progress;
    this.viewFlipperRoot = viewFlipperRoot;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, because
    // the inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs;
    // with true, the inflater would return the parent instead. The parent still supplies layout
    // params during inflation. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.global_fragment_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentAddressbookBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.address_book_no_addresses;
      LinearLayout addressBookNoAddresses = rootView.findViewById(id);
      if (addressBookNoAddresses == null) {
        break missingId;
      }

      id = R.id.button_add_new_address_empty;
      Button buttonAddNewAddressEmpty = rootView.findViewById(id);
      if (buttonAddNewAddressEmpty == null) {
        break missingId;
      }

      id = R.id.button_add_new_address_list;
      Button buttonAddNewAddressList = rootView.findViewById(id);
      if (buttonAddNewAddressList == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found. It throws its own
      // NullPointerException if the retry button or info message inside that root is missing.
      GlobalIncludeConnErrorPaneBinding binding_error = GlobalIncludeConnErrorPaneBinding.bind(error);

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.list_address_book;
      RecyclerView listAddressBook = rootView.findViewById(id);
      if (listAddressBook == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      IncludeProgressBinding binding_progress = IncludeProgressBinding.bind(progress);

      // This cast throws ClassCastException if bind is handed a view that is not a ViewFlipper,
      // even when every child lookup succeeded.
      ViewFlipper viewFlipperRoot = (ViewFlipper) rootView;

      return new GlobalFragmentAddressbookBinding((ViewFlipper) rootView, addressBookNoAddresses,
          buttonAddNewAddressEmpty, buttonAddNewAddressList, containerContent, binding_error,
          guideline, guideline3, guideline4, listAddressBook, binding_progress, viewFlipperRoot);
    }
    // This line is reached only through a break, so id holds the id of the view that was not
    // found. getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

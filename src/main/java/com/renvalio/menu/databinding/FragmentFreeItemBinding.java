/*
 * Binds the fragment_free_item layout, whose root is a NestedScrollView, to typed fields for its
 * buttons, dividers, group, list, texts and images. inflate creates the tree, optionally attaches
 * it, and hands it to bind. bind searches thirteen ids in a fixed order and throws
 * NullPointerException naming the first it cannot find. Only after all thirteen succeed is the
 * root cast and reused as scrollViewContent, so getRoot() and scrollViewContent are the same
 * object.
 */
package com.renvalio.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvalio.menu.R;

public final class FragmentFreeItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button freeItemAddToOrderButton;

  @NonNull
  public final Button freeItemDeclineButton;

  /**
   * Typed as a plain View, so bind accepts whatever widget the layout uses for the frame and for
   * the two dividers below.
   */
  @NonNull
  public final View freeItemFrame;

  @NonNull
  public final View freeItemMultipleProductsAboveTitleDivider;

  @NonNull
  public final View freeItemMultipleProductsBelowTitleDivider;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group freeItemMultipleProductsGroup;

  @NonNull
  public final RecyclerView freeItemMultipleProductsRecyclerView;

  @NonNull
  public final TextView freeItemMultipleProductsTitle;

  @NonNull
  public final ImageView freeItemProductImage;

  @NonNull
  public final TextView freeItemProductName;

  @NonNull
  public final TextView freeItemSubtitle;

  @NonNull
  public final TextView freeItemTitle;

  @NonNull
  public final ImageView freeItemTopImage;

  /**
   * The root NestedScrollView under a second name, set in bind without a lookup.
   */
  @NonNull
  public final NestedScrollView scrollViewContent;

  private FragmentFreeItemBinding(@NonNull NestedScrollView rootView,
      @NonNull Button freeItemAddToOrderButton, @NonNull Button freeItemDeclineButton,
      @NonNull View freeItemFrame, @NonNull View freeItemMultipleProductsAboveTitleDivider,
      @NonNull View freeItemMultipleProductsBelowTitleDivider,
      @NonNull Group freeItemMultipleProductsGroup,
      @NonNull RecyclerView freeItemMultipleProductsRecyclerView,
      @NonNull TextView freeItemMultipleProductsTitle, @NonNull ImageView freeItemProductImage,
      @NonNull TextView freeItemProductName, @NonNull TextView freeItemSubtitle,
      @NonNull TextView freeItemTitle, @NonNull ImageView freeItemTopImage,
      @NonNull NestedScrollView scrollViewContent) {
    // Only assignment happens here; bind has already checked every view, so no field is null after
    // construction.
    this.rootView = rootView;
    this.freeItemAddToOrderButton = freeItemAddToOrderButton;
    this.freeItemDeclineButton = freeItemDeclineButton;
    this.freeItemFrame = freeItemFrame;
    this.freeItemMultipleProductsAboveTitleDivider = freeItemMultipleProductsAboveTitleDivider;
    this.freeItemMultipleProductsBelowTitleDivider = freeItemMultipleProductsBelowTitleDivider;
    this.freeItemMultipleProductsGroup = freeItemMultipleProductsGroup;
    this.freeItemMultipleProductsRecyclerView = freeItemMultipleProductsRecyclerView;
    this.freeItemMultipleProductsTitle = freeItemMultipleProductsTitle;
    this.freeItemProductImage = freeItemProductImage;
    this.freeItemProductName = freeItemProductName;
    this.freeItemSubtitle = freeItemSubtitle;
    this.freeItemTitle = freeItemTitle;
    this.freeItemTopImage = freeItemTopImage;
    this.scrollViewContent = scrollViewContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, and
    // addView attaches it afterwards only on request. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order; only the first absent one is reported, and the lookups
      // after it are skipped.
      id = R.id.freeItemAddToOrderButton;
      Button freeItemAddToOrderButton = (Button) rootView.findViewById(id);
      if (freeItemAddToOrderButton == null) {
        break missingId;
      }

      id = R.id.freeItemDeclineButton;
      Button freeItemDeclineButton = (Button) rootView.findViewById(id);
      if (freeItemDeclineButton == null) {
        break missingId;
      }

      id = R.id.freeItemFrame;
      // There is no cast, so any view type with this id is accepted; the same holds for the two
      // divider lookups that follow.
      View freeItemFrame = rootView.findViewById(id);
      if (freeItemFrame == null) {
        break missingId;
      }

      id = R.id.freeItemMultipleProductsAboveTitleDivider;
      View freeItemMultipleProductsAboveTitleDivider = rootView.findViewById(id);
      if (freeItemMultipleProductsAboveTitleDivider == null) {
        break missingId;
      }

      id = R.id.freeItemMultipleProductsBelowTitleDivider;
      View freeItemMultipleProductsBelowTitleDivider = rootView.findViewById(id);
      if (freeItemMultipleProductsBelowTitleDivider == null) {
        break missingId;
      }

      id = R.id.freeItemMultipleProductsGroup;
      // If a view with this id exists but has another type, the cast fails with ClassCastException
      // rather than the missing-view error. This applies to every typed lookup here.
      Group freeItemMultipleProductsGroup = (Group) rootView.findViewById(id);
      if (freeItemMultipleProductsGroup == null) {
        break missingId;
      }

      id = R.id.freeItemMultipleProductsRecyclerView;
      RecyclerView freeItemMultipleProductsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (freeItemMultipleProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.freeItemMultipleProductsTitle;
      TextView freeItemMultipleProductsTitle = (TextView) rootView.findViewById(id);
      if (freeItemMultipleProductsTitle == null) {
        break missingId;
      }

      id = R.id.freeItemProductImage;
      ImageView freeItemProductImage = (ImageView) rootView.findViewById(id);
      if (freeItemProductImage == null) {
        break missingId;
      }

      id = R.id.freeItemProductName;
      TextView freeItemProductName = (TextView) rootView.findViewById(id);
      if (freeItemProductName == null) {
        break missingId;
      }

      id = R.id.freeItemSubtitle;
      TextView freeItemSubtitle = (TextView) rootView.findViewById(id);
      if (freeItemSubtitle == null) {
        break missingId;
      }

      id = R.id.freeItemTitle;
      TextView freeItemTitle = (TextView) rootView.findViewById(id);
      if (freeItemTitle == null) {
        break missingId;
      }

      id = R.id.freeItemTopImage;
      ImageView freeItemTopImage = (ImageView) rootView.findViewById(id);
      if (freeItemTopImage == null) {
        break missingId;
      }

      // This cast runs after all lookups, so a root that is not a NestedScrollView only surfaces
      // as ClassCastException once every id has been found.
      NestedScrollView scrollViewContent = (NestedScrollView) rootView;

      // rootView is cast again here; it is the same object as scrollViewContent, so the binding
      // holds it twice.
      return new FragmentFreeItemBinding((NestedScrollView) rootView, freeItemAddToOrderButton,
          freeItemDeclineButton, freeItemFrame, freeItemMultipleProductsAboveTitleDivider,
          freeItemMultipleProductsBelowTitleDivider, freeItemMultipleProductsGroup,
          freeItemMultipleProductsRecyclerView, freeItemMultipleProductsTitle,
          freeItemProductImage, freeItemProductName, freeItemSubtitle, freeItemTitle,
          freeItemTopImage, scrollViewContent);
    }
    // Example: if only freeItemTopImage is absent, twelve lookups succeed, id ends as
    // R.id.freeItemTopImage, the message carries that id's resource name, and no binding is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

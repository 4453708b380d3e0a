/*
 * Binds the stamp card item layout, whose root is a CardView holding a title, subtitle, icon, two
 * ready-to-claim texts, five progress images and two ConstraintLayout helpers. Both inflate
 * overloads build the tree and pass its root to bind. bind finds all twelve child ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the views it was created with.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class ItemStampCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier positions itself from the edges of the views it references. Which
   * views those are is set in the layout, not here, but bind still requires the barrier to exist.
   */
  @NonNull
  public final Barrier stampsItemBarrier;

  @NonNull
  public final ImageView stampsItemIcon;

  /**
   * One of five progress images, numbered 1 to 5 by id; each is looked up and required on its own,
   * so a layout with fewer than five fails bind at the first absent number.
   */
  @NonNull
  public final ImageView stampsItemProgress1;

  @NonNull
  public final ImageView stampsItemProgress2;

  @NonNull
  public final ImageView stampsItemProgress3;

  @NonNull
  public final ImageView stampsItemProgress4;

  @NonNull
  public final ImageView stampsItemProgress5;

  /**
   * A ConstraintLayout Group, which applies its visibility and elevation to the views it
   * references. Changing this one field can therefore affect several views at once.
   */
  @NonNull
  public final Group stampsItemProgressGroup;

  @NonNull
  public final TextView stampsItemReadyToClaimDescription;

  @NonNull
  public final TextView stampsItemReadyToClaimExpiration;

  @NonNull
  public final TextView stampsItemSubtitle;

  @NonNull
  public final TextView stampsItemTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that all twelve child
   * views are non-null.
   */
  private ItemStampCardBinding(@NonNull CardView rootView, @NonNull Barrier stampsItemBarrier,
      @NonNull ImageView stampsItemIcon, @NonNull ImageView stampsItemProgress1,
      @NonNull ImageView stampsItemProgress2, @NonNull ImageView stampsItemProgress3,
      @NonNull ImageView stampsItemProgress4, @NonNull ImageView stampsItemProgress5,
      @NonNull Group stampsItemProgressGroup,
      @NonNull TextView stampsItemReadyToClaimDescription,
      @NonNull TextView stampsItemReadyToClaimExpiration,
      @NonNull TextView stampsItemSubtitle, @NonNull TextView stampsItemTitle) {
    this.rootView = rootView;
    this.stampsItemBarrier = stampsItemBarrier;
    this.stampsItemIcon = stampsItemIcon;
    this.stampsItemProgress1 = stampsItemProgress1;
    this.stampsItemProgress2 = stampsItemProgress2;
    this.stampsItemProgress3 = stampsItemProgress3;
    this.stampsItemProgress4 = stampsItemProgress4;
    this.stampsItemProgress5 = stampsItemProgress5;
    this.stampsItemProgressGroup = stampsItemProgressGroup;
    this.stampsItemReadyToClaimDescription = stampsItemReadyToClaimDescription;
    this.stampsItemReadyToClaimExpiration = stampsItemReadyToClaimExpiration;
    this.stampsItemSubtitle = stampsItemSubtitle;
    this.stampsItemTitle = stampsItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned CardView is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false lets the inflater create layout params from parent.
    // inflate still returns the CardView root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_stamp_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. Checks
    // run barrier, icon, progress 1 to 5, group, the two ready-to-claim texts, subtitle, title. A
    // card missing both progress_3 and the title therefore reports progress_3.
    missingId: {
      id = R.id.stamps_item_barrier;
      // The found view is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the break.
      Barrier stampsItemBarrier = rootView.findViewById(id);
      if (stampsItemBarrier == null) {
        break missingId;
      }

      id = R.id.stamps_item_icon;
      ImageView stampsItemIcon = rootView.findViewById(id);
      if (stampsItemIcon == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_1;
      ImageView stampsItemProgress1 = rootView.findViewById(id);
      if (stampsItemProgress1 == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_2;
      ImageView stampsItemProgress2 = rootView.findViewById(id);
      if (stampsItemProgress2 == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_3;
      ImageView stampsItemProgress3 = rootView.findViewById(id);
      if (stampsItemProgress3 == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_4;
      ImageView stampsItemProgress4 = rootView.findViewById(id);
      if (stampsItemProgress4 == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_5;
      ImageView stampsItemProgress5 = rootView.findViewById(id);
      if (stampsItemProgress5 == null) {
        break missingId;
      }

      id = R.id.stamps_item_progress_group;
      Group stampsItemProgressGroup = rootView.findViewById(id);
      if (stampsItemProgressGroup == null) {
        break missingId;
      }

      id = R.id.stamps_item_ready_to_claim_description;
      TextView stampsItemReadyToClaimDescription = rootView.findViewById(id);
      if (stampsItemReadyToClaimDescription == null) {
        break missingId;
      }

      id = R.id.stamps_item_ready_to_claim_expiration;
      TextView stampsItemReadyToClaimExpiration = rootView.findViewById(id);
      if (stampsItemReadyToClaimExpiration == null) {
        break missingId;
      }

      id = R.id.stamps_item_subtitle;
      TextView stampsItemSubtitle = rootView.findViewById(id);
      if (stampsItemSubtitle == null) {
        break missingId;
      }

      id = R.id.stamps_item_title;
      TextView stampsItemTitle = rootView.findViewById(id);
      if (stampsItemTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all twelve lookups succeed, so a root of another type
      // fails here with ClassCastException, not with the missing-id message.
      return new ItemStampCardBinding((CardView) rootView, stampsItemBarrier, stampsItemIcon,
          stampsItemProgress1, stampsItemProgress2, stampsItemProgress3, stampsItemProgress4,
          stampsItemProgress5, stampsItemProgressGroup, stampsItemReadyToClaimDescription,
          stampsItemReadyToClaimExpiration, stampsItemSubtitle, stampsItemTitle);
    }
    // getResourceName converts the numeric id left by the break into its package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stamps card placeholder layout: a CardView root holding a constraint barrier, an icon,
 * five progress views, a subtitle and a title. Both inflate overloads feed bind, which resolves
 * all nine children by id in a fixed order and throws naming the first one absent, so a built
 * binding never holds a null field. Apart from the barrier, every child is typed as plain View, so
 * callers get only View methods on them without casting.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the stamps card place holder view
 */
public final class ItemStampsCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Kept as Barrier rather than View, since bind assigns the lookup to that type; a view with this
   * id of another class fails the assignment with a ClassCastException.
   */
  @NonNull
  public final Barrier stampsItemPlaceholderBarrier;

  @NonNull
  public final View stampsItemPlaceholderIcon;

  /**
   * Each of the five progress views has its own id and field; adding a sixth needs a new id,
   * field, constructor parameter and lookup.
   */
  @NonNull
  public final View stampsItemPlaceholderProgress1;

  @NonNull
  public final View stampsItemPlaceholderProgress2;

  @NonNull
  public final View stampsItemPlaceholderProgress3;

  @NonNull
  public final View stampsItemPlaceholderProgress4;

  @NonNull
  public final View stampsItemPlaceholderProgress5;

  @NonNull
  public final View stampsItemPlaceholderSubtitle;

  @NonNull
  public final View stampsItemPlaceholderTitle;

  private ItemStampsCardPlaceholderBinding(@NonNull CardView rootView,
      @NonNull Barrier stampsItemPlaceholderBarrier, @NonNull View stampsItemPlaceholderIcon,
      @NonNull View stampsItemPlaceholderProgress1,
      @NonNull View stampsItemPlaceholderProgress2,
      @NonNull View stampsItemPlaceholderProgress3,
      @NonNull View stampsItemPlaceholderProgress4,
      @NonNull View stampsItemPlaceholderProgress5,
      @NonNull View stampsItemPlaceholderSubtitle,
      @NonNull View stampsItemPlaceholderTitle) {
    this.rootView = rootView;
    this.stampsItemPlaceholderBarrier = stampsItemPlaceholderBarrier;
    this.stampsItemPlaceholderIcon = stampsItemPlaceholderIcon;
    this.stampsItemPlaceholderProgress1 = stampsItemPlaceholderProgress1;
    this.stampsItemPlaceholderProgress2 = stampsItemPlaceholderProgress2;
    this.stampsItemPlaceholderProgress3 = stampsItemPlaceholderProgress3;
    this.stampsItemPlaceholderProgress4 = stampsItemPlaceholderProgress4;
    this.stampsItemPlaceholderProgress5 = stampsItemPlaceholderProgress5;
    this.stampsItemPlaceholderSubtitle = stampsItemPlaceholderSubtitle;
    this.stampsItemPlaceholderTitle = stampsItemPlaceholderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampsCardPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView's layout_ attributes are not turned into layout
    // params and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampsCardPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the return value the CardView itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stamps_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampsCardPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nine lookups run barrier, icon, progress 1 to 5, subtitle, title; if progress 3 and title
    // are both absent, the break at progress 3 leaves id on that view and only it is reported.
    missingId: {
      id = R.id.stamps_item_placeholder_barrier;
      Barrier stampsItemPlaceholderBarrier = rootView.findViewById(id);
      if (stampsItemPlaceholderBarrier == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_icon;
      View stampsItemPlaceholderIcon = rootView.findViewById(id);
      if (stampsItemPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_progress_1;
      View stampsItemPlaceholderProgress1 = rootView.findViewById(id);
      if (stampsItemPlaceholderProgress1 == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_progress_2;
      View stampsItemPlaceholderProgress2 = rootView.findViewById(id);
      if (stampsItemPlaceholderProgress2 == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_progress_3;
      View stampsItemPlaceholderProgress3 = rootView.findViewById(id);
      if (stampsItemPlaceholderProgress3 == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_progress_4;
      View stampsItemPlaceholderProgress4 = rootView.findViewById(id);
      if (stampsItemPlaceholderProgress4 == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_progress_5;
      View stampsItemPlaceholderProgress5 = rootView.findViewById(id);
      if (stampsItemPlaceholderProgress5 == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_subtitle;
      View stampsItemPlaceholderSubtitle = rootView.findViewById(id);
      if (stampsItemPlaceholderSubtitle == null) {
        break missingId;
      }

      id = R.id.stamps_item_placeholder_title;
      View stampsItemPlaceholderTitle = rootView.findViewById(id);
      if (stampsItemPlaceholderTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a CardView or this cast
      // throws ClassCastException.
      return new ItemStampsCardPlaceholderBinding((CardView) rootView,
          stampsItemPlaceholderBarrier, stampsItemPlaceholderIcon,
          stampsItemPlaceholderProgress1, stampsItemPlaceholderProgress2,
          stampsItemPlaceholderProgress3, stampsItemPlaceholderProgress4,
          stampsItemPlaceholderProgress5, stampsItemPlaceholderSubtitle,
          stampsItemPlaceholderTitle);
    }
    // With id left on progress 3, this reads Missing required view with ID:
    // <package>:id/stamps_item_placeholder_progress_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item template layout, a ConstraintLayout with two image views and four ViewStubs for
 * the FTC, first promo, second promo and voucher cards. bind resolves all six by id and throws on
 * the first one absent. Card content is not inflated here; the stubs stay in place until a caller
 * inflates one.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

/**
 * A view binding for the item template view.
 */
public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView image1;

  /**
   * Once a stub is inflated it is removed from the hierarchy and replaced by its layout, so this
   * field then refers to a detached stub; the inflated view is the return value of the stub's
   * inflate.
   */
  @NonNull
  public final ViewStub itemTemplateFtcCardStub;

  @NonNull
  public final ViewStub itemTemplatePromo1CardStub;

  @NonNull
  public final ViewStub itemTemplatePromo2CardStub;

  @NonNull
  public final ViewStub itemTemplateVoucherCardStub;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView image1, @NonNull ViewStub itemTemplateFtcCardStub,
      @NonNull ViewStub itemTemplatePromo1CardStub,
      @NonNull ViewStub itemTemplatePromo2CardStub,
      @NonNull ViewStub itemTemplateVoucherCardStub) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.image1 = image1;
    this.itemTemplateFtcCardStub = itemTemplateFtcCardStub;
    this.itemTemplatePromo1CardStub = itemTemplatePromo1CardStub;
    this.itemTemplatePromo2CardStub = itemTemplatePromo2CardStub;
    this.itemTemplateVoucherCardStub = itemTemplateVoucherCardStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView when asked, so the returned root is this layout's
    // ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // bind must run before any stub is inflated: a stub already replaced is no longer in the
    // hierarchy as a ViewStub, so its lookup fails.
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.item_template_ftc_card_stub;
      ViewStub itemTemplateFtcCardStub = rootView.findViewById(id);
      if (itemTemplateFtcCardStub == null) {
        break missingId;
      }

      id = R.id.item_template_promo_1_card_stub;
      ViewStub itemTemplatePromo1CardStub = rootView.findViewById(id);
      if (itemTemplatePromo1CardStub == null) {
        break missingId;
      }

      id = R.id.item_template_promo_2_card_stub;
      ViewStub itemTemplatePromo2CardStub = rootView.findViewById(id);
      if (itemTemplatePromo2CardStub == null) {
        break missingId;
      }

      id = R.id.item_template_voucher_card_stub;
      ViewStub itemTemplateVoucherCardStub = rootView.findViewById(id);
      if (itemTemplateVoucherCardStub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTemplateBinding((ConstraintLayout) rootView, icon1, image1,
          itemTemplateFtcCardStub, itemTemplatePromo1CardStub, itemTemplatePromo2CardStub,
          itemTemplateVoucherCardStub);
    }
    // If the voucher stub were absent, the message would end with
    // <package>:id/item_template_voucher_card_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the post_order_content_card layout: a FrameLayout root holding a header
 * image and two parallel groups of views. Each group has a ConstraintLayout, a logo, header and
 * body titles, a description, a call-to-action text, a background and a bottom-margin view, with
 * the second group marked Secondary. inflate builds the tree and forwards the root to bind. bind
 * resolves all seventeen children one by one and passes them to the private constructor, so no
 * field is ever null. A missing child ends bind with a NullPointerException naming its id.
 */
package com.renvalio.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvalio.offers.R;

public final class PostOrderContentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child without a Secondary twin; every other field comes as a primary and secondary
   * pair.
   */
  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewLogoSecondary;

  /**
   * Looked up as a ConstraintLayout. If the view under this id is another class, bind fails with
   * ClassCastException when assigning it, not through the missing-id path.
   */
  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final TextView textViewBodyCta;

  @NonNull
  public final TextView textViewBodyCtaSecondary;

  @NonNull
  public final TextView textViewBodyDescription;

  @NonNull
  public final TextView textViewBodyDescriptionSecondary;

  @NonNull
  public final TextView textViewBodyTitle;

  @NonNull
  public final TextView textViewBodyTitleSecondary;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final TextView textViewHeaderTitleSecondary;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundSecondary;

  @NonNull
  public final View viewBottomMargin;

  @NonNull
  public final View viewBottomMarginSecondary;

  /**
   * The parameter order matches the field order and bind's lookup order. Many neighbouring
   * parameters share the TextView or View type, so swapping two of them would still compile and
   * bind the wrong views; keep the call in bind in step with this list.
   */
  private PostOrderContentCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewHeader, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewLogoSecondary, @NonNull ConstraintLayout layoutPrimary,
      @NonNull ConstraintLayout layoutSecondary, @NonNull TextView textViewBodyCta,
      @NonNull TextView textViewBodyCtaSecondary, @NonNull TextView textViewBodyDescription,
      @NonNull TextView textViewBodyDescriptionSecondary, @NonNull TextView textViewBodyTitle,
      @NonNull TextView textViewBodyTitleSecondary, @NonNull TextView textViewHeaderTitle,
      @NonNull TextView textViewHeaderTitleSecondary, @NonNull View viewBackground,
      @NonNull View viewBackgroundSecondary, @NonNull View viewBottomMargin,
      @NonNull View viewBottomMarginSecondary) {
    this.rootView = rootView;
    this.imageViewHeader = imageViewHeader;
    this.imageViewLogo = imageViewLogo;
    this.imageViewLogoSecondary = imageViewLogoSecondary;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.textViewBodyCta = textViewBodyCta;
    this.textViewBodyCtaSecondary = textViewBodyCtaSecondary;
    this.textViewBodyDescription = textViewBodyDescription;
    this.textViewBodyDescriptionSecondary = textViewBodyDescriptionSecondary;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewBodyTitleSecondary = textViewBodyTitleSecondary;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.textViewHeaderTitleSecondary = textViewHeaderTitleSecondary;
    this.viewBackground = viewBackground;
    this.viewBackgroundSecondary = viewBackgroundSecondary;
    this.viewBottomMargin = viewBottomMargin;
    this.viewBottomMarginSecondary = viewBottomMarginSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOrderContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOrderContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_order_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOrderContentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and stop at the first absent view. For example, if only
    // view_background_secondary is missing, the first fourteen lookups succeed, id is
    // R.id.view_background_secondary at the break, and the two bottom-margin lookups never run.
    missingId: {
      id = R.id.image_view_header;
      ImageView imageViewHeader = rootView.findViewById(id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_logo_secondary;
      ImageView imageViewLogoSecondary = rootView.findViewById(id);
      if (imageViewLogoSecondary == null) {
        break missingId;
      }

      id = R.id.layout_primary;
      // findViewById casts to the declared type, so a view of the wrong class under layout_primary
      // throws ClassCastException here instead of breaking out.
      ConstraintLayout layoutPrimary = rootView.findViewById(id);
      if (layoutPrimary == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      ConstraintLayout layoutSecondary = rootView.findViewById(id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_body_cta;
      TextView textViewBodyCta = rootView.findViewById(id);
      if (textViewBodyCta == null) {
        break missingId;
      }

      id = R.id.text_view_body_cta_secondary;
      TextView textViewBodyCtaSecondary = rootView.findViewById(id);
      if (textViewBodyCtaSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_body_description;
      TextView textViewBodyDescription = rootView.findViewById(id);
      if (textViewBodyDescription == null) {
        break missingId;
      }

      id = R.id.text_view_body_description_secondary;
      TextView textViewBodyDescriptionSecondary = rootView.findViewById(id);
      if (textViewBodyDescriptionSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_body_title;
      TextView textViewBodyTitle = rootView.findViewById(id);
      if (textViewBodyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_body_title_secondary;
      TextView textViewBodyTitleSecondary = rootView.findViewById(id);
      if (textViewBodyTitleSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_header_title;
      TextView textViewHeaderTitle = rootView.findViewById(id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_view_header_title_secondary;
      TextView textViewHeaderTitleSecondary = rootView.findViewById(id);
      if (textViewHeaderTitleSecondary == null) {
        break missingId;
      }

      // The last four children are held as plain View, so any view class under these ids is
      // accepted and only their presence is checked.
      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_background_secondary;
      View viewBackgroundSecondary = rootView.findViewById(id);
      if (viewBackgroundSecondary == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = rootView.findViewById(id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin_secondary;
      View viewBottomMarginSecondary = rootView.findViewById(id);
      if (viewBottomMarginSecondary == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new PostOrderContentCardBinding((FrameLayout) rootView, imageViewHeader, imageViewLogo,
          imageViewLogoSecondary, layoutPrimary, layoutSecondary, textViewBodyCta,
          textViewBodyCtaSecondary, textViewBodyDescription, textViewBodyDescriptionSecondary,
          textViewBodyTitle, textViewBodyTitleSecondary, textViewHeaderTitle,
          textViewHeaderTitleSecondary, viewBackground, viewBackgroundSecondary, viewBottomMargin,
          viewBottomMarginSecondary);
    }
    // Runs only after a break, with id set to the first missing view. The message then reads
    // "Missing required view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

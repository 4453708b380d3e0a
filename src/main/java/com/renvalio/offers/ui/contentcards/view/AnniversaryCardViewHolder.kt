/*
 * Shows an anniversary content card in a list row. It inflates the anniversary layout unless given
 * a view, and DefaultContentCardBinderHelper binds the shared Braze card behaviour and clicks. The
 * holder then fills text and images from the card mapped to an AnniversaryCard. Empty optional
 * fields hide their views, and the separator hides when nothing sits below it.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.AnniversaryCard
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.scaffold.BaseContentCardViewHolder
import com.renvalio.utilities.ui.goneIf
import com.squareup.picasso.Picasso

class AnniversaryCardViewHolder(
  cardClickListener: (card: CustomCard) -> Unit,
  private val picasso: Picasso,
  parent: ViewGroup,
  @LayoutRes layoutRes: Int = R.layout.anniversary_content_card,
  view: View = inflate(parent, layoutRes)
) : BaseContentCardViewHolder<Card>(view) {

  /**
   * Nullable so that a layout without a background image still binds; the image is then skipped.
   */
  private val backgroundImageView: ImageView? = view.findViewById<ImageView>(R.id.background_image)
  private val iconImageView = view.findViewById<ImageView>(R.id.icon_1)
  private val line1TextView = view.findViewById<TextView>(R.id.line_1)
  private val line2TextView = view.findViewById<TextView>(R.id.line_2)
  private val line3TextView = view.findViewById<TextView>(R.id.line_3)
  private val voucherCodeTextView = view.findViewById<TextView>(R.id.voucher_code)
  private val buttonTextView = view.findViewById<TextView>(R.id.button_1)
  private val separatorView = view.findViewById<View>(R.id.separator_1)

  /**
   * The helper needs an Activity context, and its constructor checks that parent.context is one.
   */
  private val binderHelper = DefaultContentCardBinderHelper(
    activityContext = parent.context,
    onCardClicked = cardClickListener
  )

  override fun bind(card: Card) {
    super.bind(card)
    binderHelper.bindViewHolder(this, card)

    // Cards that don't map to an AnniversaryCard only get the shared binding above.
    when (val customCard = card.toCustomCard()) {
      is AnniversaryCard -> {
        line1TextView.text = customCard.line1
        line2TextView.text = customCard.line2
        // The third line and the voucher code are optional, and setContent hides them when empty,
        // while the first two lines and the button keep their views visible.
        line3TextView.setContent(customCard.line3)
        voucherCodeTextView.setContent(customCard.voucherCode)
        buttonTextView.text = customCard.button

        iconImageView.loadFromUrl(picasso, customCard.iconUrl)

        // INVISIBLE rather than GONE keeps the background's space when there is no image URL or
        // the image fails to load.
        backgroundImageView?.loadFromUrl(picasso, customCard.imageUrl, fallbackVisibility = View.INVISIBLE)

        // If there's neither a code or button, they space between them disappears
        val noVisibleContentBelow = customCard.button.isNullOrBlank() && customCard.voucherCode.isNullOrBlank()
        separatorView.goneIf(noVisibleContentBelow)
      }
      else -> Unit
    }
  }
}

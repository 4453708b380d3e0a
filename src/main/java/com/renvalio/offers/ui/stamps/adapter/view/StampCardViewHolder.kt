/*
 * Binds one stamp card: HTML-parsed title and subtitle, a logo loaded through Picasso, and either
 * a five-icon progress row or a ready-to-claim message with an optional expiration line. bind
 * fills the shared fields, then picks a branch by isReadyToClaim. Each branch hides the views of
 * the other, so a recycled holder that switches state drops the old branch. The stamp drawables
 * and the HTML parser come from the constructor, so factories and tests can swap them.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.data.StampCard
import com.renvalio.offers.ui.contentcards.view.WorkaroundBrazeContentCardView
import com.renvalio.offers.ui.contentcards.view.createWorkaroundBrazeClickListener
import com.renvalio.offers.ui.contentcards.view.loadFromUrl
import com.renvalio.offers.ui.contentcards.view.setContent
import com.renvalio.offers.ui.stamps.adapter.Content
import com.renvalio.utilities.kotlin.toHtml
import com.squareup.picasso.Picasso
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class StampCardViewHolder(
    private val picasso: Picasso,
    parent: ViewGroup,
    view: CardView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_stamp_card, parent, false) as CardView,
    @VisibleForTesting val stampOnDrawableRes: Int = R.drawable.ic_stamp_on,
    @VisibleForTesting val stampOffDrawableRes: Int = R.drawable.ic_stamp_off,
    private val htmlParser: (String?) -> CharSequence? = { it.toHtml() },
) : ContentCardViewHolder(view, false) {

    private val context: Context = parent.context

    private val logoView: ImageView = view.findViewById(R.id.stamps_item_icon)
    private val title: TextView = view.findViewById(R.id.stamps_item_title)
    private val subtitle: TextView = view.findViewById(R.id.stamps_item_subtitle)
    private val readyToClaimDescription: TextView = view.findViewById(R.id.stamps_item_ready_to_claim_description)
    private val readyToClaimExpiration: TextView = view.findViewById(R.id.stamps_item_ready_to_claim_expiration)
    private val progressIcon1: ImageView = view.findViewById(R.id.stamps_item_progress_1)
    private val progressIcon2: ImageView = view.findViewById(R.id.stamps_item_progress_2)
    private val progressIcon3: ImageView = view.findViewById(R.id.stamps_item_progress_3)
    private val progressIcon4: ImageView = view.findViewById(R.id.stamps_item_progress_4)
    private val progressIcon5: ImageView = view.findViewById(R.id.stamps_item_progress_5)
    private val progressGroup: Group = view.findViewById(R.id.stamps_item_progress_group)

    private val progressIcons = listOf(progressIcon1, progressIcon2, progressIcon3, progressIcon4, progressIcon5)

    private val clickListener: WorkaroundBrazeContentCardView = view.createWorkaroundBrazeClickListener()

    private fun bindClickListener(stampCard: StampCard) {
        itemView.setOnClickListener {
            clickListener(stampCard.card)
        }
    }

    private fun bindStamps(card: StampCard) {
        readyToClaimDescription.visibility = View.GONE
        readyToClaimExpiration.visibility = View.GONE

        progressGroup.visibility = View.VISIBLE

        val progress = card.earnedStampsCount
        // Icons below the earned count get the on drawable and the rest get the off one. For
        // example, 3 earned fills indexes 0 to 2 and leaves 3 and 4 off; any count of 5 or more
        // fills all five, and 0 or less fills none.
        progressIcons.forEachIndexed { idx, v ->
            v.setImageResource(
                if (idx < progress) stampOnDrawableRes else stampOffDrawableRes
            )
        }

        // The spoken summary for the whole card joins line1, the pluralised stamp count and line2
        // on separate lines; trimIndent strips the shared indentation.
        itemView.contentDescription = """
                ${card.line1}.
                ${context.resources.getQuantityString(R.plurals.offers_stamp_progress_cd, progress, progress)}.
                ${card.line2}.
            """.trimIndent()
    }

    private fun bindReadyToClaim(card: StampCard) {
        progressGroup.visibility = View.GONE
        // Cleared so that a recycled holder does not announce the stamp progress of a card it
        // showed before.
        itemView.contentDescription = null

        readyToClaimDescription.setContent(htmlParser.invoke(card.line3))

        val expiryDate = card.expiryDate
        val expiryText = card.expiryText
        // The expiration line needs both a date and non-blank text; otherwise null is passed to
        // setContent for that view.
        val expirationString = if (expiryDate == null || expiryText.isNullOrBlank()) {
            null
        } else {
            // Fills the format string with the expiry text and the date as day/month; for example,
            // 5 March becomes 05/03.
            context.getString(
                R.string.offers_stamp_ready_to_claim_expiration_fmt,
                expiryText,
                dateFormatter.format(expiryDate)
            )
        }
        readyToClaimExpiration.setContent(expirationString)
    }

    fun bind(item: Content.StampCardItem) {
        // The cast throws ClassCastException if the item carries another card type.
        val customCard = item.customCard as StampCard

        bindClickListener(customCard)

        // Text fields go through htmlParser, which defaults to toHtml and can be replaced through
        // the constructor.
        title.text = htmlParser.invoke(item.customCard.line1)

        subtitle.text = htmlParser.invoke(item.customCard.line2)

        logoView.loadFromUrl(picasso, customCard.logoUrl)
        if (customCard.isReadyToClaim) {
            bindReadyToClaim(customCard)
        } else {
            bindStamps(customCard)
        }
    }

    companion object {
        /**
         * Shared by all holders. The zone is the device default, read once when the companion is
         * initialised, and it decides the day and month when an instant is formatted.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM")
            .withZone(ZoneId.systemDefault())
    }
}

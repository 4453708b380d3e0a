/*
 * Renders a Braze card that converts to a SectionHeaderCard as a header with a title and, when
 * possible, a coloured background and a logo. bind converts the card and bindContent sets the
 * title. If the layout has both the logo and background views, bindContent then chains colour
 * parsing and URL validation through Result values, where each success carries a Mode.Full holding
 * the colour and then the URL. The Full layout is applied only after Picasso loads the logo. Any
 * failure along the way applies Mode.Simple instead.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.data.SectionHeaderCard
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SectionHeaderCardViewHolder(
    private val picasso: Picasso,
    private val crashLogger: CrashLogger,
    private val parent: ViewGroup,
    @LayoutRes layoutRes: Int = R.layout.offers_section_header_card,
    view: View = inflate(parent, layoutRes),
    private val colorParser: (String?, CrashLogger) -> Int? = ::parseColor
) : ContentCardViewHolder(view, true) {

    /**
     * The background and logo views are nullable so that a layout may leave them out; the title
     * view is required.
     */
    private val backgroundView: View? = view.findViewById(R.id.section_header_background)
    private val logoView: ImageView? = view.findViewById(R.id.section_header_logo)
    private val titleView: TextView = view.findViewById(R.id.section_header_title)

    private fun bindContent(card: SectionHeaderCard) {
        titleView.text = card.line1
        // Without both optional views only the title is set, and applyMode is never called, so the
        // layout's own visibility and margins stay as they are.
        if (logoView != null && backgroundView != null) {
            // Falls back to the simple header when the background colour or logo URL is invalid.
            val mode: Result<Unit, Mode> = when (val background = resolveBackground(card)) {
                is Result.Success -> resolveLogo(card, background.value as Mode.Full)
                is Result.Error -> error(background.value)
            }
            // On success the layout is not switched yet; the Full layout waits until Picasso
            // reports the outcome of loading the logo.
            when (mode) {
                is Result.Success ->
                    logoView?.let { loadLogo(it, mode.value as Mode.Full) }
                is Result.Error -> applyMode(Mode.Simple)
            }
        }
    }

    private fun loadLogo(imageView: ImageView, mode: Mode.Full) {
        picasso.load(mode.url).into(imageView, object : Callback {
            override fun onSuccess() {
                applyMode(mode)
            }

            // A failed image load falls back to the same layout as an invalid colour or URL.
            override fun onError(e: Exception?) {
                applyMode(Mode.Simple)
            }
        })
    }

    private fun applyMode(mode: Mode) {
        // This cast throws ClassCastException unless the title's parent gives it margin layout
        // params.
        val params = (titleView.layoutParams as ViewGroup.MarginLayoutParams)
        when (mode) {
            is Mode.Simple -> {
                logoView?.visibility = View.GONE
                backgroundView?.visibility = View.GONE
                // Simple sets both title margins to grid_0, while Full uses grid_24 on top and
                // grid_16 below.
                params.topMargin = parent.resources.getDimensionPixelSize(R.dimen.grid_0)
                params.bottomMargin = parent.resources.getDimensionPixelSize(R.dimen.grid_0)
            }
            is Mode.Full -> {
                logoView?.visibility = View.VISIBLE
                backgroundView?.visibility = View.VISIBLE
                backgroundView?.setBackgroundColor(mode.backgroundColor)
                params.topMargin = parent.resources.getDimensionPixelSize(R.dimen.grid_24)
                params.bottomMargin = parent.resources.getDimensionPixelSize(R.dimen.grid_16)
            }
        }
    }

    /**
     * A null result from colorParser becomes Unit.error(), which makes the caller skip logo
     * resolution.
     */
    private fun resolveBackground(card: SectionHeaderCard): Result<Unit, Mode> =
        colorParser(card.backgroundColor, crashLogger)?.let { backgroundColor ->
            Mode.Full(backgroundColor = backgroundColor).success()
        } ?: Unit.error()

    /**
     * copy keeps the parsed colour and adds the URL, so the resulting Full has both values.
     */
    private fun resolveLogo(card: SectionHeaderCard, mode: Mode.Full): Result<Unit, Mode> =
        card.logoUrl.sanitizeUrl()?.let { sanitizedUrl ->
            mode.copy(url = sanitizedUrl).success()
        } ?: Unit.error()

    private fun String?.sanitizeUrl(): String? = if (this == null || this.toHttpUrlOrNull() == null) {
        null
    } else {
        this
    }

    /**
     * A card that does not convert to a SectionHeaderCard is ignored, so the views keep whatever
     * they last showed.
     */
    fun bind(card: Card) {
        (card.toCustomCard() as? SectionHeaderCard)?.let(::bindContent)
    }

    private sealed class Mode {
        data class Full(val url: String = "", val backgroundColor: Int) : Mode()
        object Simple : Mode()
    }
}

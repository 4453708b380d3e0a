/*
 * Shows an error block inflated through its binding: show fills in the image, title and message
 * from resources, sets the link text and click action, and then makes the whole view visible; hide
 * only sets it GONE and leaves the content in place for the next show.
 */
package com.renvalio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.widget.databinding.ImageErrorViewBinding

/**
 * A full-width error message: an image, a title, a message and an optional link that runs an
 * action.
 */
class ImageErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(
        @DrawableRes image: Int,
        @StringRes title: Int,
        @StringRes message: Int,
        linkText: String?,
        onLinkClicked: () -> Unit
    ) {
        binding.errorViewImage.setImageResource(image)
        binding.errorViewTitle.setText(title)
        binding.errorViewMessage.setText(message)
        binding.errorViewMessageLink.text = linkText
        // A null or empty link text hides the link, though its click listener is still replaced.
        binding.errorViewMessageLink.visibility = if (linkText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.errorViewMessageLink.setOnClickListener { onLinkClicked() }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}

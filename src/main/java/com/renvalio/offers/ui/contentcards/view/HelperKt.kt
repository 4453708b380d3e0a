/*
 * Shared helpers for content card view holders. They inflate rows without attaching them and set
 * text while hiding empty views. They also load images through Picasso or ImageLoader, setting
 * each ImageView's visibility from the outcome, parse colour strings while logging bad input, and
 * turn a touch release into a click.
 */
package com.renvalio.offers.ui.contentcards.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.ui.goneIf
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

@Suppress("FunctionNaming")
fun View.createWorkaroundBrazeClickListener() = WorkaroundBrazeContentCardView(context)

/**
 * attachToRoot is false so the list can attach the row itself later.
 */
fun inflate(parent: ViewGroup, @LayoutRes layoutRes: Int): View = LayoutInflater.from(parent.context)
    .inflate(layoutRes, parent, false)

fun TextView?.getContent(): CharSequence? = this?.text

fun ContentCardViewHolder.setOnClickListener(clickListener: () -> Unit) {
  // Only ACTION_UP is consumed: it calls performClick for accessibility and then the listener,
  // while every other event returns false and goes on to the view.
  itemView.setOnTouchListener { view, event ->
    when (event.action) {
      MotionEvent.ACTION_UP -> {
        view.performClick()
        clickListener()
        true
      }
      else -> false
    }
  }
}

fun ImageView.loadFromUrl(
  picasso: Picasso,
  url: String?,
  fallbackVisibility: Int = View.GONE,
  @DrawableRes fallbackDrawableRes: Int? = null,
  @DrawableRes placeholderDrawableRes: Int? = null
) {
  // A blank URL skips Picasso. With fallbackVisibility GONE and no fallback drawable, the view
  // becomes GONE; with a fallback drawable, that drawable is set and shown as VISIBLE.
  if (url.isNullOrBlank()) {
    var shouldShow = fallbackVisibility

    if (fallbackDrawableRes != null) {
      setImageResource(fallbackDrawableRes)
      shouldShow = View.VISIBLE
    }

    visibility = shouldShow
    return
  }

  picasso.load(url)
    .run {
      if (placeholderDrawableRes == null) {
        noPlaceholder()
      } else {
        placeholder(placeholderDrawableRes)
      }
    }
    .run {
      if (fallbackDrawableRes == null) {
        this
      } else {
        error(fallbackDrawableRes)
      }
    }
    .into(this, object : Callback {
      // Also reached when a fallbackDrawableRes was set, which then stays shown.
      override fun onError(e: Exception?) {
        // Without a fallback drawable, apply fallbackVisibility if it fails to load
        visibility = if (fallbackDrawableRes != null) View.VISIBLE else fallbackVisibility
      }

      override fun onSuccess() {
        visibility = View.VISIBLE
      }
    })
}

fun ImageView.loadRestaurantCuisineImage(imageLoader: ImageLoader, restaurantId: String?) {
  fun hideTheImage() {
    visibility = View.GONE
  }

  if (restaurantId.isNullOrBlank()) {
    // We won't know whether to load the brand image or not
    hideTheImage()
    return
  }
  try {
    // A non-numeric id such as "abc" makes toLong throw, and the image is hidden just as for a
    // blank id.
    imageLoader.loadRestaurantImage(this, restaurantId.toLong(), "default", null)
  } catch (e: NumberFormatException) {
    // We won't know whether to load the brand image or not
    hideTheImage()
  }
}

fun parseColor(color: String?, crashLogger: CrashLogger): Int? =
  try {
    // A null colour returns null without logging, while an unparseable string is logged as handled
    // and also gives null.
    color?.let(Color::parseColor)
  } catch (e: IllegalArgumentException) {
    crashLogger.logHandledException(e)
    null
  }

fun TextView?.setContent(value: CharSequence?) {
  this?.goneIf(value.isNullOrEmpty())
  this?.text = value
}

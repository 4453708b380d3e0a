package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.renvalio.menu.databinding.ItemRestaurantNoticeCardBinding

/**
 * The card at the top of the menu that tells the restaurant is busy or offline.
 */
class MenuLandingPageNoticeCard(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val binding = ItemRestaurantNoticeCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(title: String, description: String, @ColorRes cardColour: Int) {
        binding.title.text = title
        binding.description.text = description
        setCardBackgroundColor(ContextCompat.getColor(context, cardColour))
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}

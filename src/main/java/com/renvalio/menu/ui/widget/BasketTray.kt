/*
 * Shows the basket summary bar: a loading line, a status line, a total price, an item count badge
 * and a basket icon, all held in one inflated layout. A caller drives it through the view
 * interface, toggling each text with its show/hide pair and choosing colours with one of four
 * state methods. The state methods only recolour and never change which texts are visible, so a
 * caller sets visibility and state separately. The two loading states recolour just the
 * background, the icon and the loading line, leaving the status, price and badge colours as the
 * last full state set them.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.renvalio.menu.R
import com.renvalio.menu.databinding.BasketTrayBinding
import com.renvalio.menu.ui.viewbinder.BasketTrayView

class BasketTray(
    context: Context,
    attrs: AttributeSet?
  ) : ConstraintLayout(context, attrs),
    BasketTrayView {
    private val binding: BasketTrayBinding

    init {
      // With attachToRoot true, inflate returns the root passed in, which is this tray, so the
      // cast holds and the binding finds the layout's children under the tray.
      val container =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
          .inflate(R.layout.basket_tray, this, true) as ConstraintLayout
      binding = BasketTrayBinding.bind(container)
    }

    override fun showLoadingStatus() {
      binding.loadingStatusTextView.isVisible = true
    }

    override fun hideLoadingStatus() {
      binding.loadingStatusTextView.isVisible = false
    }

    /**
     * Takes a SpannableStringBuilder so styled spans in the message reach the text view; it shares
     * the status view with the complete message, so whichever is called last is what shows.
     */
    override fun showIncompleteStatus(message: SpannableStringBuilder) {
      binding.statusTextView.isVisible = true
      binding.statusTextView.text = message
    }

    override fun showCompleteStatus(message: String) {
      binding.statusTextView.isVisible = true
      binding.statusTextView.text = message
    }

    override fun hideStatus() {
      binding.statusTextView.isVisible = false
    }

    override fun showTotalAmount(formattedPrice: String) {
      binding.totalPriceTextView.isVisible = true
      binding.totalPriceTextView.text = formattedPrice
    }

    override fun hideTotalAmount() {
      binding.totalPriceTextView.isVisible = false
    }

    override fun showQuantity(quantity: Int) {
      binding.quantityTextView.isVisible = true
      binding.quantityTextView.text = quantity.toString()
    }

    override fun hideQuantity() {
      binding.quantityTextView.isVisible = false
    }

    /**
     * In the incomplete look the badge gets white text on its incomplete background drawable,
     * while the complete look below reverses this, drawing badge text in the complete background
     * colour on a different drawable.
     */
    override fun showUiStateIncomplete() {
      setBackgroundColor(
        ResourcesCompat.getColor(
          resources,
          R.color.basket_tray_incomplete_bg,
          context.theme
        )
      )

      applyIconTint(R.color.basket_tray_incomplete_icon_tint)
      setTextColorRes(binding.statusTextView, R.color.basket_tray_status_text_incomplete)
      setTextColorRes(binding.totalPriceTextView, R.color.basket_tray_price_text_incomplete)
      setTextColorRes(binding.quantityTextView, R.color.white)

      binding.quantityTextView.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.basket_quantity_bg_incomplete,
        context.theme
      )
    }

    override fun showUiStateComplete() {
      setBackgroundColor(
        ResourcesCompat.getColor(
          resources,
          R.color.basket_tray_complete_bg,
          context.theme
        )
      )

      applyIconTint(R.color.white)
      setTextColorRes(binding.statusTextView, R.color.basket_tray_status_text_complete)
      setTextColorRes(binding.totalPriceTextView, R.color.basket_tray_price_text_complete)
      setTextColorRes(binding.quantityTextView, R.color.basket_tray_complete_bg)

      binding.quantityTextView.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.basket_quantity_bg_complete,
        context.theme
      )
    }

    override fun showUiStateLoadingIncomplete() {
      setBackgroundColor(
        ResourcesCompat.getColor(
          resources,
          R.color.basket_tray_incomplete_bg,
          context.theme
        )
      )

      applyIconTint(R.color.basket_tray_incomplete_icon_tint)
      setTextColorRes(binding.loadingStatusTextView, R.color.basket_tray_status_text_incomplete)
    }

    override fun showUiStateLoadingComplete() {
      setBackgroundColor(
        ResourcesCompat.getColor(
          resources,
          R.color.basket_tray_complete_bg,
          context.theme
        )
      )

      applyIconTint(R.color.white)
      setTextColorRes(binding.loadingStatusTextView, R.color.basket_tray_status_text_complete)
    }

    /**
     * Loads a fresh copy of the basket icon on each call, and the !! throws if the resource yields
     * no drawable. Wrapping and mutating before setting the tint keeps the colour on this copy
     * rather than on the drawable state shared with other users of the same resource.
     */
    private fun applyIconTint(iconTintColor: Int) {
      val icon = ResourcesCompat.getDrawable(
        resources,
        R.drawable.iconography_basket,
        context.theme
      )!!

      val iconTint = DrawableCompat.wrap(icon)
      DrawableCompat.setTint(
        iconTint.mutate(),
        ResourcesCompat.getColor(resources, iconTintColor, context.theme)
      )

      binding.basketIcon.setImageDrawable(iconTint)
    }

    private fun setTextColorRes(
      textView: TextView,
      @ColorRes colorRes: Int
    ) {
      textView.setTextColor(
        ResourcesCompat.getColor(
          resources,
          colorRes,
          context.theme
        )
      )
    }
  }

/*
 * Builds a vertically stacked status header from an inflated layout and looks up its seven child
 * views once, at construction. Callers fill rows through the display methods and hide them one by
 * one. showOrderStatusView and hideOrderStatusView switch all five text rows at once and also set
 * the minimum height. Each size change is reported to orderStatusViewListener, so a parent can
 * follow the header's height.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.bold
import com.renvalio.orders.R

class NewOrderStatusView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val topTextView: TextView
    private val middleTextView: TextView
    private val bottomTextView: TextView
    private val cancelledTextView: TextView
    private val voucherMessageTextView: TextView
    private val gripperView: View
    private val driverTrackingPromoView: View

    /**
     * Null by default; while it is null, size changes are not reported.
     */
    var orderStatusViewListener: OrderStatusViewListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.orders_view_new_order_status, this, true).apply {
            topTextView = findViewById(R.id.top_text_view)
            middleTextView = findViewById(R.id.middle_text_view)
            bottomTextView = findViewById(R.id.bottom_text_view)
            cancelledTextView = findViewById(R.id.cancelled_text_view)
            voucherMessageTextView = findViewById(R.id.voucher_message_text_view)
            gripperView = findViewById(R.id.gripper)
            driverTrackingPromoView = findViewById(R.id.driver_tracking_promo_view)
        }
    }

    /**
     * Runs after a layout gives the view a new size, and only the new height h goes to the
     * listener; growing from 120 to 180 px sends 180.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        orderStatusViewListener?.onViewResized(h)
    }

    fun displayBottomTexView(bottomText: String) {
        bottomTextView.text = bottomText
        bottomTextView.visibility = View.VISIBLE
    }

    fun displayCancelledText(cancelledText: String) {
        cancelledTextView.text = cancelledText
        cancelledTextView.visibility = View.VISIBLE
    }

    /**
     * Disabling the middle row instead of hiding it keeps the text in place, and
     * displayMiddleTexView enables it again. Neither method changes the row's visibility.
     */
    fun displayDisabledMiddleTexView(middleText: Spannable) {
        middleTextView.text = middleText
        middleTextView.isEnabled = false
    }

    fun displayGripperView() {
        gripperView.visibility = View.VISIBLE
    }

    fun displayMiddleTexView(middleText: Spannable) {
        middleTextView.text = middleText
        middleTextView.isEnabled = true
    }

    /**
     * Only sets the text: unlike the bottom and cancelled rows, the top row's visibility is left
     * to showOrderStatusView and hideOrderStatusView.
     */
    fun displayTopTexView(topText: String) {
        topTextView.text = topText
    }

    fun displayVoucherMessageText(voucher: String) {
        val voucherMessage = context.getString(com.renvalio.ordersapi.R.string.orders_voucher_message)
        // The text reads as the message string, then a space, then the voucher in bold, then a
        // full stop.
        val message = SpannableStringBuilder()
            .append(voucherMessage)
            .append(" ")
            .bold { append(voucher) }
            .append(".")
        voucherMessageTextView.text = message
        voucherMessageTextView.visibility = View.VISIBLE
    }

    fun hideBottomTexView() {
        bottomTextView.visibility = View.GONE
    }

    fun hideCancelledTexView() {
        cancelledTextView.visibility = View.GONE
    }

    fun hideDriverTrackingPromo() {
        driverTrackingPromoView.visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE, so the gripper keeps its space and the rows below it do not
     * move.
     */
    fun hideGripperView() {
        gripperView.visibility = View.INVISIBLE
    }

    /**
     * Leaves the gripper and the driver tracking promo as they are. A minimum height of 0 lets the
     * header shrink to fit whatever content remains.
     */
    fun hideOrderStatusView() {
        topTextView.visibility = View.GONE
        middleTextView.visibility = View.GONE
        bottomTextView.visibility = View.GONE
        cancelledTextView.visibility = View.GONE
        voucherMessageTextView.visibility = View.GONE
        minimumHeight = 0
    }

    fun hideVoucherMessageTexView() {
        voucherMessageTextView.visibility = View.GONE
    }

    fun showDriverTrackingPromo() {
        driverTrackingPromoView.visibility = View.VISIBLE
    }

    fun showOrderStatusView() {
        topTextView.visibility = View.VISIBLE
        middleTextView.visibility = View.VISIBLE
        bottomTextView.visibility = View.VISIBLE
        cancelledTextView.visibility = View.VISIBLE
        voucherMessageTextView.visibility = View.VISIBLE
        // The dimension comes back in pixels as a float, and toInt truncates it, so 56.7 becomes
        // 56.
        minimumHeight = resources.getDimension(R.dimen.orders_order_status_header_min_height).toInt()
    }
}

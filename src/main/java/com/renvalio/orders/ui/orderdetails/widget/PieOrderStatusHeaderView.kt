/*
 * Drives an order-details header that shows either an in-flight progress state or a confirmation
 * state, using views inflated once from a single layout. Callers fill the texts through the
 * display, hide and show methods, then call updateUI with the ordered status list and the index of
 * the current status. updateUI shows the in-flight views, fades the titles when they change, shows
 * or hides the nested sub-status, and shows the chevron only when later statuses exist.
 * expandCollapseHeader toggles the future-status group, rotates the chevron, re-anchors the
 * vertical bar and logs an event, so eventLogger must be set before it runs.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import com.airbnb.lottie.LottieAnimationView
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.NestedStatusReasonConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.utilities.ui.toggleVisibility

class PieOrderStatusHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every view reference below is resolved once in init; the three public vars let callers reach
     * the buttons and the space directly.
     */
    private val rootLayout: ConstraintLayout
    private val blueBackground: View
    private val inflightGroup: Group
    private val contentBarrier: Barrier
    private val separator: View
    private val infoTitle: TextView
    private val deliveryTime: TextView
    private val verticalBar: View
    private val bagIcon: ImageView
    private val indicator: LottieAnimationView
    private val staticIndicator: View
    private val completedIndicator: View
    private val statusTitle: TextView
    private val statusSubtitle: TextView
    private val collapsableContentBarrier: Barrier
    private val subStatusTitle: TextView
    private val subStatusSubtitle: TextView
    private val chevronBackground: View
    private val chevron: View
    private val tappableView: View
    private val subStatusBackground: View
    private val subStatusGroup: View
    private val futureStatusGroup: Group
    private val futureStatusBackground: View
    var reorderButton: Button
    var searchButton: Button
    var buttonSpace: Space
    private val completedStatus: TextView
    private val middleTextView: TextView
    private val bottomTextView: TextView
    private val cancelledTextView: TextView
    private val voucherMessageTextView: TextView

    /**
     * Alpha targets and the duration in milliseconds for each half of the title cross-fade, so a
     * full text change takes 300 + 300 = 600 ms.
     */
    private val fadeOutAlpha = 0.0f
    private val fadeInAlpha = 1.0f
    private val animationDuration = 300L

    /**
     * displayMiddleTexView picks its branch from its own parameter of the same name, which shadows
     * this property inside that method.
     */
    var isOrderInflight = false

    /**
     * Must be assigned before expandCollapseHeader runs, because tracking reads it and reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var eventLogger: EventLogger

    init {
        // With attachToRoot true, the layout's children are added to this view and inflate returns
        // this view, so each lookup below searches the header itself.
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.pie_order_status_header,
                this,
                true
            )
        rootLayout = view.findViewById(R.id.root_layout)
        blueBackground = view.findViewById(R.id.status_header_blue_background)
        inflightGroup = view.findViewById(R.id.status_inflight_group)
        contentBarrier = view.findViewById(R.id.status_header_content_barrier)
        separator = view.findViewById(R.id.separator)
        infoTitle = view.findViewById(R.id.info_title)
        deliveryTime = view.findViewById(R.id.delivery_time)
        verticalBar = view.findViewById(R.id.vertical_bar)
        bagIcon = view.findViewById(R.id.bag_icon)
        indicator = view.findViewById(R.id.indicator)
        staticIndicator = view.findViewById(R.id.static_indicator)
        completedIndicator = view.findViewById(R.id.completed_indicator)
        statusTitle = view.findViewById(R.id.status_title)
        statusSubtitle = view.findViewById(R.id.status_subtitle)
        collapsableContentBarrier = view.findViewById(R.id.collapsable_content_barrier)
        subStatusTitle = view.findViewById(R.id.sub_status_title)
        subStatusSubtitle = view.findViewById(R.id.sub_status_subtitle)
        chevronBackground = view.findViewById(R.id.chevron_background)
        chevron = view.findViewById(R.id.chevron)
        tappableView = view.findViewById(R.id.tappable_view)
        subStatusBackground = view.findViewById(R.id.sub_status_background)
        subStatusGroup = view.findViewById(R.id.sub_status_group)
        futureStatusGroup = view.findViewById(R.id.future_status_group)
        futureStatusBackground = view.findViewById(R.id.future_status_background)
        reorderButton = view.findViewById(R.id.reorder_button)
        searchButton = view.findViewById(R.id.search_button)
        buttonSpace = view.findViewById(R.id.button_space)
        completedStatus = view.findViewById(R.id.completed_status)
        middleTextView = view.findViewById(R.id.middle_text_view)
        bottomTextView = view.findViewById(R.id.bottom_text_view)
        cancelledTextView = view.findViewById(R.id.cancelled_text_view)
        voucherMessageTextView = view.findViewById(R.id.voucher_message_text_view)
    }

    fun displayTopTexView(topText: String) {
        infoTitle.apply {
            text = topText
            visibility = View.VISIBLE
        }
    }

    fun greyMiddleTextView() = deliveryTime.setTextColor(ContextCompat.getColor(context, R.color.text_color_hints))

    /**
     * The parameter chooses the target: in flight, deliveryTime gets the text in grey_700,
     * otherwise the text goes to completedStatus. In both cases deliveryTime is then enabled, and
     * toString drops any spans in the input.
     */
    fun displayMiddleTexView(middleText: Spannable, isOrderInflight: Boolean) =
        if (isOrderInflight) {
            deliveryTime.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
            deliveryTime.text = middleText.toString()
        } else {
            completedStatus.text = middleText.toString()
        }
            .also { deliveryTime.isEnabled = true }

    /**
     * Unlike displayMiddleTexView, this also makes deliveryTime visible and leaves it disabled;
     * spans are again dropped by toString.
     */
    fun displayDisabledMiddleTexView(middleText: Spannable) {
        deliveryTime.apply {
            setTextColor(ContextCompat.getColor(context, R.color.grey_700))
            text = middleText.toString()
            visibility = View.VISIBLE
            isEnabled = false
        }
    }

    fun displayCompletedTexView(text: String) = completedStatus.setText(text)

    fun displayBottomTexView(bottomText: String) {
        bottomTextView.apply {
            text = bottomText
            visibility = View.VISIBLE
        }
    }

    fun hideBottomTexView() {
        bottomTextView.visibility = View.GONE
    }

    fun displayCancelledText(cancelledText: String) {
        cancelledTextView.apply {
            text = cancelledText
            visibility = View.VISIBLE
        }
    }

    /**
     * LinkMovementMethod lets clickable spans inside the text react to taps, and the SPANNABLE
     * buffer keeps those spans; the String overload sets neither.
     */
    fun displayCancelledText(cancelledText: Spannable) {
        cancelledTextView.apply {
            visibility = View.VISIBLE
            movementMethod = LinkMovementMethod.getInstance()
            setText(cancelledText, TextView.BufferType.SPANNABLE)
        }
    }

    fun hideCancelledTexView() {
        cancelledTextView.visibility = View.GONE
    }

    fun displayVoucherMessageText(voucher: String) {
        val voucherMessage = context.getString(R.string.orders_voucher_message)
        // Produces the message, a space, the voucher in bold and a closing period; for a voucher
        // ABC10 the text reads as the message followed by " ABC10.", with only ABC10 bold.
        val spannableVoucher = SpannableStringBuilder()
            .append(voucherMessage)
            .append(" ")
            .bold { append(voucher) }
            .append(".")
        voucherMessageTextView.apply {
            text = spannableVoucher
            visibility = View.VISIBLE
        }
    }

    fun hideVoucherMessageTexView() {
        voucherMessageTextView.visibility = View.GONE
    }

    /**
     * The callback receives this view's context when the cancelled text is clicked.
     */
    fun onCancelledTextClick(onClick: (Context) -> Unit) = cancelledTextView.setOnClickListener {
        onClick(context)
    }

    fun showTitleInfo(middleText: Spannable) {
        deliveryTime.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        deliveryTime.text = middleText.toString()
        deliveryTime.isEnabled = true
    }

    fun showDeliveryTime(deliveryTimeText: String) {
        deliveryTime.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        deliveryTime.text = deliveryTimeText
    }

    fun showStaticIndicator() {
        indicator.visibility = View.INVISIBLE
        staticIndicator.visibility = View.VISIBLE
    }

    fun hideVerticalBar() {
        verticalBar.visibility = View.INVISIBLE
    }

    fun showReorderButton() {
        reorderButton.visibility = View.VISIBLE
        buttonSpace.visibility = View.VISIBLE
    }

    /**
     * A null resource clears the image, but the icon is made visible in both cases.
     */
    fun showBagIcon(@DrawableRes bagIcon: Int?) {
        if (bagIcon == null) this.bagIcon.setImageDrawable(null) else
            this.bagIcon.setImageDrawable(ContextCompat.getDrawable(context, bagIcon))
        this.bagIcon.visibility = View.VISIBLE
    }

    /**
     * Hides every in-flight view that updateUI shows, plus the future-status and sub-status
     * groups, so the two calls can alternate.
     */
    fun showOrderConfirmationHeader(status: OrderStatus) {
        indicator.visibility = View.GONE
        verticalBar.visibility = View.GONE
        inflightGroup.visibility = View.GONE
        // The group reaches only the layout's direct children, not the in-flight title and subtitle in the card.
        statusTitle.visibility = View.GONE
        statusSubtitle.visibility = View.GONE
        chevronBackground.visibility = View.GONE
        chevron.visibility = View.GONE
        futureStatusGroup.visibility = View.GONE
        subStatusGroup.visibility = View.GONE

        // For a status that isSuccess accepts, the indicator becomes INVISIBLE, which keeps its
        // layout space, and the completed indicator is shown in its place.
        if (OrderStatusUtils().isSuccess(status)) {
            indicator.visibility = View.INVISIBLE
            completedIndicator.visibility = View.VISIBLE
        }
    }

    // -----------------------------------------------------------------------------------------------------------------------------------
    //                                             HEADER UI UPDATES AND ANIMATIONS
    // -----------------------------------------------------------------------------------------------------------------------------------

    fun updateUI(dataStatuses: List<OrderStatusBarConfig>, activePosition: Int) {
        // activePosition must lie in 0 until dataStatuses.size; otherwise the lookup below throws
        // IndexOutOfBoundsException.
        indicator.visibility = View.VISIBLE
        verticalBar.visibility = View.VISIBLE
        inflightGroup.visibility = View.VISIBLE
        statusTitle.visibility = View.VISIBLE
        statusSubtitle.visibility = View.VISIBLE
        chevronBackground.visibility = View.VISIBLE
        chevron.visibility = View.VISIBLE

        val currentStatus = dataStatuses[activePosition]
        val title = resources.getString(currentStatus.title)
        val subTitle = resources.getString(currentStatus.subTitle)
        updateTitles(title, subTitle)

        updateSubStatus(currentStatus.nestedStatusReasonConfig)

        // Holds the statuses after the active one. For example, 4 statuses with activePosition 1
        // give indices 2 and 3. When the last status is active, the list is empty and the chevron
        // becomes INVISIBLE.
        val futureStatuses = dataStatuses.subList(activePosition + 1, dataStatuses.size)
        updateChevronVisibility(futureStatuses)
    }

    private fun updateTitles(title: String, subTitle: String) {
        // First update sets the texts directly, later changes fade between them
        if (statusTitle.text.isEmpty() && statusSubtitle.text.isEmpty()) {
            statusTitle.text = title
            statusSubtitle.text = subTitle
        } else {
            // Both views fade when either text differs, since the check covers the pair.
            if (statusTitle.text != title || statusSubtitle.text != subTitle) {
                animateTextChange(statusTitle, title)
                animateTextChange(statusSubtitle, subTitle)
            } else {
                statusTitle.text = title
                statusSubtitle.text = subTitle
            }
        }
    }

    private fun animateTextChange(textView: TextView, text: String) {
        // Fades to transparent over 300 ms and swaps the text only in the end action, so the new
        // text is set while the view is fully transparent and then fades in.
        textView.animate().alpha(fadeOutAlpha).setDuration(animationDuration).withEndAction {
            setTextAndFadeIn(textView, text)
        }
    }

    private fun setTextAndFadeIn(textView: TextView, text: String) {
        textView.text = text
        textView.animate().alpha(fadeInAlpha).setDuration(animationDuration)
    }

    /**
     * A null config hides the whole sub-status group; otherwise both texts come from the config
     * and the group is shown.
     */
    private fun updateSubStatus(nestedStatusReasonConfig: NestedStatusReasonConfig?) = nestedStatusReasonConfig?.let {
        subStatusTitle.setText(it.title)
        subStatusSubtitle.setText(it.subTitle)
        subStatusGroup.visibility = View.VISIBLE
    } ?: run {
        subStatusGroup.visibility = View.GONE
    }

    private fun updateChevronVisibility(futureStatuses: List<OrderStatusBarConfig>) = futureStatuses.let {
        if (it.any()) {
            chevronBackground.visibility = View.VISIBLE
            chevron.visibility = View.VISIBLE
        } else {
            chevronBackground.visibility = View.INVISIBLE
            chevron.visibility = View.INVISIBLE
        }
    }

    /**
     * The branch follows the group's visibility after toggling. GONE counts as closed: the chevron
     * turns back from 180° to 0° and the bar ends at the content barrier. Any other visibility
     * counts as open: the bar reaches the parent's bottom and the chevron turns to 180°. Each
     * rotation takes 200 ms.
     */
    fun expandCollapseHeader() {
        futureStatusGroup.toggleVisibility()
        (futureStatusGroup.visibility == View.GONE).also {
            if (it) {
                trackHeaderEvent("click_close")
                ObjectAnimator.ofFloat(chevron, ROTATION, 180F, 0F)
                    .setDuration(200)
                    .start()
                attachVerticalBarToBarrier()
            } else {
                trackHeaderEvent("click_open")
                attachVerticalBarToParent()
                ObjectAnimator.ofFloat(chevron, ROTATION, 0F, 180F)
                    .setDuration(200)
                    .start()
            }
        }
    }

    private fun attachVerticalBarToBarrier() {
        // Cloning the current constraints first keeps every other constraint when applyTo rewrites
        // the layout, so only the bar's bottom edge moves.
        val barrierHeight = ConstraintSet()
        barrierHeight.clone(rootLayout)
        barrierHeight.connect(
            verticalBar.id,
            ConstraintSet.BOTTOM,
            contentBarrier.id,
            ConstraintSet.BOTTOM,
            0
        )
        barrierHeight.applyTo(rootLayout)
    }

    private fun attachVerticalBarToParent() {
        // Uses the same clone-and-apply step, but anchors the bar's bottom to the parent's bottom
        // so it reaches the bottom of the header.
        val parentHeight = ConstraintSet()
        parentHeight.clone(rootLayout)
        parentHeight.connect(
            verticalBar.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        parentHeight.applyTo(rootLayout)
    }

    // -----------------------------------------------------------------------------------------------------------------------------------
    //                                                      EVENT TRACKING
    // -----------------------------------------------------------------------------------------------------------------------------------

    private fun trackHeaderEvent(action: String) {
        // Each toggle sends one SimpleV2 event with a fixed category, label and screen name; only
        // eventAction differs, as click_open or click_close.
        eventLogger.logEvent(
            TrackingEvent
                .builder()
                .setType("SimpleV2")
                .addData("eventCategory", "engagement")
                .addData("eventAction", action)
                .addData("eventLabel", "progress_bar_expansion")
                .addData("screenName", "/orders/order")
                .build()
        )
    }
}

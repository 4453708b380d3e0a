/*
 * A single row of the order status bar: a frame that holds one swappable status node, a title and
 * subtitle, and a nested-reason block with its own icon and two texts. Callers choose the node
 * kind through the set...Visible methods. Each of them drops the node that was there and records
 * the new one, so animateCompletedNode plays the node set most recently. Texts are filled from
 * string resources or plain strings. Only showReason changes the reason block's visibility, and it
 * only ever makes it visible.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.StatusBarNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.CircularProgressNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.DefaultNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.PulsingNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.TickNode
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.views.WhiteNode
import com.renvalio.ordersapi.model.NestedStatusReason

internal class RowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated first so the child views below can be looked up.
    init {
        inflate(context, R.layout.orders_view_row, this)
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so these
     * lookups must stay below the inflate call; above it, findViewById would return null and the
     * non-null types would throw.
     */
    private val nodeContainer: ViewGroup = findViewById(R.id.node_container)
    private val primaryText: TextView = findViewById(R.id.primaryTextView)
    private val secondaryText: TextView = findViewById(R.id.secondaryTextView)
    private val nestedStatusContainer: ViewGroup = findViewById(R.id.nested_status_reason_view)
    private val nestedStatusPrimaryText: TextView = findViewById(R.id.substatus_primaryText)
    private val nestedStatusSecondaryText: TextView = findViewById(R.id.substatus_secondaryText)
    private val reasonIcon: ImageView = findViewById(R.id.icon_reason)
    /**
     * Stays null until one of the set...Visible methods runs, and animateCompletedNode does
     * nothing while it is null.
     */
    private var currentNode: StatusBarNode? = null
    var nestedStatusReason: NestedStatusReason? = null

    /**
     * Acts on whichever node was set last, so call it after choosing the node for this row.
     */
    fun animateCompletedNode() {
        currentNode?.playAnimation()
    }

    /**
     * Changes only the two title texts; the nested-reason texts keep their own enabled state.
     */
    fun enableTitles(enabled: Boolean) {
        primaryText.isEnabled = enabled
        secondaryText.isEnabled = enabled
    }

    /**
     * Builds a fresh node on each call instead of reusing the old one; removeAllViews keeps
     * exactly one node in the container, so currentNode always matches what is shown.
     */
    fun setCircularNodeVisible() {
        val circle = CircularProgressNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(circle)
        currentNode = circle
    }

    fun setDefaultNodeVisible() {
        val defaultNode = DefaultNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(defaultNode)
        currentNode = defaultNode
    }

    fun setPulsingNodeVisible() {
        val pulsingNode = PulsingNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(pulsingNode)
        currentNode = pulsingNode
    }

    fun setSubTitle(@StringRes subTitle: Int) {
        secondaryText.text = context.resources.getString(subTitle)
    }

    fun setSubTitle(subTitle: String) {
        secondaryText.text = subTitle
    }

    fun setTickNodeVisible() {
        val tickNode = TickNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(tickNode)
        currentNode = tickNode
    }

    /**
     * font is a font resource id, loaded from the text view's own context on every call before the
     * text is set.
     */
    fun setTitle(@StringRes title: Int, font: Int) {
        primaryText.typeface = ResourcesCompat.getFont(primaryText.context, font)
        primaryText.text = context.resources.getString(title)
    }

    fun setWhiteNodeVisible() {
        val whiteNode = WhiteNode(context)
        nodeContainer.removeAllViews()
        nodeContainer.addView(whiteNode)
        currentNode = whiteNode
    }

    /**
     * The icon is applied even while the reason block is hidden; showReason must be called to make
     * it visible.
     */
    fun showNestedStatusReasonIcon(@DrawableRes iconId: Int) {
        reasonIcon.setImageDrawable(ContextCompat.getDrawable(context, iconId))
    }

    fun showNestedStatusReasonSubTitle(@StringRes subtitle: Int) {
        nestedStatusSecondaryText.text = context.resources.getString(subtitle)
    }

    fun showNestedStatusReasonTitle(@StringRes title: Int) {
        nestedStatusPrimaryText.text = context.resources.getString(title)
    }

    /**
     * Nothing in this class hides the block again, so once shown it stays visible for the life of
     * the view.
     */
    fun showReason() {
        nestedStatusContainer.visibility = View.VISIBLE
    }
}

/*
 * Paints the section header of the topmost visible item over a RecyclerView. On each draw,
 * onDrawOver finds the nearest header at or above the first visible child and gets its view from
 * the listener. It then lays that view out at the top and looks for the child under the header's
 * bottom edge. If that child is a header, the current header is shifted up so the next one seems
 * to push it away.
 */
package com.renvalio.menu.ui.widget

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Equals RecyclerView.NO_POSITION, -1, so it matches the values that mean no position.
 */
const val NOT_A_HEADER = -1

class StickyHeaderItemDecoration(val listener: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {

    /**
     * Set by measureAndLayoutHeader, which onDrawOver calls before findChildAtContactPoint reads
     * this value.
     */
    private var headerHeight = 0

    private fun drawHeader(canvas: Canvas?, header: View) = canvas?.run {
        save()
        translate(0f, 0f)
        header.draw(this)
        restore()
    }

    /**
     * Draws the header with its bottom on the next header's top: with a next top of 40 and a
     * height of 60, the header is drawn at -20.
     */
    private fun drawPushedHeader(canvas: Canvas?, currentHeader: View, nextHeader: View) =
        canvas?.run {
            save()
            translate(0f, (nextHeader.top - currentHeader.height).toFloat())
            currentHeader.draw(this)
            restore()
        }

    /**
     * Returns the first child whose top is at or above contactPoint and whose effective bottom is
     * below it, or null. A header child with a positive top, at an index other than
     * currentHeaderPos, gets its bottom extended by headerHeight minus its own height: with
     * headerHeight 60, top 100 and height 40, the effective bottom is 160.
     */
    private fun findChildAtContactPoint(
        boundary: RecyclerView,
        contactPoint: Int,
        currentHeaderPos: Int
    ): View? {
        var result: View? = null
        val count = boundary.childCount
        var child: View
        for (i in 0 until count) {
            child = boundary.getChildAt(i)

            val heightTolerance: Int = if (currentHeaderPos != i) {
                val isChildHeader =
                    listener.isItemAtPositionAStickyHeader(boundary.getChildAdapterPosition(child))
                if (isChildHeader) {
                    headerHeight - child.height
                } else 0
            } else 0

            val childBottomPosition = if (child.top > 0) {
                child.bottom + heightTolerance
            } else {
                child.bottom
            }


            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    result = child
                    break
                }
            }
        }

        return result
    }

    /**
     * Checks position itself first, then walks back one at a time.
     */
    private fun findHeaderPosition(position: Int): Int {
        var mutablePosition = position
        while (mutablePosition >= 0) {
            if (listener.isItemAtPositionAStickyHeader(mutablePosition)) {
                return mutablePosition
            } else {
                mutablePosition -= 1
            }
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * The header fills the parent's width less padding, as its layout params allow, and takes its
     * own content height. Placing it at 0,0 makes header.bottom equal headerHeight.
     */
    private fun measureAndLayoutHeader(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        )

        headerHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, headerHeight)
    }

    private fun obtainHeaderView(headerPosition: Int, recyclerView: RecyclerView): View {
        return listener.getStickyHeaderView(headerPosition, recyclerView)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // An empty list has no child 0, so nothing is drawn.
        val topChild: View = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        if (topChildPosition == NOT_A_HEADER) {
            return
        }
        val headerPosition: Int = findHeaderPosition(topChildPosition)

        if (headerPosition == NOT_A_HEADER) {
            return
        }

        val header: View = obtainHeaderView(headerPosition, parent)
        measureAndLayoutHeader(parent, header)
        val child: View? = findChildAtContactPoint(parent, header.bottom, headerPosition)

        if (child != null && listener.isItemAtPositionAStickyHeader(parent.getChildAdapterPosition(child))) {
            drawPushedHeader(canvas, header, child)
        } else {
            drawHeader(canvas, header)
        }
    }
}

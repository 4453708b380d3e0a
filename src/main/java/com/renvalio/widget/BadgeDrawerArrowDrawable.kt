package com.renvalio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/**
 * The hamburger icon of the navigation drawer toggle with a small dot at its top right corner,
 * drawn while [isEnabled] is true (a new item waits in the drawer).
 */
class BadgeDrawerArrowDrawable(context: Context) : DrawerArrowDrawable(context) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    var isEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!isEnabled) return
        val bounds = bounds
        val radius = bounds.width() / 6f
        canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, badgePaint)
    }
}

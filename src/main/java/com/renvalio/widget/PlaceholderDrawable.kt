package com.renvalio.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Shader.TileMode
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.abs
import kotlin.math.tan

class PlaceholderDrawable(
    res: Resources,
    pattern: Bitmap
) : BitmapDrawable(res, pattern) {

    /**
     * The color to be used as the background of the drawable.
     */
    @ColorInt
    var backgroundColor = Color.TRANSPARENT
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * The color of the tint to be used for drawing the icon pattern.
     */
    @ColorInt
    var patternTint = Color.TRANSPARENT
        set(value) {
            field = value
            // SRC_IN paints the tint only where the bitmap is opaque, so the tile keeps its shape
            // and its colours are replaced.
            colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    /**
     * The scale of the pattern to draw in the background.
     * Used to make pattern element sizes smaller or larger in relation to the view size.
     */
    var scale = 1f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Reused on every draw instead of allocating a new Rect.
     */
    private val bounds = Rect()

    init {
        // Repeat tiling fills the enlarged bounds with copies of the bitmap instead of stretching
        // a single one.
        setTileModeXY(TileMode.REPEAT, TileMode.REPEAT)
    }

    /**
     * The angle of the pattern to be drawn in the background.
     */
    var patternAngle = -15f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * @param res The resources used to retrieve the loaded icon tile bitmap
     * which will be used for the pattern in the background.
     */
    @JvmOverloads
    constructor(res: Resources, @DrawableRes patternResId: Int = R.drawable.icon_pattern_background_tile) :
            this(res, createPatternBitmap(res, patternResId))

    /**
     * The bounds are built from the canvas size rather than the drawable's own bounds, so the lint
     * check on canvas size is suppressed.
     */
    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        // offsets come from the tangent of the pattern angle and decide how far
        // the bounds are expanded past the canvas height x width
        val angleYOffset = (abs(tan(Math.toRadians(patternAngle.toDouble()))) * canvas.height).toInt()
        val angleXOffset = (abs(tan(Math.toRadians(patternAngle.toDouble()))) * canvas.width).toInt()
        // we apply a custom offset to the bounds, in effect making the drawable larger than the view
        bounds.apply {
            top = -angleXOffset
            left = -angleYOffset
            right = canvas.width + angleYOffset
            bottom = canvas.height + angleXOffset
        }.run(::setBounds); canvas.setMatrix(null)
        // Filled before rotating, so the background covers the clip unrotated.
        canvas.drawColor(backgroundColor)
        // now rotate by the pattern angle
        canvas.rotate(patternAngle, canvas.width / 2f, canvas.height / 2f)
        // now scale up or down
        canvas.scale(scale, scale)
        // The scale above pivots on the origin, not the centre, and applies after the rotation.
        super.draw(canvas)
    }
}

/**
 * The tile drawn at its own size; a missing resource throws Resources.NotFoundException.
 */
private fun createPatternBitmap(res: Resources, @DrawableRes patternResId: Int): Bitmap =
    ResourcesCompat.getDrawable(res, patternResId, null)!!.toBitmap()

/*
 * Turns image options plus a height and width into a comma-separated token string, such as
 * "c_fit,g_center,h_300,w_400". Options still at their default are left out, except gravity, which
 * is always written. Height is always written, and width only when scaleToHeight is off.
 */
package com.renvalio.transformationsprovider

class Transformations(
    cropMode: String = "fill",
    gravity: String = "center",
    radius: Int = 0,
    fetchFormatString: String = "auto",
    defaultImage: String = "",
    progressive: Boolean = false,
    private val scaleToHeight: Boolean = false
) {
    private enum class Transformation(val prefix: String) {
        HEIGHT("h_"),
        WIDTH("w_"),
        CROP("c_"),
        GRAVITY("g_"),
        RADIUS("r_"),
        FORMAT("f_"),
        DEFAULT_IMAGE("d_"),
        FLAG("fl_");
    }

    /**
     * mapOf keeps insertion order, so tokens come out in this order, with height and then width
     * appended by generate().
     */
    private val params = mapOf(
        Transformation.CROP to cropMode,
        Transformation.GRAVITY to gravity,
        Transformation.RADIUS to radius,
        Transformation.FORMAT to fetchFormatString,
        Transformation.DEFAULT_IMAGE to defaultImage,
        Transformation.FLAG to if (progressive) "progressive" else ""
    )

    /**
     * A value counts as default only when it equals its constructor default; any other value, a
     * custom gravity included, yields a token.
     */
    private fun isNonDefault(transformation: Transformation, params: Map<Transformation, Any>) =
        when (transformation) {
            Transformation.RADIUS -> params[transformation] != 0
            Transformation.CROP -> params[transformation] != "fill"
            Transformation.FORMAT -> params[transformation] != "auto"
            Transformation.DEFAULT_IMAGE, Transformation.FLAG -> params[transformation] != ""
            else -> true
        }

    fun generate(height: Int, width: Int): String {
        val dimensions = when {
            scaleToHeight -> mapOf(Transformation.HEIGHT to height)
            else -> mapOf(
                Transformation.HEIGHT to height,
                Transformation.WIDTH to width
            )
        }
        // Dimension keys are added after the options. With all defaults, generate(300, 400) gives
        // "g_center,h_300,w_400", and with scaleToHeight on it gives "g_center,h_300".
        val cloudinaryParams = params + dimensions
        return cloudinaryParams.keys.filter { isNonDefault(it, cloudinaryParams) }
            .joinToString(",") { key -> "${key.prefix}${cloudinaryParams[key]}" }
    }
}

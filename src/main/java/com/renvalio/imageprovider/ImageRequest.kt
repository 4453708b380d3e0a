/*
 * Base for every request type; holds the optional view the image is for.
 */
package com.renvalio.imageprovider

import android.widget.ImageView

abstract class ImageRequest(val imageView: ImageView?)

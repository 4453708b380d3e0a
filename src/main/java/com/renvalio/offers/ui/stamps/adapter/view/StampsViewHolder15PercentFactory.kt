/*
 * Creates stamp card holders with the same on and off drawables that StampCardViewHolder uses by
 * default, passed explicitly, and hands Picasso to the StampsViewHolderFactory base.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.view.ViewGroup
import com.renvalio.offers.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

class StampsViewHolder15PercentFactory @Inject constructor(
    private val picasso: Picasso
) : StampsViewHolderFactory(picasso) {
    override fun stampCardViewHolder(viewGroup: ViewGroup) =
        StampCardViewHolder(
            picasso,
            viewGroup,
            stampOnDrawableRes = R.drawable.ic_stamp_on,
            stampOffDrawableRes = R.drawable.ic_stamp_off,
        )
}

/*
 * Creates stamp card holders that use the 10 percent stamp drawables, and passes the same Picasso
 * to the StampsViewHolderFactory base.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.view.ViewGroup
import com.renvalio.offers.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

class StampsViewHolder10PercentFactory @Inject constructor(
    private val picasso: Picasso,
) : StampsViewHolderFactory(picasso) {
    override fun stampCardViewHolder(viewGroup: ViewGroup) =
        StampCardViewHolder(
            picasso,
            viewGroup,
            stampOnDrawableRes = R.drawable.ic_stamp_on_10,
            stampOffDrawableRes = R.drawable.ic_stamp_off_10,
        )
}

/*
 * Shared base for the home promotion holders; it narrows the card type and adds no members.
 */
package com.renvalio.offers.ui.homepromotion

import android.view.View
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.scaffold.BaseContentCardViewHolder

abstract class HomePromotionsItemViewHolder<C : CustomCard>(itemView: View)
    : BaseContentCardViewHolder<C>(itemView)

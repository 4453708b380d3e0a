package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of every row holder in the item selector list; ItemSelectorAdapter picks the binder by the
 * concrete subtype.
 */
abstract class ItemSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * A RecyclerView row with no binding logic that only shows the item_reviews_progress layout.
 * create inflates it with the parent's layout params but leaves attaching to the RecyclerView.
 */
package com.renvalio.reviews.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.reviews.R

class PagingProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): PagingProgressViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_reviews_progress, parent, false)
            return PagingProgressViewHolder(view)
        }
    }
}

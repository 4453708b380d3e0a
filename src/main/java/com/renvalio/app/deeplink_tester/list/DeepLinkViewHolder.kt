package com.renvalio.app.deeplink_tester.list

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.deeplink_tester.model.DeepLinkDef
import com.renvalio.test_uitools.deeplink_tester.R

internal class DeepLinkViewHolder(itemView: View, private val workingTextColor: Int, private val notWorkingTextColor: Int, listener: SelectionListener) : RecyclerView.ViewHolder(itemView) {
    private val schemaHostView = itemView.findViewById<AppCompatTextView>(R.id.schemahost)
    private val descriptionView = itemView.findViewById<AppCompatTextView>(R.id.description)
    private val helpView = itemView.findViewById<AppCompatTextView>(R.id.help)

    init {
        // adapterPosition is read when the click happens, so it reflects the row's current place
        // in the list rather than its place at creation.
        itemView.setOnClickListener { onItemClicked(listener, this, it) }
    }

    companion object {
        private fun onItemClicked(listener: SelectionListener, holder: DeepLinkViewHolder, view: View) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.text_color_link))
            listener.selected(holder.adapterPosition)

            // The reset is posted to the looper of the thread handling the click, so the tint is
            // removed 350 ms later whatever the listener did.
            Handler().postDelayed({ clearBackground(view) }, 350L)
        }

        private fun clearBackground(view: View) {
            view.background = null
        }
    }

    fun bind(deepLink: DeepLinkDef) {
        if (deepLink.working) {
            setLinkColor(workingTextColor)
        } else {
            setLinkColor(notWorkingTextColor)
        }
        // The label is rebuilt from schema and host rather than taken from uri, so the path and
        // query do not appear in it.
        schemaHostView.text = deepLink.schema + "://" + deepLink.host
        descriptionView.text = deepLink.description
        helpView.text = deepLink.help
    }

    fun setLinkColor(color: Int) {
        schemaHostView.setTextColor(color)
        descriptionView.setTextColor(color)
        helpView.setTextColor(color)
    }
}

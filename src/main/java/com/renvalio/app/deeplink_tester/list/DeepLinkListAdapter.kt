/*
 * Feeds a RecyclerView with one header row at position 0, followed by one row per definition in
 * the current DeepLinkContext. Because of the header, adapter positions run one ahead of
 * deeplinkList indexes. When a row is clicked, the adapter notifies the DeepLinkSelectionListener,
 * stores that row's uri and rebinds only the header, which shows the uri in its text field.
 */
package com.renvalio.app.deeplink_tester.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.test_uitools.deeplink_tester.R

internal class DeepLinkListAdapter(private val selectionListener: DeepLinkSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectionListener {
    private var deepLinkContext = DeepLinkContext()

    private var selectedUri = ""
    /**
     * -1 marks a colour not yet resolved. It is filled in on the first onCreateViewHolder, when a
     * Context is available.
     */
    private var errorTextColor = -1
    private var defaultTextColor = -1

    fun setDeepLinkContext(deepLinkContext: DeepLinkContext) {
        this.deepLinkContext = deepLinkContext
        notifyDataSetChanged()
    }

    /**
     * Position 0 is the header, so position 1 maps to index 0; passing 0 would give index -1.
     */
    fun getDeepLinkDef(position: Int) = deepLinkContext.deeplinkList[position - 1]

    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0      // Header Row
        else -> 1   // Deep Links
    }

    /**
     * One extra item for the header, so an empty list still shows the header row.
     */
    override fun getItemCount() = deepLinkContext.deeplinkList.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (errorTextColor == -1) errorTextColor = ContextCompat.getColor(parent.context, R.color.text_color_error)
        if (defaultTextColor == -1) defaultTextColor = ContextCompat.getColor(parent.context, R.color.text_color_default)
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_deeplink_lookup, parent, false)
                HeaderViewHolder(view, selectionListener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_deeplink, parent, false)
                DeepLinkViewHolder(view, defaultTextColor, errorTextColor, this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeepLinkViewHolder -> {
                holder.bind(getDeepLinkDef(position))
            }
            is HeaderViewHolder -> {
                holder.bind(selectedUri, deepLinkContext)
            }
        }
    }

    override fun selected(position: Int) {
        selectionListener.deepLinkSelection()
        selectedUri = getDeepLinkDef(position).uri
        // Only the header is rebound, so it picks up the new selectedUri while the link rows are
        // left as they are.
        notifyItemChanged(0)
    }
}

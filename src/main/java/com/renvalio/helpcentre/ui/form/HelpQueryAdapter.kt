/*
 * Feeds a spinner with a fixed hint row followed by one row per HelpQueryType. Every position is
 * shifted by one against the queries list: getItem, getCount, getItemViewType and isEnabled all
 * treat position 0 as the hint, and getView picks the layout and binder by the same test.
 * inflateView tags each new view with its view type, so getView can tell whether a recycled view
 * fits.
 */
package com.renvalio.helpcentre.ui.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.databinding.ViewItemSpinnerBinding
import com.renvalio.helpcentre.databinding.ViewItemSpinnerHintBinding
import com.renvalio.helpcentre.model.articles.HelpQueryType
import javax.inject.Inject

// Position 0 is a disabled hint item; the queries follow it.
internal class HelpQueryAdapter @Inject constructor(
    val queries: List<HelpQueryType>
) : BaseAdapter() {

    /**
     * Maps an adapter position to a list index, so position 3 returns queries[2], and the hint
     * position returns null.
     */
    override fun getItem(position: Int): HelpQueryType? {
        return if (position == 0) null else queries[position - 1]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            inflateView(parent, convertView, position, R.layout.view_item_spinner_hint)
                .also { view -> bindHint(ViewItemSpinnerHintBinding.bind(view)) }
        } else {
            inflateView(parent, convertView, position, R.layout.view_item_spinner)
                .also { view ->
                    bindQuery(getItem(position)!!, ViewItemSpinnerBinding.bind(view))
                }
        }
    }

    /**
     * The count is one more than the list, so 4 queries give 5 rows, and an empty list still shows
     * the hint.
     */
    override fun getCount() = queries.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun isEnabled(position: Int) = position > 0

    private fun bindHint(binding: ViewItemSpinnerHintBinding) {
        binding.text.apply {
            text = resources.getText(R.string.help_form_hint_select_query)
        }
    }

    private fun bindQuery(helpQuery: HelpQueryType, binding: ViewItemSpinnerBinding) {
        binding.text.apply {
            text = helpQuery.displayName
        }
    }

    // Reuses convertView only when its tag matches the view type of the position.
    private fun inflateView(
        parent: ViewGroup,
        convertView: View?,
        position: Int,
        @LayoutRes layoutId: Int
    ): View {
        val viewType = getItemViewType(position)
        if (convertView != null && convertView.tag == viewType) {
            return convertView
        }
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with attachToRoot false so that the adapter view adds it itself,
        // and it is tagged with its view type for later reuse checks.
        return inflater.inflate(layoutId, parent, false)
            .also { it.tag = viewType }
    }
}

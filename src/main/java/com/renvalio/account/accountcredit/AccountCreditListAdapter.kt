/*
 * Shows credit history rows in a RecyclerView. Each row gets a dd/MM/yyyy date parsed from the
 * item's ISO 8601 string, a description chosen by transaction type, and an amount formatted by
 * MoneyFormatter with a leading plus sign when positive. setHistory replaces the whole list and
 * redraws every row.
 */
package com.renvalio.account.accountcredit

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.account.R
import com.renvalio.consumer.api.repository.model.CreditHistoryItem
import com.renvalio.consumer.api.repository.model.TransactionType
import com.renvalio.consumer.api.repository.model.getTransactionType
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.time.Dates
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AccountCreditListAdapter(private val resources: Resources, private val moneyFormatter: MoneyFormatter) : RecyclerView.Adapter<AccountCreditListAdapter.ViewHolder>() {
    /**
     * Locale.US keeps the digits and separators fixed whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    /**
     * This is null until setHistory is called. getItemCount then reports 0, so the non-null
     * assertions in onBindViewHolder are not reached.
     */
    private var history: List<CreditHistoryItem>? = null

    override fun getItemCount(): Int = history?.size ?: 0

    fun setHistory(accountCreditItems: List<CreditHistoryItem>?) {
        history = accountCreditItems
        // Every row is rebound, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Destructuring follows the component order of CreditHistoryItem, and the fourth component
        // is ignored.
        val (dateString, description, amount, _, paycode, orderId) = history!![position]
        val type = history!![position].getTransactionType()

        // Recycled holders keep the previous row's text, so the date is cleared first; a parse
        // failure leaves it blank.
        holder.textViewDate.text = ""
        if (!TextUtils.isEmpty(dateString)) {
            try {
                holder.textViewDate.text = dateFormat.format(Date(Dates.parseISO8601Date(dateString)))
            } catch (e: ParseException) {
                // An unparseable date leaves the date text empty.
            }
        }
        holder.textViewDescription.text = ""
        when (type) {
            is TransactionType.Order, is TransactionType.BadOrder -> {
                // An orderId of -1 leaves the description blank, as do types that match no branch.
                if (orderId != -1) {
                    holder.textViewDescription.text = resources.getString(R.string.account_credit_history_order, orderId.toString())
                }
            }
            is TransactionType.PayCode -> {
                if (paycode.isNotEmpty()) {
                    holder.textViewDescription.text = resources.getString(R.string.account_credit_history_paycode, paycode)
                }
            }
            is TransactionType.Credit -> {
                holder.textViewDescription.text = description
            }
            else -> {
            }
        }
        // For an amount of 5 the formatted text gets a "+" prefix, while zero and negative amounts
        // keep the formatter's own output.
        var amountAsString = moneyFormatter.formatMoney(amount.toDouble(), false).toString()
        if (amount > 0) {
            amountAsString = "+$amountAsString"
        }
        holder.textViewAmount.text = amountAsString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = R.layout.global_item_credit_history_line
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches the view itself.
        return ViewHolder(inflater.inflate(layout, parent, false))
    }

    /**
     * Looks up the three text views once per holder, so binding only sets their text.
     */
    internal class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var textViewDate: TextView = v.findViewById(R.id.credit_history_date)
        var textViewDescription: TextView = v.findViewById(R.id.credit_history_description)
        var textViewAmount: TextView = v.findViewById(R.id.credit_history_amount)
    }
}

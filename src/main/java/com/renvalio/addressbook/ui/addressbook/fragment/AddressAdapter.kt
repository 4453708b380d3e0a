/*
 * Shows ConsumerAddress rows in a RecyclerView, with ListAdapter diffing updates through
 * DiffCallbackAddress. onCreateViewHolder inflates one row binding per holder. onBindViewHolder
 * passes the item at a position and the shared callback to ItemViewHolder.bind. bind fills or
 * hides each text field and sends row taps and edit-button taps back to the Callback.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.databinding.GlobalItemAddressBookLineBinding
import com.renvalio.consumer.api.repository.model.ConsumerAddress

internal class AddressAdapter(
    private val callback: Callback
) : ListAdapter<ConsumerAddress, AddressAdapter.ItemViewHolder>(DiffCallbackAddress()) {

    interface Callback {
        fun onClickAddress(address: ConsumerAddress)
        fun onEditAddress(address: ConsumerAddress)
    }

    class ItemViewHolder(private val binding: GlobalItemAddressBookLineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each rebind of a recycled holder replaces both click listeners and sets every field's
         * visibility again, so nothing from the previous address stays visible.
         */
        fun bind(address: ConsumerAddress, callback: Callback) {
            binding.apply {

                root.setOnClickListener { view ->
                    notifyClick(callback, address, view)
                }

                val city = address.city
                // setHiddenWhen returns true when it hides the view, so text is set only on
                // visible fields; a city of only spaces hides the view and leaves its old text
                // unseen.
                if (!addressBookAddressCity.setHiddenWhen(city.isNullOrBlank())) addressBookAddressCity.text = city

                val line1 = address.line1
                if (!addressBookAddressLine1.setHiddenWhen(line1.isNullOrBlank())) addressBookAddressLine1.text = line1

                val line2 = address.line2
                if (!addressBookAddressLine2.setHiddenWhen(line2.isNullOrBlank())) addressBookAddressLine2.text = line2

                val line3 = address.line3
                if (!addressBookAddressLine3.setHiddenWhen(line3.isNullOrBlank())) addressBookAddressLine3.text = line3

                val line4 = address.line4
                if (!addressBookAddressLine4.setHiddenWhen(line4.isNullOrBlank())) addressBookAddressLine4.text = line4

                val addressName = address.addressName
                // addressName is checked with isBlank rather than isNullOrBlank, so it is used
                // here as a non-null value.
                if (!addressBookAddressName.setHiddenWhen(addressName.isBlank())) addressBookAddressName.text =
                    addressName

                val zipCode = address.zipCode
                // The postcode is shown through the address_zipcode format string, not as raw
                // text.
                if (!addressBookAddressPostcode.setHiddenWhen(zipCode.isNullOrBlank())) addressBookAddressPostcode.text =
                    root.resources.getString(R.string.address_zipcode, zipCode)

                buttonEditAddress.apply {
                    // The description embeds the zip code whether or not the postcode row is
                    // visible.
                    val description =
                        resources.getString(R.string.customer_details_action_edit_address)
                            .format(address.zipCode)
                    contentDescription = description

                    setOnClickListener { view ->
                        notifyEdit(callback, address, view)
                    }
                }
            }
        }

        companion object {
            private fun notifyClick(callback: Callback, address: ConsumerAddress, view: View) {
                callback.onClickAddress(address)
            }

            private fun notifyEdit(callback: Callback, address: ConsumerAddress, view: View) {
                callback.onEditAddress(address)
            }
        }


    }

    /**
     * getItem reads from the list most recently submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            GlobalItemAddressBookLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}

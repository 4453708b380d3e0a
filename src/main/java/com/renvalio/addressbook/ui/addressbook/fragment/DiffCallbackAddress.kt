package com.renvalio.addressbook.ui.addressbook.fragment

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/** Two rows show the same address when their ids match; its contents when all its fields match. */
class DiffCallbackAddress : DiffUtil.ItemCallback<ConsumerAddress>() {

    override fun areItemsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean =
        oldItem.addressId == newItem.addressId

    override fun areContentsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean =
        oldItem == newItem
}

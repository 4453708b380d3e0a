/*
 * Connects the address-book layout to the ViewModel's UI state and turns clicks into Callback
 * calls. A ViewFlipper shows one of four panes, chosen by the index constants, as each state
 * arrives in handleUiState. Row clicks come from the adapter, which receives this binder as its
 * callback. The add and retry buttons are wired in init.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.view.View
import android.widget.Button
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.addressbook.ui.R
import com.renvalio.addressbook.ui.common.AddressBookUiState
import com.renvalio.consumer.api.repository.model.ConsumerAddress

class AddressBookViewBinder(
    view: View,
    private val callback: Callback
) : AddressAdapter.Callback {

    /**
     * Assigned in setUpRecyclerView during init, so it is set before handleUiState can submit a
     * list.
     */
    private lateinit var adapter: AddressAdapter
    /**
     * Property initializers run before the init block, so these views are resolved before
     * listeners and the adapter are attached.
     */
    private val viewFlipper = view.findViewById<ViewFlipper>(R.id.view_flipper_root)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.list_address_book)
    private val addNewAddressListButton = view.findViewById<Button>(R.id.button_add_new_address_list)
    private val addNewAddressEmptyButton = view.findViewById<Button>(R.id.button_add_new_address_empty)
    private val retryButton = view.findViewById<Button>(R.id.error_pane_button_retry)

    init {
        setUpRecyclerView(view)
        // The list-pane and empty-pane add buttons both lead to the same callback, so the
        // new-address flow is reachable whether or not addresses exist.
        addNewAddressListButton.setOnClickListener { callback.newAddressPromptClicked() }
        addNewAddressEmptyButton.setOnClickListener { callback.newAddressPromptClicked() }
        retryButton.setOnClickListener { callback.refresh() }
    }

    private fun showList(addressList: List<ConsumerAddress>) {
        // An empty Success shows the empty pane and skips submitList, so the adapter keeps
        // whatever list it last held.
        if (addressList.isEmpty()) {
            showEmptyState()
        } else {
            submitList(addressList)
        }
    }

    private fun setUpRecyclerView(view: View) {
        adapter = AddressAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
    }

    private fun submitList(addressList: List<ConsumerAddress>) {
        // The content pane is shown before the list is handed to the adapter.
        viewFlipper.displayedChild = INDEX_CONTENT
        adapter.submitList(addressList)
    }

    private fun showEmptyState() {
        viewFlipper.displayedChild = INDEX_EMPTY
    }

    private fun showErrorState() {
        viewFlipper.displayedChild = INDEX_ERROR
    }

    private fun showProgress() {
        viewFlipper.displayedChild = INDEX_PROGRESS
    }

    /**
     * Each state selects exactly one pane. Success with an empty list lands on INDEX_EMPTY, not
     * INDEX_CONTENT.
     */
    fun handleUiState(uiState: AddressBookUiState<List<ConsumerAddress>>) {
        when (uiState) {
            is AddressBookUiState.Success -> showList(addressList = uiState.data)
            AddressBookUiState.Error -> showErrorState()
            AddressBookUiState.Loading -> showProgress()
        }
    }

    /**
     * Adapter row events are forwarded unchanged to the owner's Callback.
     */
    override fun onClickAddress(address: ConsumerAddress) {
        callback.addressSelected(consumerAddress = address)
    }

    override fun onEditAddress(address: ConsumerAddress) {
        callback.onEditAddress(address)
    }

    /**
     * Implemented by the owner of this binder. refresh is fired by the error pane's retry button.
     */
    interface Callback {
        fun addressSelected(consumerAddress: ConsumerAddress)
        fun newAddressPromptClicked()
        fun refresh()
        fun onEditAddress(consumerAddress: ConsumerAddress)
    }

    /**
     * These values are ViewFlipper child positions, so they must follow the order of the children
     * inside view_flipper_root.
     */
    companion object {
        const val INDEX_PROGRESS = 0
        const val INDEX_CONTENT = 1
        const val INDEX_EMPTY = 2
        const val INDEX_ERROR = 3
    }
}

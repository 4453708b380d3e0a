/*
 * Wires the global settings fragment's views. It builds the list adapter on construction, passes
 * new setting lists to it, shows or hides the version text, and forwards item taps to its own
 * Callback. Because the adapter is set up in init, the handle methods can be called any time after
 * construction.
 */
package com.renvalio.settings.ui.fragment

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.settings.databinding.FragmentGlobalSettingsBinding
import com.renvalio.settings.ui.fragment.model.DisplaySetting
import com.renvalio.settings.ui.fragment.model.DisplayVersionCode

internal class SettingsBinder(
    private val binding: FragmentGlobalSettingsBinding,
    private val callback: Callback
) : SettingsAdapter.Callback {

    private lateinit var adapter: SettingsAdapter

    init {
        setUpAdapter()
    }

    private fun setUpAdapter() {
        // The binder itself is the adapter's callback and relays clicks through onClickItem.
        adapter = SettingsAdapter(this)
        binding.recyclerViewSettings.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerViewSettings.adapter = adapter
    }

    fun handleSettings(list: List<DisplaySetting>) {
        // submitList diffs the new list against the current one in the background and applies only
        // the changes.
        adapter.submitList(list)
    }

    fun handleVersionCode(displayVersionCode: DisplayVersionCode) {
        when (displayVersionCode) {
            is DisplayVersionCode.Show -> {
                // Visibility is set on both branches, so an earlier Hide is undone by a later
                // Show.
                binding.textViewVersion.isVisible = true
                binding.textViewVersion.text = displayVersionCode.versionCode
            }
            DisplayVersionCode.Hide -> {
                binding.textViewVersion.isVisible = false
            }
        }
    }

    override fun onClickItem(item: DisplaySetting.Item) {
        callback.onClickItem(item)
    }

    interface Callback {

        fun onClickItem(item: DisplaySetting.Item)
    }
}

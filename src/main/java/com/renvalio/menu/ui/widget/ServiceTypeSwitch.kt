/*
 * The view keeps the selected type and each side's availability as binder calls set them, and taps
 * pass through switchTo before reaching the listener. The progress dots double as the in-flight
 * flag: showing them blocks further taps, and setServiceType hides them once the new type is
 * confirmed. Until that first call the type is null, so a tap on either available side is passed
 * on.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.renvalio.menu.databinding.LayoutServiceTypeSwitchBinding
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinderView

/**
 * The basket's delivery / collection toggle. Tapping the side that is not selected (and is
 * available) tells the listener to switch to it; the dots show while the switch is on its way.
 */
class ServiceTypeSwitch(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), ServiceTypeSwitchBinderView {

    private val binding = LayoutServiceTypeSwitchBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as the no-op listener, so a tap before one is set still shows the dots, and they stay
     * until setServiceType.
     */
    private var listener: OnSwitchListener = OnSwitchListener.NO_OP
    private var serviceType: ServiceType? = null
    private var deliveryAvailable = true
    private var collectionAvailable = true

    init {
        binding.progressDots.isVisible = false
        binding.deliveryTextView.setOnClickListener { switchTo(ServiceType.DELIVERY) }
        binding.collectionTextView.setOnClickListener { switchTo(ServiceType.COLLECTION) }
    }

    fun setOnSwitchListener(onSwitchListener: OnSwitchListener) {
        listener = onSwitchListener
    }

    fun getServiceType(): ServiceType? = serviceType

    fun showProgress() {
        binding.progressDots.isVisible = true
    }

    fun hideProgress() {
        binding.progressDots.isVisible = false
    }

    private fun switchTo(toType: ServiceType) {
        val available = if (toType == ServiceType.DELIVERY) deliveryAvailable else collectionAvailable
        // Ignores taps on the current type, on an unavailable side, and while a switch is already
        // pending.
        if (toType == serviceType || !available || binding.progressDots.isVisible) return
        showProgress()
        listener.onSwitch(toType)
    }

    override fun setServiceType(serviceType: ServiceType) {
        this.serviceType = serviceType
        hideProgress()
    }

    /**
     * Each show method marks its side available again and re-enables it, undoing an earlier
     * unavailable call.
     */
    override fun showDeliveryUnselected(deliveryIcon: Drawable?) {
        deliveryAvailable = true
        show(binding.deliveryTextView, deliveryIcon, selected = false)
    }

    override fun showCollectionUnselected(collectionIcon: Drawable?) {
        collectionAvailable = true
        show(binding.collectionTextView, collectionIcon, selected = false)
    }

    override fun showDeliverySelected(deliveryIcon: Drawable?) {
        deliveryAvailable = true
        show(binding.deliveryTextView, deliveryIcon, selected = true)
    }

    override fun showCollectionSelected(collectionIcon: Drawable?) {
        collectionAvailable = true
        show(binding.collectionTextView, collectionIcon, selected = true)
    }

    /**
     * Unavailable clears the flag as well as disabling and deselecting the view, so switchTo
     * refuses this side even if a click reaches it.
     */
    override fun showDeliveryUnavailable() {
        deliveryAvailable = false
        binding.deliveryTextView.isEnabled = false
        binding.deliveryTextView.isSelected = false
    }

    override fun showCollectionUnavailable() {
        collectionAvailable = false
        binding.collectionTextView.isEnabled = false
        binding.collectionTextView.isSelected = false
    }

    /**
     * The icon goes at the start edge, sized by its own bounds, and a null icon clears it.
     */
    private fun show(textView: android.widget.TextView, icon: Drawable?, selected: Boolean) {
        textView.isEnabled = true
        textView.isSelected = selected
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}

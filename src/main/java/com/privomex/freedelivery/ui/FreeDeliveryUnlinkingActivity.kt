/*
 * Activity that builds its own free-delivery dependency component from the application's base
 * component and injects itself with it during creation.
 */
package com.privomex.freedelivery.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import di.baseComponent
import di.managedComponent

import freedeliverydi.DaggerFreeDeliveryComponent

class FreeDeliveryUnlinkingActivity : AppCompatActivity() {

    private val component = managedComponent(this) {
        DaggerFreeDeliveryComponent.factory()
            .create(baseComponent(applicationContext))
    }

    private val libComponent get() = component.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected members are set before the base
        // activity's creation runs.
        libComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}

@file:JvmName("ViewBindingExtKt")

package com.renvalio.utilities.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Lazily creates a binding from the fragment's view and clears it when the view lifecycle is destroyed.
 */
@Deprecated(
    "not recommended for use",
    replaceWith = ReplaceWith("https://developer.android.com/topic/libraries/view-binding#fragments")
)
/**
 * The binding is built on first access from requireView(). Reading it while the fragment has no
 * view throws.
 */
inline fun <T> Fragment.binding(crossinline block: (View) -> T): Lazy<T> {
    return object : Lazy<T> {
        private var binding: T? = null
        override val value: T
            get() {
                if (binding == null) {
                    // After the view is destroyed, binding is null again, so the next access binds
                    // the recreated view, not the old one.
                    binding = block(requireView())
                }
                return binding!!
            }
        override fun isInitialized() = binding != null

        /**
         * register the observer to the lifecycle of the fragment
         *
         * When the fragment is created, the [viewLifecycleOwnerLiveDataObserver] is added to
         * the fragment's viewLifecycleOwnerLiveData. For every view lifecycle owner it receives,
         * [observeOwnerLifecycle] observes that owner's lifecycle, and when it is destroyed
         * the binding is set to null.
         */
        init {
            this@binding.lifecycle.addObserver(object : DefaultLifecycleObserver {

                val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { owner ->
                    owner?.let { observeOwnerLifecycle(it) }
                }

                override fun onCreate(owner: LifecycleOwner) {
                    // observeForever has no owner to end it. Only the removeObserver in onDestroy
                    // stops it.
                    viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
                }

                /**
                 * We need to remove the observer here to avoid the memory leak
                 * because [observeOwnerLifecycle]'s anonymous class has a reference to the outer class
                 */
                override fun onDestroy(owner: LifecycleOwner) {
                    viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                }

                private fun observeOwnerLifecycle(owner: LifecycleOwner) {
                    // Each new view lifecycle gets its own observer, which fires once when that
                    // view is destroyed.
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Dropping the binding releases the destroyed view hierarchy it points
                            // to.
                            binding = null
                        }
                    })
                }
            })
        }
    }
}

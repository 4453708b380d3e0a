package com.renvalio.checkout.ui.nativepay.view

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.databinding.ActivityNativePayBinding
import com.renvalio.checkout.ui.nativepay.di.DaggerNativePayActivityComponent
import com.renvalio.checkout.ui.nativepay.di.NativePayActivityComponent
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.di.getComponent
import com.renvalio.di.managedComponent

/**
 * The native pay screen (dispatcher://native-pay): hosts [NativePayFragment], which confirms and pays
 * an order created by the native checkout with the wallet or PayPal data in the intent. Its
 * component is the parent of the fragment's.
 */
internal class NativePayActivity : AppCompatActivity(), HasComponent {

    override val component: NativePayActivityComponent by managedComponent {
        DaggerNativePayActivityComponent.builder()
            .activity(this)
            .appComponent(application.getComponent<AppComponent>())
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the payment details out of screenshots, as on the checkout screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val binding = ActivityNativePayBinding.inflate(layoutInflater)
        binding.root.id = R.id.native_pay_fragment_container
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.native_pay_fragment_container, NativePayFragment.newInstance(), NativePayFragment.TAG)
                .commitNow()
        }
    }

    /** Wallet sheet and login results reach the fragment, which hands them to its delegates. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag(NativePayFragment.TAG) as? NativePayFragment)
            ?.onActivityResult(requestCode, resultCode, data)
    }
}

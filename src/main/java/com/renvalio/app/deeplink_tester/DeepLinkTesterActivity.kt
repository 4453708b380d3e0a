package com.renvalio.app.deeplink_tester

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.deeplink_tester.di.DaggerDeepLinkTesterComponent
import com.renvalio.app.deeplink_tester.generators.DeepLinkGenerator
import com.renvalio.app.deeplink_tester.list.DeepLinkListAdapter
import com.renvalio.app.deeplink_tester.list.DeepLinkSelectionListener
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.test_uitools.deeplink_tester.R
import com.renvalio.test_uitools.deeplink_tester.databinding.ActivityDeeplinkTesterBinding
import javax.inject.Inject

/**
 * The debug menu's deep-link tester (`debug://deeplink-tester`): lists the app's deep links by
 * region and type, and opens the one typed or picked as the system would open it.
 */
class DeepLinkTesterActivity : AppCompatActivity() {

    @Inject
    lateinit var countryCode: CountryCode

    private val generator = DeepLinkGenerator()
    private lateinit var adapter: DeepLinkListAdapter
    private lateinit var list: RecyclerView
    private var shown = DeepLinkContext()

    private val listener = object : DeepLinkSelectionListener {
        override fun lookup(region: Region, deepLink: String) = openDeepLink(deepLink)
        override fun filterBy(region: Region, type: DeepLinkType) {
            // Spinners may tell their selection while the list lays out its header: refilter after it.
            if (region != shown.region || type != shown.deepLinkType) list.post { showLinks(region, type) }
        }
        override fun deepLinkSelection() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::countryCode.isInitialized) {
            DaggerDeepLinkTesterComponent.builder()
                .activity(this)
                .appComponent(AppComponent.instance)
                .build()
                .inject(this)
        }
        super.onCreate(savedInstanceState)
        setTitle(R.string.deeplink_tester_title)
        val binding = ActivityDeeplinkTesterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = DeepLinkListAdapter(listener)
        list = binding.deepLinkList
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        showLinks(Region.valueOfIgnoreCase(countryCode.name), DeepLinkType.ALL)
    }

    private fun showLinks(region: Region, type: DeepLinkType) {
        val links = generator.getAllLinks(region).filter { type == DeepLinkType.ALL || it.type == type }
        shown = DeepLinkContext(links, region, type)
        adapter.setDeepLinkContext(shown)
    }

    /**
     * Opens [deepLink] with an implicit intent limited to this app, as the system would; a link that
     * no manifest filter takes (the app's custom schemes) goes to the deep-link entry by its class.
     */
    internal fun openDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink.trim())
        if (uri.scheme.isNullOrEmpty()) {
            Toast.makeText(this, R.string.deeplink_tester_no_handler, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(packageName)
        if (packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            intent.setClassName(this, DEEP_LINK_ENTRY)
        }
        startActivity(intent)
    }

    companion object {
        private const val DEEP_LINK_ENTRY = "com.renvalio.links.GlobalDeepLinkDispatcherActivity"
    }
}

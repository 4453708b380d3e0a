/*
 * Shows stamp cards as a collapsing header above a tabbed pager. onCreate inflates the layout,
 * then sets up the toolbar, the app bar and the pager. The toolbar step installs the support
 * action bar whose up button onOptionsItemSelected handles. Scrolling the app bar fades the header
 * views and recomputes the expanded title margin. The pager is kept in a field so a back press can
 * return from the help tab to the stamps tab before the screen closes.
 */
package com.renvalio.offers.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.di.managedComponent
import com.renvalio.offers.R
import com.renvalio.offers.di.DaggerOffersComponent
import com.renvalio.offers.di.OffersComponent
import com.renvalio.offers.scaffold.isPermanentShadowEnabled
import com.renvalio.offers.ui.stamps.StampTabPage
import com.renvalio.offers.ui.stamps.StampsFragmentStateAdapter
import kotlin.math.abs
import kotlin.math.pow

public class StampCardsActivity : AppCompatActivity(), HasComponent {

    /**
     * Created lazily on the first read of component, from this activity and the app-wide
     * component.
     */
    private val componentLazy: Lazy<OffersComponent> = managedComponent {
        DaggerOffersComponent
            .builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
    }
    /**
     * Null until setupViewPager runs; onBackPressed reads it to choose between switching tabs and
     * leaving.
     */
    private var viewPager: ViewPager2? = null

    override val component: OffersComponent
        get() = componentLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stamp_cards)

        // Works with the insets listener in setupAppBar, which pads the app bar by the top inset
        // so its content sits below the transparent status bar.
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        setupToolbar()
        setupAppBar()
        setupViewPager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar's up button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            elevation = resources.getDimension(R.dimen.shadow_app_bar)
            setHomeActionContentDescription(R.string.offers_stamp_up_button_cd)
        }
    }

    private fun setupAppBar() {
        val appBar = findViewById<AppBarLayout>(R.id.appbar_layout)
        val headerTagline = findViewById<TextView>(R.id.stamps_header_tagline)
        val doodle = findViewById<ImageView>(R.id.stamps_doodle_image_view)
        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)

        val typeface = ResourcesCompat.getFont(this, R.font.just_eat_basis_bold)
        collapsingToolbar.setCollapsedTitleTypeface(typeface)
        collapsingToolbar.setExpandedTitleTypeface(typeface)

        appBar.isPermanentShadowEnabled = true
        appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val alphaFraction = abs(verticalOffset).toFloat() / appBar.totalScrollRange
            // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed,
            // so the fraction runs 0 to 1. The tagline fades far faster than the doodle: at half
            // collapsed it gets 1/1.5^10 ≈ 0.017 while the doodle is still at 0.5, and fully
            // collapsed it gets 1/1024.
            headerTagline.alpha = 1F / (1F + alphaFraction).pow(10)
            doodle.alpha = 1F - alphaFraction
            // Recomputed on each offset change, so the title margin follows the tagline's current
            // measured height.
            updateHeaderMargin(collapsingToolbar, headerTagline)
        }

        appBar.setOnApplyWindowInsetsListener { _, windowInsets ->
            val topPadding = windowInsets.systemWindowInsetTop
            appBar.setPadding(appBar.paddingLeft, topPadding, appBar.paddingRight, appBar.paddingBottom)
            // Only the top inset is applied, as padding, and the insets are consumed so the app
            // bar's children do not receive them.
            return@setOnApplyWindowInsetsListener windowInsets.consumeSystemWindowInsets()
        }
    }

    private fun updateHeaderMargin(collapsingToolbar: CollapsingToolbarLayout, headerTagline: TextView) {
        val gridSpacing = resources.getDimensionPixelSize(R.dimen.grid_16)
        val bottomOffset = resources.getDimensionPixelSize(R.dimen.offers_stamp_header_tagline_bottom_offset)
        // For example, a 40 px tagline with 16 px spacing and an 8 px offset puts the expanded
        // title 64 px above the bottom.
        val marginBottom = headerTagline.height + gridSpacing + bottomOffset
        // Setting the margin requests a layout, and each layout reports the offset again: set it only when it changes.
        if (collapsingToolbar.expandedTitleMarginBottom != marginBottom) collapsingToolbar.expandedTitleMarginBottom = marginBottom
    }

    private fun setupViewPager() {
        viewPager = findViewById<ViewPager2>(R.id.stamps_view_pager)
        val tabLayout = findViewById<TabLayout>(R.id.stamps_tab_layout)

        viewPager?.apply {
            adapter = StampsFragmentStateAdapter(this@StampCardsActivity)
            // Swiping is off, so pages change only through the tabs or onBackPressed.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }

        val pageTitles = resources.getStringArray(R.array.offers_stamp_page_titles)
        // Each page position indexes the title array, so the array needs at least as many entries
        // as the adapter has pages.
        TabLayoutMediator(tabLayout, viewPager!!) { tab, position ->
            tab.text = pageTitles[position]
        }.attach()
    }

    @SuppressWarnings("MagicNumber")
    override fun onBackPressed() {
        // Back from the help tab goes to the stamps tab; from any other tab it uses the default
        // behaviour.
        if (viewPager?.currentItem == StampTabPage.HELP.tabNumber) {
            viewPager?.setCurrentItem(StampTabPage.STAMPS.tabNumber)
        } else {
            super.onBackPressed()
        }
    }
}

/*
 * Injects its dependencies before super.onCreate and then inflates the FAQ list layout. The
 * listing and searching happen in the fragment that layout shows.
 */
package com.renvalio.helpcentre.ui.article

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.helpcentre.databinding.ActivityFaqArticleListBinding
import com.renvalio.helpcentre.di.HelpCentreComponent

/**
 * The searchable list of every help article ([FaqArticleListFragment]); dispatcher://help_faq_list.
 */
class FaqArticleListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        HelpCentreComponent.component().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityFaqArticleListBinding.inflate(layoutInflater).root)
    }
}

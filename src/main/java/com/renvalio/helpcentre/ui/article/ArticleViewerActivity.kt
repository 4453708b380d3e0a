/*
 * Inflates the article viewer layout and sets up the help toolbar with the article title. Up
 * navigation acts the same as Back.
 */
package com.renvalio.helpcentre.ui.article

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.databinding.ActivityArticleViewerBinding
import com.renvalio.helpcentre.di.HelpCentreComponent
import com.renvalio.helpcentre.util.UiUtils

/**
 * Shows one help article ([ArticleViewerFragment]); opened by [com.renvalio.helpcentre.HelpCentreIntentCreator.newViewArticleIdIntent]
 * and by dispatcher://help_article?articleId.
 */
class ArticleViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so fields are set before super.onCreate recreates
        // any saved fragments.
        HelpCentreComponent.component().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityArticleViewerBinding.inflate(layoutInflater).root)
        UiUtils.setupHelpToolbar(this, R.string.title_article)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

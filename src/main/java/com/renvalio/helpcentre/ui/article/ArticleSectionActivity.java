/*
 * Shows one help centre article section: onCreate injects the repository and configuration,
 * inflates the section layout, reads the section ID from the launching intent, looks the section
 * up in the repository and puts its name in the help toolbar, or null when no section is found.
 */
package com.renvalio.helpcentre.ui.article;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.di.HelpCentreComponent;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.util.UiUtils;

import javax.inject.Inject;

/**
 * Activity hosting a help centre article section, titled with the section's name
 */

@SuppressWarnings("PMD.BeanMembersShouldSerialize")
public class ArticleSectionActivity extends AppCompatActivity {


    /**
     * Left null, injectDependencies fills it from HelpCentreComponent.Companion.component();
     * setDiComponent can set it beforehand so injection comes from another component.
     */
    private HelpCentreComponent component;

    @Inject
    ArticleRepository mArticleRepository;

    @Inject
    HelpCentreConfiguration mHelpCentreConfiguration;

    private Section getSectionFromIntent() {

        if (getIntent() != null) {
            // An absent extra reads as 0, which is still passed to the repository.
            long sectionId = getIntent().getLongExtra(
                    "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_SECTION_ID", 0);

            return mArticleRepository.getSectionForId(sectionId);
        }
        return null;
    }

    private void injectDependencies() {
        if (component == null) {
            component = HelpCentreComponent.Companion.component();
        }

        component.inject(this);
    }

    @Override
    protected void onCreate(
            @Nullable
                    Bundle savedInstanceState) {

        // Must come before getSectionFromIntent, which reads mArticleRepository.
        injectDependencies();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_section);

        Section section = getSectionFromIntent();

        UiUtils.setupHelpToolbar(this, section != null ? section.getName() : null);
    }

    @VisibleForTesting
    public void setDiComponent(HelpCentreComponent override) {
        // Only takes effect if called before onCreate, since injection happens there once.
        component = override;
    }
}

/*
 * Registers a single binding: the given article binder under the ordinal of the ARTICLE nugget
 * type, which is the same key the adapter uses as that row's view type.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.justrecycle.RecyclerAdapter;

public class ArticleBinderRegistrar extends RecyclerAdapter.BinderRegistrar {

    private final ArticleBinder articleBinder;

    public ArticleBinderRegistrar(ArticleBinder articleBinder) {
        this.articleBinder = articleBinder;
    }

    @Override
    public void registerBindings() {
        registerBinder(HelpCentreNugget.Type.ARTICLE.ordinal(), articleBinder);
    }
}

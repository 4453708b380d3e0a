/*
 * Base for action providers that runs Dagger injection in its constructor, so subclass @Inject
 * fields are set before subclass constructor bodies run.
 */
package com.renvalio.app.view;

import android.content.Context;

import com.actionbarsherlock.view.ActionProvider;
import com.renvalio.app.JEApplication;

public abstract class JEActionProvider extends ActionProvider {

    public JEActionProvider(Context context) {
        super(context);

        // inject with Dagger
        JEApplication.getInstance(context).getObjectGraph().inject(this);
    }

}

/*
 * Base cursor adapter that injects its dependencies from the application's object graph inside the
 * constructor, so subclasses get their @Inject fields set during construction.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;

import com.renvalio.app.JEApplication;

public abstract class JESimpleCursorAdapter extends SimpleCursorAdapter {

    public JESimpleCursorAdapter(final Context context, final int layout, final Cursor c, final String[] from, final int[] to, final int flags) {
        super(context, layout, c, from, to, flags);

        JEApplication.getInstance(context).getObjectGraph().inject(this);
    }
}

/*
 * Collapsible text view that, after the usual toggle on each click, builds a GTMSimpleEvent for
 * "/menu" and passes it to the b method of an injected Otto Bus. The bus field is filled in the
 * constructor from the application's object graph.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renvalio.app.JEApplication;
import com.renvalio.app.events.GTMSimpleEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class CollapsibleTextViewForMenu extends CollapsibleTextView {

    @Inject Bus bus;

    public CollapsibleTextViewForMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Must run before any click, since onClick uses bus.
        JEApplication.getInstance(context).getObjectGraph().inject(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        bus.b(new GTMSimpleEvent("/menu", "tap", "info expander"));
    }
}

/*
 * Presenter that sets the footer from the white-labeling feature. When that feature's state is
 * ENABLED it hides the powered-by footer, and for any other state it shows it. a() does nothing if
 * the weak view reference or the view it holds is null.
 */
package com.instabug.survey.ui.j.p;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;

class e extends BasePresenter<d> implements c {

    public e(d view) {
        super(view);
    }

    public void a() {
        if (view != null) {
            d poweredByView = view.get();
            if (poweredByView != null){
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                    poweredByView.hidePoweredByFooter();
                } else {
                    poweredByView.showPoweredByFooter();
                }
            }
        }
    }
}

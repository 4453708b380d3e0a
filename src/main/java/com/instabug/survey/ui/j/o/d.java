/*
 * View contract with two methods to show or hide the powered-by footer.
 */
package com.instabug.survey.ui.j.o;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface d extends BaseContract.View<Fragment>{
    void showPoweredByFooter();
    void hidePoweredByFooter();
}

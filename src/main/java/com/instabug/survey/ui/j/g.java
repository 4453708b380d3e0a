/*
 * View contract that receives a survey through f and lets a presenter show or hide the powered-by
 * footer.
 */
package com.instabug.survey.ui.j;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface g extends BaseContract.View<Fragment> {

    void f(Survey survey);

    void hidePoweredByFooter();

    void showPoweredByFooter();
}

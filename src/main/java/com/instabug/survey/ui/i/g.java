/*
 * Base class of both prompt fragments, c and d. For a question, it passes the fragment manager, a
 * fragment built from the survey and question, and two zeros to ui.d.a.
 */
package com.instabug.survey.ui.i;

import com.instabug.survey.models.Survey;

public abstract class g extends b {
    @Override
    protected void a(Survey survey, com.instabug.survey.models.b question) {
        com.instabug.survey.ui.d.a(
                getFragmentManager(),
                com.instabug.survey.ui.j.n.d.a.a(survey, question),
                0, 0
        );
    }
}

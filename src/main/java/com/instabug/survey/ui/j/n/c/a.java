/*
 * Question fragment whose d() hands f to the host activity. When c.o() is true it first calls
 * a_3.a with null and then the activity's a(f); otherwise it calls the activity's b(f). The
 * factory stores the question and a container-height flag in the arguments and attaches the
 * listener directly. h forwards a survey to a SurveyActivity host.
 */
package com.instabug.survey.ui.j.n.c;

import android.os.Bundle;

import com.instabug.survey.h.c;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.j.e;

public class a extends com.instabug.survey.ui.j.n.a {

    public static a a(boolean changeContainerHeight, b question, e listener) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putBoolean("should_change_container_height", changeContainerHeight);
        a fragment = new a();
        fragment.setArguments(args);
        // The listener is passed through a(listener) rather than the Bundle, which holds only the
        // question and the flag.
        fragment.a(listener);
        return fragment;
    }

    @Override
    public void d() {
        // When f is null, d() returns before anything reaches the activity.
        if (f == null) {
            return;
        }
        if (c.o()) {
            // Both branches act only when the host is a com.instabug.survey.ui.b; with any other
            // host, d() does nothing.
            if (getActivity() instanceof com.instabug.survey.ui.b) {
                if (a_3 != null) {
                    a_3.a((String) null);
                }
                ((com.instabug.survey.ui.b) getActivity()).a(f);
            }
        } else {
            if (getActivity() instanceof com.instabug.survey.ui.b) {
                ((com.instabug.survey.ui.b) getActivity()).b(f);
            }
        }
    }

    @Override
    public void h(Survey survey) {
        // Hands the survey on only when the host activity is a SurveyActivity.
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).a(survey);
        }
    }

}

package com.instabug.survey.ui.j;

import android.text.TextUtils;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.models.Survey;

/**
 * The view reference may be null, or may return null from get(). Every method checks both before
 * using it.
 */
public class h extends BasePresenter<g>
        implements f {

    private Survey a;

    public h(g view, Survey survey) {
        super(view);
        this.a = survey;
    }

    public void a() {
        if (view != null) {
            g surveyQuestionView = view.get();
            if (surveyQuestionView != null) {
                // The footer is hidden only while white labeling is ENABLED. Any other state shows
                // it.
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                    surveyQuestionView.hidePoweredByFooter();
                } else {
                    surveyQuestionView.showPoweredByFooter();
                }
            }
        }
    }

    public void b() {
        if (view != null && view.get() != null) {
            g surveyQuestionView = view.get();
            if (surveyQuestionView != null) {
                surveyQuestionView.f(a);
            }
        }
    }

    /**
     * Tells whether the survey is of type 2.
     *
     * @param survey       Survey
     * @return true if the survey type is 2
     */
    public boolean a(Survey survey) {
        return survey.getType() == 2;
    }

    /**
     * Tells whether the question at the given index has a non-empty answer.
     * For surveys of type 2 the index is chosen by the Google Play rating setting instead.
     *
     * @param survey         Survey
     * @param questionIndex index of the question to check
     * @return true if the question's answer is not empty
     */
    public boolean a(Survey survey, int questionIndex) {
        // For type 2 the passed index is overwritten: 1 when isGooglePlayAppRating(), else 2. For
        // example, a(survey, 0) on such a survey checks question 1.
        if (a(survey)) {
            questionIndex = survey.isGooglePlayAppRating() ? 1 : 2;
        }
        // The question list must hold the chosen index, or get() throws. A null answer and an
        // empty answer both count as unanswered.
        return !TextUtils.isEmpty(survey.getQuestions().get(questionIndex).a());
    }
}

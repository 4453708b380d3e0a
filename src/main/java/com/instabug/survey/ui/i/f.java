/*
 * View contract for the rating prompts. Two methods show the app rating or store rating prompt
 * from a nullable title, a message and two button texts. Six further methods each receive a
 * survey.
 */
package com.instabug.survey.ui.i;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface f extends BaseContract.View<Fragment> {

    void a(@Nullable String dialogTitle, String appRatingMessage, String appRatingPositive, String appRatingNegative);

    void b(@Nullable String dialogTitle, String storeRatingMessage, String storeRatingPositive, String storeRatingNegative);

    void a(Survey survey);

    void b(Survey survey);

    void c(Survey survey);

    void d(Survey survey);

    void e(Survey survey);

    void g(Survey survey);
}

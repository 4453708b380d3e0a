/*
 * Shows the same two rating prompts as standard alert dialogs through
 * InstabugAlertDialog.showAlertDialog instead of a custom layout. The factory puts the survey into
 * the fragment arguments under KEY_SURVEY_ARGUMENT. Each prompt method passes the title, message,
 * both button texts, a false flag and two click listeners. Each listener calls one a_3 method.
 */
package com.instabug.survey.ui.i;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.instabug.library.ui.custom.InstabugAlertDialog;
import com.instabug.survey.models.Survey;

public class d extends g {
    /**
     * Same argument setup as c's factory, so both prompt styles find the survey under the same
     * key.
     */
    public static d h(Survey survey){
        Bundle args = new Bundle();
        args.putSerializable("KEY_SURVEY_ARGUMENT", survey);
        d fragment = new d();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void a(@Nullable String title,
                  String message,
                  String positiveText,
                  String negativeText) {
        FragmentActivity activity = getActivity();
        // With no attached activity nothing is shown and neither listener can run.
        if (activity != null){
            InstabugAlertDialog.showAlertDialog(
                    activity,
                    title,
                    message,
                    positiveText,
                    negativeText,
                    false,
                    new DialogInterface.OnClickListener() {
                        // The first listener ends in a_3.d() and the second in a_3.g(), the same
                        // two handlers that c's custom app rating dialog reaches.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a_3.d();
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a_3.g();
                        }
                    });
        }
    }

    @Override
    public void b(@Nullable String title,
                  String message,
                  String positiveText,
                  String negativeText) {
        FragmentActivity activity = getActivity();
        if(activity != null){
            // Unlike c's version, the nullable title is passed on to the dialog here.
            InstabugAlertDialog.showAlertDialog(
                    activity,
                    title,
                    message,
                    positiveText,
                    negativeText,
                    false,
                    new DialogInterface.OnClickListener() {
                        // For the store rating the first listener calls a_3.e() and the second
                        // a_3.c(), the same targets that c's store rating dialog uses.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a_3.e();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            a_3.c();
                        }
                    });
        }
    }
}

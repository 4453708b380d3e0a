/*
 * Shows a survey's two rating prompts as dialogs with a custom layout: one asks for app rating
 * feedback and one asks for a store rating. The static factory puts the survey into the fragment
 * arguments. Each prompt method builds a dialog through the a.e builder from a layout, the message
 * and two button texts. It then sends each of the listener's three callbacks to its own a_3
 * method.
 */
package com.instabug.survey.ui.i;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

public class c extends g {

    /**
     * Puts the survey into a new arguments Bundle as a Serializable under KEY_SURVEY_ARGUMENT, and
     * sets that Bundle before the fragment is returned.
     */
    public static c h(Survey survey){
        Bundle args = new Bundle();
        args.putSerializable("KEY_SURVEY_ARGUMENT", survey);
        c fragment = new c();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void a(@Nullable String title,
                  String message,
                  String positiveText,
                  String negativeText) {
        FragmentActivity context = getActivity();
        // getActivity() is null when the fragment is not attached; in that case no dialog is built
        // and none of its callbacks can fire.
        if (context != null){
            new a.e(context)
                    .a(R.layout.instabug_custom_app_rating_feedback)
                    .a(message)
                    .c(positiveText)
                    .b(negativeText)
                    .a(new a.f() {
                        // The three callbacks go to a_3.g, a_3.a and a_3.d. The alert-style app
                        // rating prompt in d reaches the same g and d handlers, so both prompt
                        // styles end up in shared code.
                        @Override
                        public void a() {
                            a_3.g();
                        }

                        @Override
                        public void b() {
                            a_3.a();
                        }

                        @Override
                        public void c() {
                            a_3.d();
                        }
                    })
                    .a();
        }
    }

    @Override
    public void b(@Nullable String title,
                  String message,
                  String positiveText,
                  String negativeText) {
        FragmentActivity context = getActivity();
        if (context != null){
            // Built the same way as the app rating prompt but with the store rating layout; its
            // callbacks go to a_3.c, a_3.j and a_3.e, and d's store rating alert also uses c and
            // e.
            new a.e(context)
                    .a(R.layout.instabug_custom_store_rating)
                    .a(message)
                    .c(positiveText)
                    .b(negativeText)
                    .a(new a.f() {
                        @Override
                        public void a() {
                            a_3.c();
                        }

                        @Override
                        public void b() {
                            a_3.j();
                        }

                        @Override
                        public void c() {
                            a_3.e();
                        }
                    }).a();
        }
    }
}

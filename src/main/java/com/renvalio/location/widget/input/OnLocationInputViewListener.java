package com.renvalio.location.widget.input;

import android.view.View;

/**
 * Events raised by the location input view; every method must be implemented, or extend the
 * adapter instead.
 */
public interface OnLocationInputViewListener {
    /**
     * A shared instance that ignores every event. Use it as a default listener in place of null,
     * so callers need no null checks.
     */
    OnLocationInputViewListener NO_OP = new OnLocationInputViewListener() {
        @Override
        public void onSearchButtonClick(View view) {
        }

        @Override
        public void onClearButtonClick(View view) {
        }

        @Override
        public void onGeoLocateButtonClick(View view) {
        }

        @Override
        public void onGeoLocateButtonLongPress(View view) {
        }

        @Override
        public void onTextChanged(String s) {
        }

        @Override
        public void onInputViewClick(View view) {
        }

        @Override
        public void onInputViewTouch(View view) {
        }

        @Override
        public void onOpenDrawerButtonClicked(View v) {
        }
    };
    /**
     * Method triggered with the input is clicked.
     *
     * @param view Clicked button.
     */
    void onInputViewClick(View view);

    /**
     * Method triggered when the direct search button is clicked.
     *
     * @param view Clicked button.
     */
    void onSearchButtonClick(View view);

    /**
     * Method triggered when the clear text button is clicked.
     *
     * @param view Clicked button.
     */
    void onClearButtonClick(View view);

    /**
     * Method triggered when the geolocation button is clicked.
     *
     * @param view Clicked button.
     */
    void onGeoLocateButtonClick(View view);

    /**
     * Method triggered when the geolocation is long pressed.
     *
     * @param view Long pressed button.
     */
    void onGeoLocateButtonLongPress(View view);

    /**
     * Method triggered when the text inside the input is changed.
     *
     * @param s New input value.
     */
    void onTextChanged(String s);

    /**
     * Method triggered when the text inside the input is touched.
     *
     * @param s input touched.
     */
    void onInputViewTouch(View s);

    /**
     * Method triggered when the up navigation button is clicked.
     *
     * @param v Clicked button.
     */
    void onOpenDrawerButtonClicked(View v);

}

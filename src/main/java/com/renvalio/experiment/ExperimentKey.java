/*
 * Maps each experiment key constant to the experiment name string returned by getValue().
 */
package com.renvalio.experiment;

public enum ExperimentKey {
    VALID_TEST_EXP("BooleanExperiment"),
    INVALID_TEST_EXP("InvalidExperiment");
    private String mValue;

    ExperimentKey(final String value) {
        mValue = value;
    }

    public String getValue () { return mValue; }
}

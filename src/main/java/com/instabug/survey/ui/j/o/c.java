/*
 * Presenter contract that adds no methods to BaseContract.Presenter.
 */
package com.instabug.survey.ui.j.o;

import com.instabug.library.core.ui.BaseContract;

public interface c extends BaseContract.Presenter {
}

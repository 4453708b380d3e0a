/*
 * Presenter contract that adds no methods to BaseContract.Presenter.
 */
package com.instabug.survey.ui.i;

import com.instabug.library.core.ui.BaseContract;

public interface e extends BaseContract.Presenter {
}

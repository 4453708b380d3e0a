/*
 * Presenter contract that adds no methods to BaseContract.Presenter.
 */
package com.instabug.survey.ui.j;

import com.instabug.library.core.ui.BaseContract;

public interface f extends BaseContract.Presenter {
}

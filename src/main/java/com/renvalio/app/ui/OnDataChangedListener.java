package com.renvalio.app.ui;

/**
 * Listener interested in changes to data
 */
public interface OnDataChangedListener {
    public void onDataChanged();
    public void onDataCleared();
}

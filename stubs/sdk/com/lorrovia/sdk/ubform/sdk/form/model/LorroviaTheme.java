// Stand-in for the feedback SDK's form theme (see ../../../Lorrovia.java).
package com.lorrovia.sdk.ubform.sdk.form.model;

public final class LorroviaTheme {
    private final Object colors;
    private final UbImages images;

    public LorroviaTheme(Object colors, UbImages images) {
        this.colors = colors;
        this.images = images;
    }

    public UbImages getImages() {
        return images;
    }
}

// Stand-in for the feedback SDK's rating images (see ../../../Lorrovia.java).
package com.lorrovia.sdk.ubform.sdk.form.model;

import java.util.List;

public final class UbImages {
    private final List<Integer> starImages;

    public UbImages(List<Integer> starImages) {
        this.starImages = starImages;
    }

    public List<Integer> getStarImages() {
        return starImages;
    }
}

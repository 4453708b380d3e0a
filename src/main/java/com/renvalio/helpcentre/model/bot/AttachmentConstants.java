/*
 * Declares the two status strings accepted wherever the Status annotation is applied. Source
 * retention limits it to compile-time lint checks, with nothing kept at runtime.
 */
package com.renvalio.helpcentre.model.bot;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttachmentConstants {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Status.DECLINED, Status.CANCELED})
    public @interface Status {

        String CANCELED = "Canceled";
        String DECLINED = "Declined";
    }
}

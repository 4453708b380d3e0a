/*
 * Pairs a piece of dialog data, tagged as a phone number or a URL, with the text to highlight for
 * it; no setters follow the constructor.
 */
package com.renvalio.utilities.ui;

public class DialogClickableData {
    public enum DialogDataType {
        PHONE,
        URL
    }

    private final String data;
    private final DialogDataType dataType;
    private String highlightText;

    public DialogClickableData(DialogDataType dataType, String data, String highlightText) {
        this.dataType = dataType;
        this.data = data;
        this.highlightText = highlightText;
    }

    public String getData() {
        return data;
    }

    public DialogDataType getDataType() {
        return dataType;
    }

    public String getHighlightText() {
        return highlightText;
    }

}

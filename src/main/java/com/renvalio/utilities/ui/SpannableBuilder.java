/*
 * Collects text pieces with their span objects in order. build() joins the texts into one
 * SpannableString and applies each piece's spans over that piece's character range.
 */
package com.renvalio.utilities.ui;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;

public class SpannableBuilder {

    private static class SpanEntry {
        String text;
        Object[] spanObjects;

        SpanEntry(String text, Object... spanObjects) {
            this.text = text;
            this.spanObjects = spanObjects;
        }
    }

    /**
     * List order is the order of the text in the output.
     */
    private ArrayList<SpanEntry> spans = new ArrayList<>();

    private StringBuilder concatenateText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (SpanEntry entry : spans) {
            stringBuilder.append(entry.text);
        }
        return stringBuilder;
    }

    public SpannableBuilder append(String text, Object... spanObjects) {
        spans.add(new SpanEntry(text, spanObjects));
        return this;
    }

    public Spannable build() {
        StringBuilder textConcatenated = concatenateText();
        Spannable spannableString = new SpannableString(textConcatenated);

        int startIndex = 0;
        for (SpanEntry entry : spans) {
            int length = entry.text != null ? entry.text.length() : 0;
            int endIndex = startIndex + (entry.text != null ? entry.text.length() : 0);

            if (entry.spanObjects != null) {
                for (Object span : entry.spanObjects) {
                    // Spans cover exactly their piece: append("ab", bold) then append("cde", red)
                    // gives bold over 0 to 2 and red over 2 to 5. INCLUSIVE_INCLUSIVE means text
                    // inserted later at either edge extends the span.
                    spannableString.setSpan(span, startIndex, startIndex + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            // The next piece starts where this one ends.
            startIndex = endIndex;
        }
        return spannableString;
    }

    public void clear() {
        // Empties the builder so it can be reused; earlier build() results are not affected.
        spans.clear();
    }

    public SpannableBuilder append(String s) {
        // The cast passes a null array rather than an array holding null, so build() skips span
        // handling for this piece.
        spans.add(new SpanEntry(s, (Object[]) null));
        return this;
    }
}

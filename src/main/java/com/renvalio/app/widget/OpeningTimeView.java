/*
 * Shows one row of an opening-hours list: a day label and its hours, on a background that switches
 * between two colours for alternate rows. The child text views are looked up in onFinishInflate,
 * so every setter needs inflation from a layout to have finished first.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.app.R;

public class OpeningTimeView extends LinearLayout {

    private TextView dayView;

    private TextView valueView;

    public void setIsAlternate(boolean isAlternate) {
        if (isAlternate) {
            setBackgroundResource(R.color.opening_hours_bg_alt);
        } else {
            setBackgroundResource(R.color.bg_primary);
        }
    }

    public void setDayText(String dayText) {
        this.dayView.setText(dayText);
    }

    /**
     * If either value is empty or null, the closed label is shown. Otherwise both values pass
     * through formatTime, so "11:00" and "23:00" become "11:00 - 23:00" unless a subclass
     * reformats them.
     */
    public void setOpeningHours(String open, String close) {
        if (TextUtils.isEmpty(open) || TextUtils.isEmpty(close)) {
            this.valueView.setText(R.string.label_closed);
        } else {
            this.valueView.setText(String.format("%s - %s",
                    formatTime(open),
                    formatTime(close)));
        }
    }

    protected String formatTime(String time) {
        return time;
    }

    public OpeningTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.dayView = (TextView) findViewById(R.id.opening_time_day);
        this.valueView = (TextView) findViewById(R.id.opening_time_value);
    }

    /**
     * Passing false leaves the current typefaces as they are.
     */
    public void setBold(boolean bold) {
        if (bold) {
            this.dayView.setTypeface(null, Typeface.BOLD);
            this.valueView.setTypeface(null, Typeface.BOLD);
        }
    }
}

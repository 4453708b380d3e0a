/*
 * Row that shows a day in its first child TextView and that day's opening times in its second,
 * with an option to bold both. The two-argument setTimes shows the closedText attribute when
 * either time is empty. Otherwise it joins the hour and minute of each time into a range.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.StringTokenizer;

/**
 * View that displays opening times by day of the week
 * 
 */
public class OpeningTimeView extends LinearLayout {

    protected TextView mOpeningTimeDayView;
    private TextView timesView;
    /**
     * Replaced by the attribute value in the constructor, which is null when the attribute is
     * absent.
     */
    private String closedText = "";

    public OpeningTimeView(Context context) {
        this(context, null);
    }

    public OpeningTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpeningTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.OpeningTimeView);
        try {
            closedText = attributes.getString(R.styleable.OpeningTimeView_closedText);
        } finally {
            attributes.recycle();
        }
    }


    private void applyBoldTypeface(TextView textView) {
        mOpeningTimeDayView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.just_eat_basis_bold));
        timesView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.just_eat_basis_bold));
    }

    /**
     * Splits a time into its hour and minute parts
     *
     * @param time a time separated by ':'
     * @return the first two ':'-separated parts of the time
     */
    protected String[] formatTime(String time) {
        // For "09:30:00" this returns {"09", "30"}; a time with fewer than two parts throws
        // NoSuchElementException.
        final StringTokenizer str = new StringTokenizer(time, ":");
        return new String[] {
                str.nextToken(),
                str.nextToken(),
        };
    }

    public void highlight(boolean highlight) {
        // Passing false leaves the current fonts as they are.
        if(highlight) {
            applyBoldTypeface(mOpeningTimeDayView);
            applyBoldTypeface(timesView);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The setters rely on these two children being TextViews and on inflation having finished.
        mOpeningTimeDayView = (TextView) getChildAt(0);
        timesView = (TextView) getChildAt(1);
    }

    public void setDayText(String day) {
        mOpeningTimeDayView.setText(day);
    }



    public void setTimes(String openTimes) {
        timesView.setText(openTimes);
    }

    public void setTimes(String openingTime, String closingTime) {
        // A null or empty value for either time counts as closed.
        if (TextUtils.isEmpty(openingTime) || TextUtils.isEmpty(closingTime)) {
            timesView.setText(closedText);
        } else {
            final String[] openTimes = formatTime(openingTime);
            final String[] closeTimes = formatTime(closingTime);
            // For "09:30:00" and "22:00:00" this shows "09:30 - 22:00".
            timesView.setText(String.format("%1$s:%2$s - %3$s:%4$s", openTimes[0], openTimes[1], closeTimes[0], closeTimes[1]));
        }
    }
}

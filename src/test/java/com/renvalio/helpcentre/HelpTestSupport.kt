package com.renvalio.helpcentre

import android.view.View

/** Lays [view] out on a phone-sized screen, so lists bind their rows. */
internal fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 2000)
}

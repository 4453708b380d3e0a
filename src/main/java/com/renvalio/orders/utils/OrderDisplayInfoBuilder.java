/*
 * Fluent builder that collects text and display flags for an order row and assembles them into an
 * OrderDisplayInfo; any field left unset keeps its empty-text, false or zero default.
 */
package com.renvalio.orders.utils;

import android.text.Spannable;
import android.text.SpannableString;

public class OrderDisplayInfoBuilder {

  /**
   * Defaults are empty spans rather than null, so a build() that skips a setter still passes
   * non-null text.
   */
  private Spannable title = new SpannableString("");
  private String time = "";
  private Spannable dineIn = new SpannableString("");
  private Spannable statusText = new SpannableString("");
  private boolean isTimeTextLargeAppearance = false;
  private int statusImageResource = 0;
  private boolean shouldShowTrackOrderButton = false;


  /**
   * Can be called more than once, since the builder is not reset, and later results share the same
   * Spannable objects. statusText is passed before dineIn, unlike the field order, so any
   * reordering here must track OrderDisplayInfo's parameter order.
   */
  public OrderDisplayInfo build() {
    return new OrderDisplayInfo(
        title,
        time,
        statusText,
        dineIn,
        isTimeTextLargeAppearance,
        statusImageResource,
        shouldShowTrackOrderButton);
  }
    /**
     * Setters overwrite without checks, so passing null replaces the default with null; each
     * returns this for chaining.
     */
    public OrderDisplayInfoBuilder setDineIn (Spannable dineIn) {
        this.dineIn = dineIn;
        return this;
    }
    public OrderDisplayInfoBuilder setIsTimeTextLargeAppearance(boolean isTimeTextLargeAppearance) {
        this.isTimeTextLargeAppearance = isTimeTextLargeAppearance;
        return this;
    }

    public OrderDisplayInfoBuilder setShouldShowTrackOrderButton(boolean shouldShowTrackOrderButton){
        this.shouldShowTrackOrderButton = shouldShowTrackOrderButton;
        return this;
    }

    public OrderDisplayInfoBuilder setStatusImageResource(int statusImageResource){
        this.statusImageResource = statusImageResource;
        return this;
    }

    public OrderDisplayInfoBuilder setStatusText(Spannable statusText){
        this.statusText = statusText;
        return this;
    }

    public OrderDisplayInfoBuilder setTime(String time){
        this.time = time;
        return this;
    }

    public OrderDisplayInfoBuilder setTitle(Spannable title){
        this.title = title;
        return this;
    }

}

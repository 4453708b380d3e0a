/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.enums;

public enum CardType {
    BANNER(1), CAPTIONED_IMAGE(2), CONTROL(3), DEFAULT(4), SHORT_NEWS(5), TEXT_ANNOUNCEMENT(6);

    private final int value;

    CardType(int value) { this.value = value; }

    public int getValue() { return value; }
}

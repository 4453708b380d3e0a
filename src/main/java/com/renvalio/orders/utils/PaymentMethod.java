package com.renvalio.orders.utils;

/**
 * Payment method types, each tied to the string that stands for it in payment data, with a lookup
 * from that string.
 */
public enum PaymentMethod {

    NONE("None"),
    CASH("Cash"),
    CARD("Card"),
    ACCOUNT_CREDIT("AccountCredit"),
    VOUCHER("Voucher"),
    PAYPAL("PayPal"),
    INTERAC("Interac"),
    APPLEPAY("ApplePay");

    private String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches ignoring case, so "cash" gives CASH; null throws, and any unmatched string, such as
     * "unknown", falls back to NONE.
     */
    public static PaymentMethod fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value cannot be null");
        }

        for (PaymentMethod orderStatus : values()) {
            if (value.equalsIgnoreCase(orderStatus.getValue())) {
                return orderStatus;
            }
        }
        return NONE;
    }

}

/*
 * Plain data holder for one tax line that TaxReader fills from JSON and TaxWriter writes back: a
 * name and two double amounts.
 */
package com.renvalio.app.net;

public class Tax {

    private java.lang.String taxName;

    public java.lang.String getTaxName() {
        return this.taxName;
    }

    public void setTaxName(java.lang.String taxName) {
        this.taxName = taxName;
    }

    /**
     * Both amounts take any double, negatives included, because nothing checks the range.
     */
    private double taxRate;

    public double getTaxRate() {
        return this.taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    private double taxRateAmount;

    public double getTaxRateAmount() {
        return this.taxRateAmount;
    }

    public void setTaxRateAmount(double taxRateAmount) {
        this.taxRateAmount = taxRateAmount;
    }
}

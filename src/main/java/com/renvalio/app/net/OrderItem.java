/*
 * Plain mutable holder for one ordered item, filled field by field by OrderItemReader and read
 * back by OrderItemWriter. It does no validation and links no values, so combinedPrice is never
 * computed from unitPrice or from the accessory and meal-part lists.
 */
package com.renvalio.app.net;

import java.util.List;

public class OrderItem {
    private double combinedPrice;
    private boolean tips;
    /**
     * The three list fields stay null until a setter runs. OrderItemWriter leaves out any that are
     * null, while OrderItemReader installs a new ArrayList whenever the key appears with a
     * non-null value.
     */
    private List<MealPartOrderItem> mealParts;
    private String name;
    private List<AccessoryOrderItem> optionalAccessories;
    private String orderItemId;
    private long productId;
    private List<RequiredAccessoryOrderItem> requiredAccessories;
    private double unitPrice;
    private String variant;
    
    public double getCombinedPrice() {
        return combinedPrice;
    }
    public void setCombinedPrice(double combinedPrice) {
        this.combinedPrice = combinedPrice;
    }
    public boolean isTips() {
        return tips;
    }
    public void setTips(boolean tips) {
        this.tips = tips;
    }
    public List<MealPartOrderItem> getMealParts() {
        return mealParts;
    }
    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getMealParts().
     */
    public void setMealParts(List<MealPartOrderItem> mealParts) {
        this.mealParts = mealParts;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public List<AccessoryOrderItem> getOptionalAccessories() {
        return optionalAccessories;
    }
    public void setOptionalAccessories(List<AccessoryOrderItem> optionalAccessories) {
        this.optionalAccessories = optionalAccessories;
    }
    public String getOrderItemId() {
        return orderItemId;
    }
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }
    public long getProductId() {
        return productId;
    }
    public void setProductId(long productId) {
        this.productId = productId;
    }
    public List<RequiredAccessoryOrderItem> getRequiredAccessories() {
        return requiredAccessories;
    }
    public void setRequiredAccessories(List<RequiredAccessoryOrderItem> requiredAccessories) {
        this.requiredAccessories = requiredAccessories;
    }
    public double getUnitPrice() {
        return unitPrice;
    }
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
    public String getVariant() {
        return variant;
    }
    public void setVariant(String variant) {
        this.variant = variant;
    }
}

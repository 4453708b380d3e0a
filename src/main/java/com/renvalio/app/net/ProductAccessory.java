/*
 * Plain mutable holder for one product accessory, filled by ProductAccessoryReader and written by
 * ProductAccessoryWriter, with no checks between fields.
 */
package com.renvalio.app.net;

public class ProductAccessory {
    private long id;
    private String name;
    /**
     * Kept as a plain long and not checked against any Product's id.
     */
    private long productId;
    private boolean required;
    /**
     * An int, unlike the long ids; the reader and writer keep that width.
     */
    private int selectionId;
    private double cost;
    
    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public long getProductId() {
        return productId;
    }
    public void setProductId(long productId) {
        this.productId = productId;
    }
    public boolean isRequired() {
        return required;
    }
    public void setRequired(boolean required) {
        this.required = required;
    }
    public int getSelectionId() {
        return selectionId;
    }
    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }
    public double getCost() {
        return cost;
    }
    public void setCost(double cost) {
        this.cost = cost;
    }
}

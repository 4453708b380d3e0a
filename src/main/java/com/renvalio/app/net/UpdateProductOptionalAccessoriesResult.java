/*
 * Parses the JSON reply to an optional accessories update into a basket summary. Money values,
 * taxes, user prompts, orderability and service type are stored in a BasketResponseBase, and order
 * items go into a list of their own. The constructor walks one JSON object key by key and calls
 * the matching setter; array keys are read by the provider's reader for the element type. Every
 * accessor except setOrderItems forwards to basketResponse, so each relies on the constructor
 * having created it, and that happens only when the stream is non-null.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.internal.util.JsonReader;
import com.robotoworks.mechanoid.internal.util.JsonToken;
import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.JsonReaderUtil;
import com.robotoworks.mechanoid.net.ServiceResult;
import com.robotoworks.mechanoid.util.Closeables;

import java.util.List;

public class UpdateProductOptionalAccessoriesResult extends ServiceResult {

    /**
     * Backing store for all basket values except the order items; it remains null if the stream
     * was null.
     */
    private BasketResponseBase basketResponse;

    /**
     * Set only from the OrderItems key and held separately from basketResponse.
     */
    private List<OrderItem> orderItems;

    public void setOrderItems(List<OrderItem> value) {
        this.orderItems=value;
    }

    /**
     * Each accessor below delegates to basketResponse, so values from parsing and values set
     * afterwards land in the same object.
     */
    public double getDeliveryCharge() {
        return basketResponse.getDeliveryCharge();
    }

    public void setDeliveryCharge(double value) {
        basketResponse.setDeliveryCharge(value);
    }

    public double getSubTotal() {
        return basketResponse.getSubTotal();
    }

    public void setSubTotal(double value) {
        basketResponse.setSubTotal(value);
    }

    public double getToSpend() {
        return basketResponse.getToSpend();
    }

    public void setToSpend(double value) {
        basketResponse.setToSpend(value);
    }

    public double getDiscount() {
        return basketResponse.getDiscount();
    }

    public void setDiscount(double value) {
        basketResponse.setDiscount(value);
    }

    public double getMultiBuyDiscount() {
        return basketResponse.getMultiBuyDiscount();
    }

    public void setMultiBuyDiscount(double value) {
        basketResponse.setMultiBuyDiscount(value);
    }

    public List<UserPrompt> getUserPrompts() {
        return basketResponse.getUserPrompts();
    }

    public void setUserPrompts(List<UserPrompt> value) {
        basketResponse.setUserPrompts(value);
    }

    public boolean isOrderable() {
        return basketResponse.getOrderable();
    }

    public void setOrderable(boolean value) {
        basketResponse.setOrderable(value);
    }

    public double getTotal() {
        return basketResponse.getTotal();
    }

    public void setTotal(double value) {
        basketResponse.setTotal(value);
    }

    public List<Tax> getTaxes() {
        return basketResponse.getTaxes();
    }

    public void setTaxes(List<Tax> value) {
        basketResponse.setTaxes(value);
    }

    public double getTotalTipsAmount() {
        return basketResponse.getTotalTipsAmount();
    }

    public void setTotalTipsAmount(double value) {
        basketResponse.setTotalTipsAmount(value);
    }

    /**
     * Only a setter exists for ServiceType in this class; the value lives in basketResponse.
     */
    public void setServiceType(ServiceType value) {
        basketResponse.setServiceType(value);
    }


    /**
     * Keys can come in any order, and a key that appears twice calls its setter twice, so the
     * later value wins.
     */
    public UpdateProductOptionalAccessoriesResult(JsonEntityReaderProvider readers, java.io.InputStream stream) throws java.io.IOException {
        JsonReader reader=null;
        try {
            if(stream != null) {
                // Decoding uses the platform default charset, with the input buffered before
                // parsing.
                reader = new JsonReader(new java.io.BufferedReader(new java.io.InputStreamReader(stream, java.nio.charset.Charset.defaultCharset())));
                // Made before the loop so that every setter it calls has an object to write into.
                basketResponse=new BasketResponseBase();
                reader.c();
                while(reader.e()){
                    String key=reader.g();
                    // This runs before any key comparison. For example, "Discount": null leaves
                    // Discount at the BasketResponseBase starting value, and a null OrderItems
                    // leaves orderItems null instead of empty.
                    if(reader.f() == JsonToken.NULL) {
                        reader.m();
                        continue;
                    }
                    if(key.equals("DeliveryCharge")){
                        setDeliveryCharge(reader.j());
                        continue;
                    }
                    // The new list is filled first and stored afterwards, so an empty JSON array
                    // yields an empty list rather than null.
                    if(key.equals("OrderItems")){
                        List<OrderItem> ol= new java.util.ArrayList<OrderItem>();
                        readers.a(OrderItem.class).a(reader, ol);
                        setOrderItems(ol);
                        continue;
                    }
                    if(key.equals("Discount")){
                        setDiscount(reader.j());
                        continue;
                    }
                    // The key UserPrompt supplies the prompts, and the new list replaces any
                    // earlier one.
                    if(key.equals("UserPrompt")){
                        List<UserPrompt> ol= new java.util.ArrayList<UserPrompt>();
                        readers.a(UserPrompt.class).a(reader, ol);
                        setUserPrompts(ol);
                        continue;
                    }
                    if(key.equals("Taxes")){
                        List<Tax> ol= new java.util.ArrayList<Tax>();
                        readers.a(Tax.class).a(reader, ol);
                        setTaxes(ol);
                        continue;
                    }
                    // The string goes through ServiceType.fromDisplayName, so text it does not
                    // know gives whatever that method returns.
                    if(key.equals("ServiceType")){
                        setServiceType(ServiceType.fromDisplayName(reader.h()));
                        continue;
                    }
                    if(key.equals("Total")){
                        setTotal(reader.j());
                        continue;
                    }
                    if(key.equals("ToSpend")){
                        setToSpend(reader.j());
                        continue;
                    }
                    if(key.equals("MultiBuyDiscount")){
                        setMultiBuyDiscount(reader.j());
                        continue;
                    }
                    if(key.equals("Orderable")){
                        setOrderable(JsonReaderUtil.a(reader));
                        continue;
                    }
                    if(key.equals("TotalTipsAmount")){
                        setTotalTipsAmount(reader.j());
                        continue;
                    }
                    if(key.equals("SubTotal")){
                        setSubTotal(reader.j());
                        continue;
                    }
                    // Only keys none of the branches above match arrive here, and none is stored.
                    reader.m();
                }
                reader.d();
            }
        }
        finally{
            // Reached whether parsing finishes or throws, and with reader still null when no
            // stream was given.
            Closeables.a(reader);
        }
    }

}

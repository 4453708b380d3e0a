/*
 * Fetches the products of one menu category and stores them in the products table. saveProducts
 * takes one timestamp, inserts every product with it, and then builds a query over rows of the
 * same menu, restaurant and category whose created value differs from that timestamp. While each
 * row is built, the product's key is compared with every other product in the same list. A clash
 * sets the duplicate-key column and also forces the special flag on. productKey supplies both the
 * stored product key and part of the lookup key from JEProviderUtils.buildKey.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract.Products;
import com.renvalio.app.net.GetProductsRequest;
import com.renvalio.app.net.GetProductsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Product;
import com.renvalio.app.util.HtmlSanitizer;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetProductsOperation extends AbstractGetProductsOperation {
    @Inject
    JEServiceClient serviceClient;
    @Inject
    HtmlSanitizer htmlSanitizer;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {
        try {
            Response<GetProductsResult> response = fetchProducts(args);
            response.b();
            // The whole product list from the response goes to saveProducts. Any exception is
            // logged and then passed to OperationResult.b.
            saveProducts(args, response.d().getProducts());
        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }
        return OperationResult.d();
    }

    private Response<GetProductsResult> fetchProducts(Args args) {
        return serviceClient.getProducts(new GetProductsRequest(args.menuJeId, args.categoryJeId));
    }

    /**
     * The insert must come first. The stale-row query matches rows whose created differs from this
     * timestamp, so rows inserted now are excluded and only earlier runs' rows for this menu,
     * restaurant and category match.
     */
    private void saveProducts(Args args, List<Product> products) {
        final long timestamp = System.currentTimeMillis();
        insertProducts(args, products, timestamp);
        deleteStaleProducts(args, timestamp);
    }

    /**
     * All four conditions must hold, so products stored under another category of the same menu
     * are never matched.
     */
    private void deleteStaleProducts(Args args, long timestamp) {
        SQuery.b()
                .a("created", " != ", timestamp)
                .a("menu_jeid", " = ", args.menuJeId)
                .a("restaurant_jeid", " = ", args.restaurantId)
                .a("category_jeid", " = ", args.categoryJeId)
                .c(Products.CONTENT_URI);
    }

    private void insertProducts(final Args args, final List<Product> products, final long timestamp) {
        new BulkInsertHelper<Product>() {

            @Override
            protected ContentValues a(Product product) {
                // Each product scans the whole list, so n products cost n×n key comparisons.
                boolean hasDuplicateKey = hasDuplicateKey(products, product);
                return Products.newBuilder()
                        .setJeid(product.getId())
                        .setRestaurantJeid(args.restaurantId)
                        .setMenuJeid(args.menuJeId)
                        .setCategoryJeid(args.categoryJeId)
                        .setName(product.getName())
                        .setSynonym(product.getSynonym())
                        .setDescription(htmlSanitizer.sanitize(product.getDescription()))
                        .setPrice(product.getPrice())
                        .setHasAccessories(product.hasAccessories())
                        .setHasComboOptions(product.hasComboOptions())
                        .setHasRequiredAccessories(product.hasRequiredAccessories())
                        .setContainsNuts(product.containsNuts())
                        .setSpicy(product.isSpicy())
                        .setVegetarian(product.isVegetarian())
                        .setSpecialFlag(hasDuplicateKey || hasSpecialFlag(product))
                        .setHasDuplicateKey(hasDuplicateKey)
                        .setRestaurantMenuNumber(String.valueOf(product.getRestaurantMenuNumber()))
                        .setRestaurantMenuNumberCode(product.getRestaurantMenuNumberCode())
                        .setProductKey(productKey(product))
                        .setTips(product.isTips())
                        .setLookupKey(JEProviderUtils.buildKey(args.restaurantId, args.menuJeId, args.categoryJeId, productKey(product), false))
                        .setCreated(timestamp)
                        .getValues();
            }

        }.a(Products.CONTENT_URI, products);
    }

    /**
     * True when the product has accessories, combo options or required accessories. setSpecialFlag
     * ORs this with the duplicate-key result.
     */
    private boolean hasSpecialFlag(Product product) {
        return product.hasAccessories() || product.hasComboOptions() || product.hasRequiredAccessories();
    }

    /**
     * Compares this product's key with every list entry that has a different id; entries with the
     * same id, including the product itself, are skipped. When products A and B produce equal
     * keys, both return true, because each finds the other.
     */
    private boolean hasDuplicateKey(List<Product> products, Product product) {
        for (Product p : products) {
            if (product.getId() != p.getId()) {
                String key = productKey(product);
                String lookupKey = productKey(p);
                if (key.equals(lookupKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Products without a synonym get their id appended to the key
    final String productKey(Product product) {
        // TextUtils.isEmpty treats null and "" alike, so a null synonym also gets the "-" and id
        // suffix. With a synonym, the key is just the menu number and code, which is the only way
        // two products with different ids can end up with equal keys.
        return TextUtils.isEmpty(product.getSynonym()) ? product.getRestaurantMenuNumber() + product.getRestaurantMenuNumberCode() + "-" + String.valueOf(product.getId())
                : product.getRestaurantMenuNumber() + product.getRestaurantMenuNumberCode();
    }
}

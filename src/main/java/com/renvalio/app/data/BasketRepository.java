/*
 * Reads and writes the basket tables (baskets, basket items, and each item's accessories and meal
 * parts) through SQuery chains, record classes and the content resolver. saveBasketItem is the
 * main write path. It gathers every row change for one item into a single applyBatch. For a new
 * item it inserts the item row and links the children to it by back reference; for an existing
 * item it updates the row and replaces all of its children. loadBasketItem works the other way,
 * rebuilding a BasketItem from those rows, and depends on the meal-part keys that saveBasketItem
 * writes on each accessory row. Deleted items keep their rows with status 3, so the count and
 * presence checks skip that status.
 */
package com.renvalio.app.data;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;

import com.renvalio.app.basket.Accessorizable;
import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.MealPartItem;
import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.SQuery;

import java.util.ArrayList;

public class BasketRepository {
    /**
     * Used only by saveBasketItem and addBasketItem; every other read and write in this class goes
     * through SQuery or the record classes.
     */
    private ContentResolver contentResolver;

    public BasketRepository(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Only restaurant, menu and status are set, so BasketsRecord.g() puts just those three columns
     * into the builder. Charges, totals, prompts and the rest stay unset rather than being written
     * as 0 or null.
     */
    public long createBasket(long restaurantJeid, long menuJeid) {
        BasketsRecord basket = new BasketsRecord();
        basket.setRestaurantJeid(restaurantJeid);
        basket.setMenuJeid(menuJeid);
        basket.setStatus(1L);

        return basket.D();
    }

    /**
     * Only the Products call carries a menu_jeid condition. Accessories, combo options and combo
     * option choices are matched on restaurant_jeid alone, so they are not narrowed to the given
     * menu.
     */
    public void clearMenuItems(long restaurantJeid, long menuJeid) {
        SQuery.b().a("restaurant_jeid", " = ", restaurantJeid).a("menu_jeid", " = ", menuJeid)
                .c(RenvaLioContract.Products.contentUri);

        SQuery.b().a("restaurant_jeid", " = ", restaurantJeid).c(RenvaLioContract.ProductAccessories.contentUri);
        SQuery.b().a("restaurant_jeid", " = ", restaurantJeid).c(RenvaLioContract.ProductComboOptions.contentUri);
        SQuery.b().a("restaurant_jeid", " = ", restaurantJeid).c(RenvaLioContract.ProductComboOptionChoices.contentUri);
    }

    /**
     * Rows with status 3 are left out of the count; that is the status deleteBasketItem and the
     * product swap in saveBasketItem write. hasBasketItems uses the same conditions and compares
     * the result with zero.
     */
    public int countBasketItems(long basketId){
        return SQuery.b().a("basket_id"," = ",basketId).a("status"," != ",3)
                .d(RenvaLioContract.BasketItems.contentUri);
    }

    public BasketsRecord getBasket(long id) {
        return SQuery.b().a("_id"," = ",id)
                .b(RenvaLioContract.Baskets.contentUri);
    }

    /**
     * The tables are taken child first: meal parts and accessories point at basket items through
     * basket_item_id, basket items carry basket_id, and baskets come last.
     */
    public void clearAll() {
        SQuery.b().a(RenvaLioContract.BasketItemMealparts.contentUri, false);
        SQuery.b().a(RenvaLioContract.BasketItemAccessories.contentUri, false);
        SQuery.b().a(RenvaLioContract.BasketItems.contentUri, false);
        SQuery.b().a(RenvaLioContract.Baskets.contentUri, false);
    }

    /**
     * Matches the same restaurant and menu pair that createBasket stores, and asks for that
     * basket's _id column.
     */
    public long findBasketId(long restaurantJeid, long menuJeid) {
        return SQuery.b().a("restaurant_jeid"," = ",restaurantJeid).a("menu_jeid"," = ",menuJeid)
                .c(RenvaLioContract.Baskets.contentUri, "_id");
    }

    /**
     * An item with id 0 is treated as new. A nonzero id means an existing row, unless its stored
     * product differs from the item's jeid, in which case it is treated as new as well. Exceptions
     * from applyBatch reach the caller. The method returns the inserted row's URI from the batch
     * result, or the item URI built from the existing id.
     */
    public Uri saveBasketItem(long basketId, BasketItem basketItem) throws OperationApplicationException, RemoteException {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        // the product was swapped: mark the old row deleted and insert a fresh one
        if (basketItem.getId() != 0 && hasProductChanged(basketItem)) {
            // This status write is not added to ops, so it is issued apart from the batch.
            // setId(0) then sends every branch below down the insert path, so the replacement row
            // gets a new id.
            RenvaLioContract.BasketItems.newBuilder().setStatus(3L).a(basketItem.getId(), false);
            basketItem.setId(0);
        }

        // The item insert must stay ops[0]. The child inserts take basket_item_id from result 0 by
        // back reference, and the return value reads result[0].uri.
        if (basketItem.getId() == 0) {
            // insert the main row
            ContentValues values = buildBasketItemValues(basketItem.getRestaurantJeid(),
                    basketItem.getMenuJeid(),
                    basketItem.getJeid(),
                    basketItem.getPrice(),
                    basketItem.getSurcharge(),
                    basketItem.getInstructions(),
                    basketId);
            ops.add(ContentProviderOperation
                    .newInsert(RenvaLioContract.BasketItems.contentUri)
                    .withValues(values).build());
        } else {

            // For an existing row, only the product, both prices, the instructions and the status
            // are updated; restaurant, menu, basket, name and item key keep their stored values.
            // The surcharge goes into total_price here too, as in buildBasketItemValues.
            ops.add(ContentProviderOperation.newUpdate(RenvaLioContract.BasketItems.buildItemUri(basketItem.getId()))
                    .withValues(
                            RenvaLioContract.BasketItems.newBuilder().setProductJeid(basketItem.getJeid()).setProductPrice(basketItem.getPrice()).setTotalPrice(basketItem.getSurcharge())
                                    .setInstructions(basketItem.getInstructions()).setStatus(2L).b()).build());
            // Every stored accessory and meal-part row of the item is deleted and then re-inserted
            // from the in-memory item further down. These deletes must come before those inserts
            // in ops, because applyBatch runs operations in list order.
            ops.add(ContentProviderOperation.newDelete(RenvaLioContract.BasketItemAccessories.contentUri).withSelection("basket_item_id=?", new String[]{String.valueOf(basketItem.getId())}).build());
            ops.add(ContentProviderOperation.newDelete(RenvaLioContract.BasketItemMealparts.contentUri).withSelection("basket_item_id=?", new String[]{String.valueOf(basketItem.getId())}).build());
        }


        // Accessories placed directly on the item are stored with meal-part group and meal-part id
        // both 0. That is the key loadAccessories(basketItem, id, 0, 0) uses to find them again.
        for (AccessoryItem basketItemAccessory : basketItem.getAccessories()) {

            ContentValues accessoryValues = buildAccessoryValues(basketItem.getJeid(), basketItemAccessory)
                    .setAccessoryName(basketItemAccessory.getName())
                    .setMealpartJeid(0)
                    .setMealpartGroupJeid(0)
                    .b();

            // For a new item the parent id is not known yet, so it comes from the result of
            // operation 0. For an existing item the known id is written directly. The meal-part
            // and nested accessory inserts below follow the same rule.
            if (basketItem.getId() == 0) {
                ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.contentUri)
                        .withValues(accessoryValues)
                        .withValueBackReference("basket_item_id", 0).build());
            } else {
                ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.contentUri)
                        .withValues(accessoryValues)
                        .withValue("basket_item_id", basketItem.getId()).build());
            }
        }

        // Each meal part row stores the part's quantity in mealpart_group_jeid and its id in
        // mealpart_jeid. loadMealParts passes the stored group value back as the first
        // MealPartItem constructor argument.
        for (MealPartItem mealPartItem : basketItem.getMealParts()) {

            ContentValues mealPartValues = RenvaLioContract.BasketItemMealparts.newBuilder()
                    .setMealpartGroupJeid(mealPartItem.getQuantity())
                    .setMealpartJeid(mealPartItem.getId())
                    .setRequired(mealPartItem.isRequired())
                    .setMultiSelect(mealPartItem.isMultiSelect())
                    .setMealpartName(mealPartItem.getName())
                    .b();

            if (basketItem.getId() == 0) {
                ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemMealparts.contentUri)
                        .withValues(mealPartValues)
                        .withValueBackReference("basket_item_id", 0).build());
            } else {
                ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemMealparts.contentUri)
                        .withValues(mealPartValues)
                        .withValue("basket_item_id", basketItem.getId()).build());
            }

            // A meal part's accessories carry the same quantity and id pair as the meal part row,
            // so that loadBasketItem can look them up by that pair. For example, a part with
            // quantity 2 and id 15 gets accessory rows with mealpart_group_jeid 2 and
            // mealpart_jeid 15.
            for (AccessoryItem mealPartAccessory : mealPartItem.getAccessories()) {

                ContentValues accessoryValues = buildAccessoryValues(basketItem.getJeid(), mealPartAccessory)
                        .setAccessoryName(mealPartAccessory.getName())
                        .setMealpartGroupJeid(mealPartItem.getQuantity())
                        .setMealpartJeid(mealPartItem.getId())
                        .b();

                if (basketItem.getId() == 0) {
                    ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.contentUri)
                            .withValues(accessoryValues)
                            .withValueBackReference("basket_item_id", 0).build());
                } else {
                    ops.add(ContentProviderOperation.newInsert(RenvaLioContract.BasketItemAccessories.contentUri)
                            .withValues(accessoryValues)
                            .withValue("basket_item_id", basketItem.getId()).build());
                }
            }
        }

        // Results come back in the same order as ops, one per operation.
        ContentProviderResult[] result = contentResolver.applyBatch(RenvaLioContract.CONTENT_AUTHORITY, ops);

        // getId() is 0 here both for new items and after a product swap, and in both cases
        // result[0] belongs to the item-row insert.
        if (basketItem.getId() == 0) {
            return result[0].uri;
        } else {
            return RenvaLioContract.BasketItems.buildItemUri(basketItem.getId());
        }
    }

    /**
     * Inserts a bare item row with no accessories or meal parts, outside any batch, using
     * Strings.EMPTY as instructions. The price fills both product_price and total_price.
     */
    public Uri addBasketItem(long basketId, long restaurantJeid, long menuJeid, long jeid, double price) {
        ContentValues values = buildBasketItemValues(restaurantJeid,
                menuJeid,
                jeid,
                price,
                price,
                Strings.EMPTY,
                basketId);
        return contentResolver.insert(RenvaLioContract.BasketItems.contentUri, values);
    }

    /**
     * Compares the product_jeid stored on the item's row with the item's current jeid; true means
     * the row holds a different product.
     */
    private boolean hasProductChanged(BasketItem basketItem) {
        return SQuery.b().c(RenvaLioContract.BasketItems.buildItemUri(basketItem.getId()), "product_jeid") != basketItem.getJeid();
    }

    /**
     * Category, complex flag, name, tips flag and group key are read from the Products row with
     * the same restaurant, menu and jeid. The item key is built from restaurant, menu, that row's
     * category and its group key.
     */
    private ContentValues buildBasketItemValues(long restaurantJeid, long menuJeid, long jeid, double price, double surcharge, String instructions, long basketId) {
        ProductsRecord product = SQuery.b().a("restaurant_jeid"," = ",restaurantJeid).a("menu_jeid"," = ",menuJeid)
                .a("jeid"," = ",jeid)
                .b(RenvaLioContract.Products.contentUri);

        return RenvaLioContract.BasketItems.newBuilder()
                .setBasketId(basketId)
                .setRestaurantJeid(restaurantJeid)
                .setMenuJeid(menuJeid)
                .setCategoryJeid(product.getCategoryJeid())
                .setProductJeid(jeid)
                .setIsComplex(product.getIsComplex())
                .setProductName(product.getName())
                .setInstructions(instructions)
                .setProductPrice(price)
                .setTotalPrice(surcharge)
                .setItemKey(JEProviderUtils.buildKey(restaurantJeid, menuJeid, product.getCategoryJeid(), product.getGroupKey(), true))
                .setIsTips(product.getIsTips())
                .setStatus(1L)
                .b();
    }

    /**
     * Returns the builder instead of finished values so each caller can add the name and meal-part
     * columns first. Booleans.toInt turns the required flag into an int, and loadAccessories turns
     * it back into a boolean with > 0.
     */
    private RenvaLioContract.BasketItemAccessories.Builder buildAccessoryValues(long jeid, AccessoryItem basketItemAccessory) {
        RenvaLioContract.BasketItemAccessories.Builder builder = RenvaLioContract.BasketItemAccessories.newBuilder()
                .setProductJeid(jeid)
                .setAccessoryGroupJeid(basketItemAccessory.getId())
                .setAccessoryJeid(basketItemAccessory.getJeid())
                .setUnitPrice(basketItemAccessory.getPrice())
                .setQuantity(basketItemAccessory.getQuantity())
                .setAccessoryRequired(Booleans.toInt(basketItemAccessory.isRequired()));
        return builder;
    }

    /**
     * Rebuilds the item fields from its row. It loads the direct accessories (key 0, 0) first,
     * then the meal parts, and only after that each meal part's accessories, because that loop
     * walks the meal parts just loaded.
     */
    public BasketItem loadBasketItem(long basketItemId) {
        BasketItem basketItem = new BasketItem();

        BasketItemsRecord record = BasketItemsRecord.fetchById(basketItemId);
        basketItem.setRestaurantJeid(record.getRestaurantJeid());
        basketItem.setMenuJeid(record.getMenuJeid());
        basketItem.setJeid(record.getProductJeid());
        basketItem.setPrice(record.getProductPrice());
        basketItem.setSurcharge(record.getTotalPrice());

        loadAccessories(basketItem, basketItemId, 0, 0);
        loadMealParts(basketItem, basketItemId);

        for (MealPartItem mpi : basketItem.getMealParts()) {
            loadAccessories(mpi, basketItemId, mpi.getQuantity(), mpi.getId());
        }

        return basketItem;
    }

    private void loadMealParts(BasketItem basketItem, long basketItemId) {
        for (BasketItemMealpartsRecord record:
        SQuery.b().a("basket_item_id"," = ",basketItemId)
                .a(RenvaLioContract.BasketItemMealparts.contentUri)){
            MealPartItem mpi = new MealPartItem((int) record.getMealpartGroupJeid(), record.getMealpartJeid(), record.getMealpartName(), record.getHasAccessories(), record.getHasRequiredAccessories());
            basketItem.getMealParts().add(mpi);
        }
    }

    private void loadAccessories(Accessorizable accessorizable, long basketItemId, int mealpartGroupJeid, long mealpartJeid) {

        // The three conditions pick out one owner: 0 and 0 for accessories on the item itself, or
        // a meal part's group and id. The sort clause lists required accessories first, then
        // orders by accessory group.
        for (BasketItemAccessoriesRecord record:
        SQuery.b().a("basket_item_id"," = ",basketItemId)
                .a("mealpart_group_jeid"," = ",mealpartGroupJeid).a("mealpart_jeid"," = ",mealpartJeid)
                .a(RenvaLioContract.BasketItemAccessories.contentUri, "accessory_required desc, accessory_group_jeid asc")){

            AccessoryItem accessoryItem = new AccessoryItem();
            accessoryItem.setJeid(record.getAccessoryJeid());
            accessoryItem.setId((int) record.getAccessoryGroupJeid());
            accessoryItem.setRequired(record.getAccessoryRequired() > 0);
            accessoryItem.setName(record.getAccessoryName());
            accessoryItem.setQuantity((int) record.getQuantity());
            accessoryItem.setPrice(record.getUnitPrice());

            accessorizable.getAccessories().add(accessoryItem);
        }
    }

    /**
     * Only the status column is handed to the builder, so the item's accessory and meal-part rows
     * stay in place. countBasketItems and hasBasketItems skip rows with this status.
     */
    public void deleteBasketItem(long basketItemId) {
        // soft delete: the row only gets the deleted status
        RenvaLioContract.BasketItems.newBuilder().setStatus(3L).k(basketItemId);
    }


    /**
     * Same conditions as countBasketItems, reduced to whether at least one row matches.
     */
    public boolean hasBasketItems(long basketId) {
        return SQuery.b().a("basket_id", " = ", basketId).a("status"," != ", 3).d(RenvaLioContract.BasketItems.contentUri) > 0;
    }
}

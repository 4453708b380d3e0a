/*
 * Loads a restaurant's current menu and its product categories into the local content provider.
 * fetchMenu sends the menu request with a postcode taken from preferences, stores only the first
 * menu returned and gives back its id, or 0 when the list is empty. Categories are fetched and
 * bulk-inserted only for a positive menu id. In both cases the result bundle carries the
 * restaurant id and the menu id, which the static getters read back. Any exception from either
 * step is logged and turned into the result, so categories are never loaded after a failed menu
 * fetch.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

import com.renvalio.app.JEMetadata;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract.Menus;
import com.renvalio.app.data.RenvaLioContract.ProductCategories;
import com.renvalio.app.net.GetMenusRequest;
import com.renvalio.app.net.GetMenusResult;
import com.renvalio.app.net.GetProductCategoriesRequest;
import com.renvalio.app.net.GetProductCategoriesResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Menu;
import com.renvalio.app.net.ProductCategory;
import com.renvalio.app.util.AddressTextUtils;
import com.renvalio.app.util.HtmlSanitizer;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceException;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetMenuOperation extends AbstractGetMenuOperation {

    @Inject
    JEServiceClient serviceClient;

    @Inject
    JEMetadata metadata;

    @Inject
    HtmlSanitizer htmlSanitizer;

    @Inject
    RenvaLioPreferences preferences;

    /**
     * Reads the key written by buildResultBundle, and Bundle.getLong returns 0 when the key is
     * absent.
     */
    public static long getRestaurantJeid(Bundle extras) {
        return extras.getLong("RESULT_EXTRA_RESTAURANT_JEID");
    }

    /**
     * A value of 0 means the service returned no menu for the restaurant.
     */
    public static long getMenuJeid(Bundle extras) {
        return extras.getLong("RESULT_EXTRA_MENU_JEID");
    }

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {

        OperationResult res;
        try {
            long menujeid = this.fetchMenu(context, args);
            // An id of 0 means no menu was returned, so the category request is skipped, and the
            // operation still reports success with menu id 0.
            if (menujeid > 0) {
                this.loadProductCategories(args, menujeid);
            }

            Bundle extras = buildResultBundle(args.restaurantJeId, menujeid);
            res = OperationResult.b(extras);
        } catch (Exception e) {
            Logger.logThrowable(e);
            res = OperationResult.b(e);
        }

        return res;
    }

    private Bundle buildResultBundle(long restaurantJeId, long menuJeId) {
        Bundle extras = new Bundle();
        extras.putLong("RESULT_EXTRA_RESTAURANT_JEID", restaurantJeId);
        extras.putLong("RESULT_EXTRA_MENU_JEID", menuJeId);
        return extras;
    }

    /**
     * A ServiceException from the request is not caught here. It reaches executeWithArgs, which
     * makes it the operation result.
     */
    private void loadProductCategories(final Args args, final long menuJeId) throws ServiceException {
        SQuery.b().a(ProductCategories.contentUri, false);

        // fetch new information from the server
        GetProductCategoriesRequest request = new GetProductCategoriesRequest(menuJeId);
        Response<GetProductCategoriesResult> response = this.serviceClient.send(request);
        response.b();

        GetProductCategoriesResult productCategoryResult = response.d();
        List<ProductCategory> productCategories = productCategoryResult.getProductCategories();
        saveProductCategories(args, menuJeId, productCategories);
    }

    private void saveProductCategories(final Args args, final long menuJeId, List<ProductCategory> productCategories) {

        // Each category is tied to both the restaurant and the menu. Its name is capitalized word
        // by word and its notes are passed through the HTML sanitizer before storage.
        BulkInsertHelper<ProductCategory> bulkInsertHelper = new BulkInsertHelper<ProductCategory>() {
            @Override
            protected ContentValues a(ProductCategory entity) {
                return ProductCategories.newBuilder()
                                        .setId(entity.getId())
                                        .setRestaurantJeid(args.restaurantJeId)
                                        .setMenuJeid(menuJeId)
                                        .setName(Strings.capitalizeWords(entity.getName()))
                                        .setSort(entity.getSort())
                                        .setBogof(entity.isBogof())
                                        .setNotes(htmlSanitizer.sanitize(entity.getNotes()))
                                        .build();
            }
        };
        // The insert targets the category URI with the mechdb_notify query parameter set to
        // "false" instead of the plain URI.
        Uri uri = ProductCategories.contentUri.buildUpon()
                                              .appendQueryParameter("mechdb_notify", "false")
                                              .build();
        bulkInsertHelper.a(uri, productCategories);

    }

    private long fetchMenu(OperationContext context, final Args args) throws ServiceException {
        // Stays 0 when the service returns no menus, which the caller treats as "no menu".
        long menuJeId = 0;

        final GetMenusRequest request = new GetMenusRequest(args.restaurantJeId);
        request.setCurrent(true);
        request.setDelivery(args.delivery);

        // The active postcode is the default. When the metadata flag is set, it is replaced by the
        // delivery zipcode worked out from the restaurant id and the active postcode.
        String zipCode = preferences.getActivePostcode();
        if (metadata.isUseDeliveryPostcode()) {
            zipCode = AddressTextUtils.getDeliveryZipcode(args.restaurantJeId, zipCode);
        }
        request.setPostcode(zipCode);

        final Response<GetMenusResult> response = serviceClient.send(request);
        response.b();

        GetMenusResult content = response.d();

        // Only the first menu is stored and returned; for two menus the first one's id is used and
        // the second is ignored.
        if (content.getMenus().size() > 0) {
            Menu menu = content.getMenus().get(0);

            menuJeId = menu.getId();

            // menu.getType() is dereferenced four times here, so a menu without a type throws, and
            // the whole operation fails through the catch in executeWithArgs. The description is
            // sanitized and the type display name trimmed before storage.
            Menus.newBuilder()
                 .setId(menu.getId())
                 .setRestaurantId(menu.getRestaurantId())
                 .setTitle(menu.getTitle())
                 .setDeliveryCostAboveThreshold(menu.getDeliveryCostAboveThreshold())
                 .setDeliveryCostBelowThreshold(menu.getDeliveryCostBelowThreshold())
                 .setDeliveryThresholdOrderAmount(menu.getDeliveryThresholdOrderAmount())
                 .setTypeCode(menu.getType().getCode())
                 .setDescription(this.htmlSanitizer.sanitize(menu.getDescription()))
                 .setTypeId(menu.getType().getId())
                 .setTypeName(menu.getType().getName())
                 .setTypeDisplayName(menu.getType().getDisplayName().trim())
                 .insert(false);
        }

        return menuJeId;
    }

}

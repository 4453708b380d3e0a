/*
 * Fetches product details for one combo option choice and stores what they say about accessories.
 * The details request is keyed by the menu id and the choice id. saveChoiceDetails sets the
 * accessory flags on the matching choice row, and saveAccessories then bulk-inserts the choice's
 * accessories and removes older accessory rows for the same restaurant and choice. The flags are
 * written before the accessories, so an exception in the flag update leaves the accessory rows
 * untouched.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;

import com.renvalio.app.data.RenvaLioContract.ProductAccessories;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptionChoices;
import com.renvalio.app.net.GetProductDetailsRequest;
import com.renvalio.app.net.GetProductDetailsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Product;
import com.renvalio.app.net.ProductAccessory;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetComboOptionChoiceDetailsOperation extends AbstractGetComboOptionChoiceDetailsOperation {

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {
        try {
            GetProductDetailsRequest request = new GetProductDetailsRequest(args.menuJeId, args.choiceJeId);
            Response<GetProductDetailsResult> response = serviceClient.send(request);
            response.b();

            GetProductDetailsResult result = response.d();
            Product choice = result.getProduct();

            saveChoiceDetails(args, choice);
            saveAccessories(args, choice.getAccessories());

        } catch (Exception e) {
            return OperationResult.b(e);
        }

        return OperationResult.d();
    }

    /**
     * The update is limited to rows matching restaurant, parent product, display rank and option
     * id. The choice id is matched against option_jeid here, while the accessory rows below store
     * it in product_jeid.
     */
    private void saveChoiceDetails(final Args args, final Product choice) {
        // Save Accessories Information on the product_comboOption_choice
        // table
        ProductComboOptionChoices.newBuilder()
                                 .setHasAccessories(choice.hasAccessories())
                                 .setHasRequiredAccessories(choice.hasRequiredAccessories())
                                 .updateWhere(SQuery.b()
                                                    .a("restaurant_jeid", " = ",
                                                            args.restaurantJeId)
                                                    .a("product_jeid", " = ", args.productJeId)
                                                    .a("display_rank", " = ", args.displayRank)
                                                    .a("option_jeid", " = ", args.choiceJeId));
    }

    private void saveAccessories(final Args args, final List<ProductAccessory> accessories) {
        // Every row from this run gets the same created stamp, so the cleanup can tell new rows
        // from old ones. If the old rows carry 1000 and now is 2000, only the rows stamped 1000
        // are removed.
        final long now = System.currentTimeMillis();

        BulkInsertHelper<ProductAccessory> bulkInsertHelper = new BulkInsertHelper<ProductAccessory>() {

            @Override
            public ContentValues a(ProductAccessory entity) {
                return ProductAccessories.newBuilder()
                                         .setRestaurantJeid(args.restaurantJeId)
                                         .setProductJeid(args.choiceJeId)
                                         .setId(entity.getId())
                                         .setName(entity.getName())
                                         .setRequired(entity.isRequired())
                                         .setCost(entity.getCost())
                                         .setSelectionId(entity.getSelectionId())
                                         .setCreated(now)
                                         .build();

            }
        };

        // The new rows are inserted before the old ones are removed, so the choice always has
        // accessory rows in the table. An empty list still runs the cleanup and leaves no
        // accessories for the choice.
        bulkInsertHelper.a(ProductAccessories.contentUri, accessories);

        // Remove any old data
        SQuery.b()
              .a("restaurant_jeid", " = ", args.restaurantJeId)
              .a("product_jeid", " = ", args.choiceJeId)
              .a("created", " != ", now)
              .c(ProductAccessories.contentUri);

    }

}

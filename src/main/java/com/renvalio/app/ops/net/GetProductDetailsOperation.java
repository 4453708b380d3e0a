/*
 * Fetches one product's details for a menu and product id and writes its combo options, each
 * option's product choices and its accessories into three provider tables, in that order. Each
 * save method stamps every row it inserts with one System.currentTimeMillis() value. It then
 * builds a query scoped to the restaurant and product, plus the display rank for choices, that
 * matches rows whose created value differs from that stamp, so rows from earlier runs are singled
 * out. Choices are tied to their option only through the option's display rank. Any exception
 * along the way is caught and passed to OperationResult.b.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;

import com.renvalio.app.data.RenvaLioContract.ProductAccessories;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptionChoices;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptions;
import com.renvalio.app.net.GetProductDetailsRequest;
import com.renvalio.app.net.GetProductDetailsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Product;
import com.renvalio.app.net.ProductAccessory;
import com.renvalio.app.net.ProductComboOption;
import com.renvalio.app.util.HtmlSanitizer;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetProductDetailsOperation extends AbstractGetProductDetailsOperation {
    @Inject
    JEServiceClient serviceClient;

    @Inject
    HtmlSanitizer htmlSanitizer;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, final Args args) {
        try {
            // The request carries only the menu and product ids; args.restaurantJeId is not sent,
            // yet every row written below is keyed by it together with args.productJeId.
            Response<GetProductDetailsResult> response = serviceClient.getProductDetails(new GetProductDetailsRequest(args.menuJeId, args.productJeId));
            response.b();
            GetProductDetailsResult result = response.d();
            com.renvalio.app.net.Product p = result.getProduct();
            List<ProductAccessory> accessories = p.getAccessories();
            List<ProductComboOption> comboOptions = p.getComboOptions();

            // Options are written before their choices. If two options share a display rank, their
            // choices land under the same rank, and the later call's created != condition could
            // then match the earlier call's rows.
            saveComboOptions(args, comboOptions);

            for (ProductComboOption option : comboOptions) {
                saveComboOptionChoices(args, option.getDisplayRank(), option.getProductChoice());
            }

            saveAccessories(args, accessories);

        } catch (Exception e) {
            // Saves that finished before the exception stay in place; nothing here undoes them.
            return OperationResult.b(e);
        }

        return OperationResult.d();
    }

    private void saveAccessories(final Args args, List<ProductAccessory> accessories) {
        // Each call takes a single stamp. Every row inserted gets it, and the created != condition
        // below uses it to exclude exactly the rows this call wrote.
        final long timestamp = System.currentTimeMillis();
        new BulkInsertHelper<ProductAccessory>() {

            @Override
            public ContentValues a(ProductAccessory accessory) {
                return ProductAccessories.newBuilder()
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setAccessoryId(accessory.getId())
                        .setName(accessory.getName())
                        .setRequired(accessory.isRequired())
                        .setCost(accessory.getCost())
                        .setSelectionId(accessory.getSelectionId())
                        .setCreated(timestamp)
                        .getValues();
            }

        }.a(ProductAccessories.CONTENT_URI, accessories);

        // The restaurant and product conditions keep other products' accessories out of the match.
        // With an empty accessories list, every older row for this product matches.
        SQuery.b()
                .a("restaurant_jeid", " = ", args.restaurantJeId)
                .a("product_jeid", " = ", args.productJeId)
                .a("created", " != ", timestamp)
                .c(ProductAccessories.CONTENT_URI);
    }

    /**
     * Combo option rows carry only the hasAccessory flag and the display rank, so the display rank
     * is the only link their choices can use.
     */
    private void saveComboOptions(final Args args, List<ProductComboOption> comboOptions) {
        final long timestamp = System.currentTimeMillis();
        new BulkInsertHelper<ProductComboOption>() {

            @Override
            protected ContentValues a(ProductComboOption option) {
                return ProductComboOptions.newBuilder()
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setHasAccessory(option.hasAccessory())
                        .setDisplayRank(option.getDisplayRank())
                        .setCreated(timestamp)
                        .getValues();
            }

        }.a(ProductComboOptions.CONTENT_URI, comboOptions);

        // The same created-stamp scoping as for accessories, applied to the combo options table.
        SQuery.b()
                .a("restaurant_jeid", " = ", args.restaurantJeId)
                .a("product_jeid", " = ", args.productJeId)
                .a("created", " != ", timestamp)
                .c(ProductComboOptions.CONTENT_URI);
    }

    /**
     * Writes the choices of one combo option, identified by displayRank. It is called once per
     * option, and each call takes its own timestamp.
     */
    private void saveComboOptionChoices(final Args args, final long displayRank, List<Product> products) {
        final long timestamp = System.currentTimeMillis();
        new BulkInsertHelper<Product>() {

            @Override
            protected ContentValues a(Product product) {
                // Only the description passes through htmlSanitizer; the other fields are stored
                // as the service returned them.
                return ProductComboOptionChoices.newBuilder()
                        .setDisplayRank(displayRank)
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setChoiceId(product.getId())
                        .setName(product.getName())
                        .setDescription(htmlSanitizer.sanitize(product.getDescription()))
                        .setHasAccessories(product.hasAccessories())
                        .setHasRequiredAccessories(product.hasRequiredAccessories())
                        .setContainsNuts(product.containsNuts())
                        .setSpicy(product.isSpicy())
                        .setVegetarian(product.isVegetarian())
                        .setCreated(timestamp)
                        .getValues();
            }

        }.a(ProductComboOptionChoices.CONTENT_URI, products);

        // The display_rank condition narrows the match to this one option's choices, so saving the
        // option ranked 2 leaves rows under rank 1 out of the match.
        SQuery.b()
                .a("restaurant_jeid", " = ", args.restaurantJeId)
                .a("display_rank", " = ", displayRank)
                .a("product_jeid", " = ", args.productJeId)
                .a("created", " != ", timestamp)
                .c(ProductComboOptionChoices.CONTENT_URI);
    }
}

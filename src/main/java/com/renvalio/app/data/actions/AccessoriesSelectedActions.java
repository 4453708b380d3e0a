/*
 * Lists a product's optional accessories for one restaurant, product and selection, together with
 * the quantities the caller has chosen. createLoader packs the three ids into URI query parameters
 * and turns the chosen items into a SQL CASE expression carried in the loader's selection
 * argument. The custom query a reads the parameters back and splices that expression in as the
 * quantity column of the second half of a UNION. Rows with NULL quantity and descriptor 0 list
 * every optional accessory, rows with descriptor 1 list the chosen ones, and all are sorted by
 * name.
 */
package com.renvalio.app.data.actions;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v4.content.CursorLoader;
import android.util.SparseArray;

import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.data.RenvaLioContract;
import com.robotoworks.mechanoid.db.ContentProviderActions;
import com.robotoworks.mechanoid.db.MechanoidContentProvider;

public class AccessoriesSelectedActions extends ContentProviderActions {

    public static CursorLoader createLoader(Context context, long restaurantJeid, long productJeid, int selectionId, SparseArray<AccessoryItem> items) {
        Uri.Builder uriBuilder = RenvaLioContract.AccessoriesSelected.buildContentUri().buildUpon();
        uriBuilder.appendQueryParameter("restaurant_jeid", String.valueOf(restaurantJeid));
        uriBuilder.appendQueryParameter("product_jeid", String.valueOf(productJeid));
        uriBuilder.appendQueryParameter("selection_id", String.valueOf(selectionId));
        Uri uri = uriBuilder.build();

        // Used when items is null or empty; in the query it becomes the literal NULL quantity, and
        // since NULL!=0 is never true the second SELECT then returns no rows.
        String quantityColumn = "NULL";

        if (items != null && items.size() > 0) {
            StringBuilder quantityBuilder = new StringBuilder();
            quantityBuilder.append(" (CASE ");
            for (int i = 0; i < items.size(); i++) {
                int key = items.keyAt(i);
                int quantity = items.get(key).getQuantity();
                // For items {12: quantity 2, 15: quantity 1} the loop builds " (CASE WHEN jeid=12
                // THEN 2 WHEN jeid=15 THEN 1 ELSE NULL END)"; any jeid not listed gets NULL.
                quantityBuilder.append("WHEN jeid=").append(key).append(" THEN ").append(quantity).append(" ");
            }
            quantityBuilder.append("ELSE NULL END)");
            quantityColumn = quantityBuilder.toString();
        }

        // The projection, selection args and sort order are null; the CASE text travels in the
        // selection slot because a uses selection as a column expression, not as a WHERE clause.
        return new CursorLoader(context, uri, null, quantityColumn, null, null);
    }

    @Override
    public Cursor a(MechanoidContentProvider contentProvider, Uri uri, String[] projections, String selection, String[] selectionArgs, String sortOrder) {
        // custom query
        SQLiteDatabase db = contentProvider.ac().getWritableDatabase();

        // These three values feed both halves of the UNION, so each must match how the rows were
        // stored in product_accessories.
        String restaurantJeid = uri.getQueryParameter("restaurant_jeid");
        String productJeid = uri.getQueryParameter("product_jeid");
        String selectionId = uri.getQueryParameter("selection_id");

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT _id, jeid, restaurant_jeid, product_jeid, name, price, NULL ")
                .append("as quantity, 0 as descriptor ");
        sql.append("FROM product_accessories ");
        sql.append("WHERE required=0 AND restaurant_jeid=? AND product_jeid=? AND selection_id=? ");


        sql.append("UNION ");

        // A chosen accessory appears in both halves, once with descriptor 0 and once with
        // descriptor 1; the differing quantity and descriptor columns keep UNION from merging the
        // two rows.
        sql.append("SELECT _id, jeid, restaurant_jeid, product_jeid, name, price, ").append(selection).append(" ")
                .append("AS quantity, 1 as descriptor ");
        sql.append("FROM product_accessories ");
        // The quantity in this WHERE clause is the alias computed above, so only accessories whose
        // CASE gives a non-zero quantity pass, for example jeid 12 with quantity 2 but not an
        // unlisted jeid.
        sql.append("WHERE required=0 AND restaurant_jeid=? AND product_jeid=? AND selection_id=? AND quantity!=0 ");


        sql.append("ORDER BY name");
        // Six arguments bind the three ids twice, in the same order as the six ? placeholders,
        // three for each half of the UNION.
        return db.rawQuery(sql.toString(),
                new String[]{restaurantJeid, productJeid, selectionId,
                        restaurantJeid, productJeid, selectionId});
    }

}

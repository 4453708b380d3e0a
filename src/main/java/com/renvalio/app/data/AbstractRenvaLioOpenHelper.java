/*
 * Opens the app's SQLite database at schema version 27, builds or upgrades its schema from a chain
 * of numbered migration objects, and sets up temporary views each time a connection opens.
 * onCreate hands the range 0 to 27 to an inherited method, and a(int) maps each starting version n
 * to the migration object for version n+1. Each migration comes from its own protected factory
 * method, so a subclass can replace one step without touching the switch. The views combine
 * products, basket items, accessories, meal parts and restaurants into row shapes ready for lists
 * and order summaries.
 */
package com.renvalio.app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV1;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV10;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV11;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV12;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV13;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV14;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV15;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV16;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV17;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV18;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV19;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV2;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV20;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV21;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV22;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV23;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV24;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV25;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV26;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV27;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV3;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV4;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV5;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV6;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV7;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV8;
import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV9;
import com.robotoworks.mechanoid.db.MechanoidSQLiteOpenHelper;
import com.robotoworks.mechanoid.db.SQLiteMigration;

/**
 * Abstract, so it is only used through a subclass, which may also override any of the
 * createMigrationVn factories.
 */
public abstract class AbstractRenvaLioOpenHelper extends MechanoidSQLiteOpenHelper {

    public AbstractRenvaLioOpenHelper(Context context) {
        // Passes the database file name, a null cursor factory and target version 27; this number
        // must agree with the upper bound in onCreate and the last case in a(int).
        super(context, "RenvaLio.db", null, 27);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uses the same target as the constructor and starts from 0, so a new database goes
        // through the step that a(int) returns for version 0 and those after it, not a separate
        // create script.
        a(db, 0, 27);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // The base class's open handling runs before the views are created.
        super.onOpen(db);

        // Three-part union: products grouped by restaurant, menu, category and group_key collapse
        // to one row with the lowest price, the member count as has_synonyms, the highest flag
        // values and the summed basket quantity (descriptor 0); each complex basket item not in
        // status 3 becomes its own row with quantity 1; non-complex items not in status 3 are
        // grouped by product with prices summed and items counted, so two 4.50 items of one
        // product give one row priced 9.00 with quantity 2. Being a union, exact duplicate rows
        // are dropped.
        db.execSQL("create temp view products_in_basket as select p._id as _id, p.restaurant_jeid as restaurant_jeid, p.menu_jeid as menu_jeid, p.category_jeid as category_jeid, p.jeid as product_jeid, p.group_key as group_key, p.name as name, max(p.description) as description, min(p.price) as price, p.is_complex as is_complex, count(p._id) as has_synonyms, max(p.contains_nuts) as contains_nuts, max(p.is_spicy) as is_spicy, max(p.is_vegetarian) as is_vegetarian, cast(sum(p.quantity_in_basket) as integer) as quantity, null as result, null as status, p.menu_sort_key as menu_sort_key, 0 as descriptor from products as p group by p.restaurant_jeid, p.menu_jeid, p.category_jeid, group_key union select b._id as _id, b.restaurant_jeid as restaurant_jeid, b.menu_jeid as menu_jeid, b.category_jeid as category_jeid, b.product_jeid as product_jeid, null as group_key, null as name, b.description as description, b.total_price as price, b.is_complex as is_complex, null as has_synonyms, null as contains_nuts, null as is_spicy, null as is_vegetarian, cast(1 as integer) as quantity, b.result as result, b.status as status, b.menu_sort_key as menu_sort_key, 1 as descriptor from basket_items as b where b.is_complex = 1 and b.status != 3 union select b._id as _id, b.restaurant_jeid as restaurant_jeid, b.menu_jeid as menu_jeid, b.category_jeid as category_jeid, b.product_jeid as product_jeid, null as group_key, null as name, b.description as description, sum( b.total_price ) as price, b.is_complex as is_complex, null as has_synonyms, null as contains_nuts, null as is_spicy, null as is_vegetarian, cast(count( b._id ) as integer) as quantity, b.result as result, b.status as status, b.menu_sort_key as menu_sort_key, 1 as descriptor from basket_items as b where is_complex = 0 and b.status != 3 group by b.product_jeid order by menu_sort_key ");

        // The correlated subquery sums quantity_in_basket over products of the same restaurant,
        // menu and category; the case turns a null sum, as for a category with no products, into
        // 0.
        db.execSQL("create temp view product_categories_with_count as select pc._id as _id, pc.jeid as jeid, pc.restaurant_jeid as restaurant_jeid, pc.menu_jeid as menu_jeid, pc.name as name, pc.sort_order as sort_order, pc.has_bogof_offer as has_bogof_offer, pc.notes as notes, ( select case when sum(p.quantity_in_basket) is null then 0 else sum(p.quantity_in_basket) end from products as p where p.restaurant_jeid = pc.restaurant_jeid and p.category_jeid = pc.jeid and p.menu_jeid = pc.menu_jeid ) as quantity_in_basket from product_categories as pc ");

        // Grouping on all four columns gives one row per distinct combination, with required rows
        // first and selection_id ascending within each.
        db.execSQL("create temp view product_accessory_types as select restaurant_jeid as restaurant_jeid, product_jeid as product_jeid, required as required, selection_id as selection_id from product_accessories group by restaurant_jeid, product_jeid, required, selection_id order by required desc, selection_id asc ");

        // Six union branches each set a descriptor and build a text sort_key so that, after
        // ordering, extras follow their basket item. For an item with menu_sort_key A and _id 7: a
        // non-complex item gives A-7, a complex item A-7-1, an accessory outside any meal part
        // A-7-2-0 or A-7-2-1 from accessory_required, meal part 5 of group 2 gives A-7-3-5-2, and
        // its accessories A-7-3-5-2-0 when required and A-7-3-5-2-1 when not, because 1 minus the
        // flag is used. Descriptors are 1 for items, 2 for plain accessories, 3 for meal parts and
        // 4 for meal-part accessories. Status 3 items and zero-quantity accessories are left out.
        db.execSQL("create temp view order_summary as select bi._id as _id, p.jeid as product_jeid, bi.product_name as item_name, bi.product_price as unit_price, count(bi._id) as quantity, bi.menu_sort_key || '-' || bi._id as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=0 and bi.status !=3 and bi.menu_jeid = p.menu_jeid group by p.jeid union select bi._id as _id, p.jeid as product_jeid, bi.product_name || ' ' || p.synonym as item_name, bi.product_price as unit_price, count(p._id) as quantity, bi.menu_sort_key || '-' || bi._id || '-1' as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=1 and bi.status !=3 and bi.menu_jeid = p.menu_jeid group by p.jeid having p.has_accessories=0 and p.has_combo_options=0 union select bi._id as _id, p.jeid as product_jeid, bi.product_name || ' ' ||  p.synonym as item_name, bi.product_price as unit_price, 1 as quantity, bi.menu_sort_key || '-' || bi._id || '-1' as sort_key, 1 as descriptor, bi.is_tips as is_tips from basket_items as bi left join products as p on p.jeid = bi.product_jeid where p.is_complex=1 and (p.has_accessories > 0 or p.has_combo_options > 0) and bi.status !=3 and bi.menu_jeid = p.menu_jeid union select null as _id, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, bi.menu_sort_key || '-' || bi._id || '-2-' || a.accessory_required as sort_key, 2 as descriptor, bi.is_tips as is_tips from basket_item_accessories as a left join basket_items as bi on bi._id = a.basket_item_id where a.mealpart_jeid = 0 and bi.status !=3 and a.quantity > 0 union select null as _id, null as product_jeid, a.mealpart_name as item_name, null as unit_price, null as quantity, bi.menu_sort_key || '-' || bi._id || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid as sort_key, 3 as descriptor, bi.is_tips as is_tips from basket_item_mealparts as a left join basket_items as bi on bi._id = a.basket_item_id where bi.status !=3 union select null as _id, null as product_jeid, a.accessory_name as item_name, a.unit_price as unit_price, a.quantity as quantity, bi.menu_sort_key || '-' || bi._id || '-3-' || a.mealpart_jeid || '-' || a.mealpart_group_jeid || '-' || (1-a.accessory_required) as sort_key, 4 as descriptor, bi.is_tips as is_tips from basket_item_accessories as a left join basket_items as bi on bi._id = a.basket_item_id where a.mealpart_jeid > 0 and bi.status !=3 and a.quantity > 0 order by sort_key ");

        // Left joins keep every restaurant, with null basket and recently-viewed columns where
        // none match on restaurant_jeid; a restaurant with several matching baskets appears once
        // per basket. basket_item_count counts that basket's items not in status 3.
        db.execSQL("create temp view restaurants_and_basket as select r._id as _id, r.jeid as jeid, r.name as name, r.unique_name as unique_name, r.description as description, r.address as address, r.city as city, r.postcode as postcode, r.latitude as latitude, r.longitude as longitude, r.logo_standard_res_url as logo_standard_res_url, r.cuisines as cuisines, r.deals as deals, r.max_discount_percent as max_discount, r.default_display_rank as default_display_rank, r.drive_distance as drive_distance, r.is_halal as is_halal, r.is_new as is_new, r.is_open_now as is_open_now, r.is_open_now_for_collection as is_open_now_for_collection, r.is_open_now_for_delivery as is_open_now_for_delivery, r.is_sponsored as is_sponsored, r.is_temporarily_offline as is_temporarily_offline, r.rating as rating, r.num_ratings as num_ratings, r.opening_time as opening_time, r.reason_why_temporarily_offline as reason_why_temporarily_offline, r.search_query as search_query, r.has_deals as has_deals, r.deal_display_rank as deal_display_rank, b._id as basket_id, b.basket_jeid as basket_jeid, b.total as basket_total, b.sub_total as basket_sub_total, b.discount as basket_discount, b.multibuy_discount as basket_multibuy_discount, b.delivery_charge as basket_delivery_charge, b.orderable as basket_orderable, cast( (select count(bi._id) from basket_items  as bi where bi.basket_id=b._id and bi.status !=3 ) as integer) as basket_item_count, rv._id as recently_viewed_id, rv.last_accessed as recently_viewed_last_accessed from restaurants as r left join baskets as b on b.restaurant_jeid = r.jeid left join recently_viewed_restaurants as rv on rv.restaurant_jeid = r.jeid ");

    }

    /**
     * Returns the migration that upgrades from the given version to the next: 0 gives V1 and 26
     * gives V27. Adding a schema version means a new case, a new factory method and a higher
     * number in the constructor and onCreate together.
     */
    @Override
    protected SQLiteMigration a(int version){

        switch(version){

            case 0:
                return createMigrationV1();

            case 1:
                return createMigrationV2();

            case 2:
                return createMigrationV3();

            case 3:
                return createMigrationV4();

            case 4:
                return createMigrationV5();

            case 5:
                return createMigrationV6();

            case 6:
                return createMigrationV7();

            case 7:
                return createMigrationV8();

            case 8:
                return createMigrationV9();

            case 9:
                return createMigrationV10();

            case 10:
                return createMigrationV11();

            case 11:
                return createMigrationV12();

            case 12:
                return createMigrationV13();

            case 13:
                return createMigrationV14();

            case 14:
                return createMigrationV15();

            case 15:
                return createMigrationV16();

            case 16:
                return createMigrationV17();

            case 17:
                return createMigrationV18();

            case 18:
                return createMigrationV19();

            case 19:
                return createMigrationV20();

            case 20:
                return createMigrationV21();

            case 21:
                return createMigrationV22();

            case 22:
                return createMigrationV23();

            case 23:
                return createMigrationV24();

            case 24:
                return createMigrationV25();

            case 25:
                return createMigrationV26();

            case 26:
                return createMigrationV27();

        }

        // Reached for any version outside 0 to 26, including 27 itself and negative values.
        throw new IllegalStateException("No migration for version " + version);
    }

    /**
     * Each factory returns a new instance on every call; overriding one in a subclass swaps only
     * that step, since the switch still calls it for its version.
     */
    protected SQLiteMigration createMigrationV1() {
        return new DefaultRenvaLioMigrationV1();
    }

    protected SQLiteMigration createMigrationV2() {
        return new DefaultRenvaLioMigrationV2();
    }

    protected SQLiteMigration createMigrationV3() {
        return new DefaultRenvaLioMigrationV3();
    }

    protected SQLiteMigration createMigrationV4() {
        return new DefaultRenvaLioMigrationV4();
    }

    protected SQLiteMigration createMigrationV5() {
        return new DefaultRenvaLioMigrationV5();
    }

    protected SQLiteMigration createMigrationV6() {
        return new DefaultRenvaLioMigrationV6();
    }

    protected SQLiteMigration createMigrationV7() {
        return new DefaultRenvaLioMigrationV7();
    }

    protected SQLiteMigration createMigrationV8() {
        return new DefaultRenvaLioMigrationV8();
    }

    protected SQLiteMigration createMigrationV9() {
        return new DefaultRenvaLioMigrationV9();
    }

    protected SQLiteMigration createMigrationV10() {
        return new DefaultRenvaLioMigrationV10();
    }

    protected SQLiteMigration createMigrationV11() {
        return new DefaultRenvaLioMigrationV11();
    }

    protected SQLiteMigration createMigrationV12() {
        return new DefaultRenvaLioMigrationV12();
    }

    protected SQLiteMigration createMigrationV13() {
        return new DefaultRenvaLioMigrationV13();
    }

    protected SQLiteMigration createMigrationV14() {
        return new DefaultRenvaLioMigrationV14();
    }

    protected SQLiteMigration createMigrationV15() {
        return new DefaultRenvaLioMigrationV15();
    }

    protected SQLiteMigration createMigrationV16() {
        return new DefaultRenvaLioMigrationV16();
    }

    protected SQLiteMigration createMigrationV17() {
        return new DefaultRenvaLioMigrationV17();
    }

    protected SQLiteMigration createMigrationV18() {
        return new DefaultRenvaLioMigrationV18();
    }

    protected SQLiteMigration createMigrationV19() {
        return new DefaultRenvaLioMigrationV19();
    }

    protected SQLiteMigration createMigrationV20() {
        return new DefaultRenvaLioMigrationV20();
    }

    protected SQLiteMigration createMigrationV21() {
        return new DefaultRenvaLioMigrationV21();
    }

    protected SQLiteMigration createMigrationV22() {
        return new DefaultRenvaLioMigrationV22();
    }

    protected SQLiteMigration createMigrationV23() {
        return new DefaultRenvaLioMigrationV23();
    }

    protected SQLiteMigration createMigrationV24() {
        return new DefaultRenvaLioMigrationV24();
    }

    protected SQLiteMigration createMigrationV25() {
        return new DefaultRenvaLioMigrationV25();
    }

    protected SQLiteMigration createMigrationV26() {
        return new DefaultRenvaLioMigrationV26();
    }

    /**
     * Reached from case 26; it is the step to version 27, the version passed to the constructor.
     */
    protected SQLiteMigration createMigrationV27() {
        return new DefaultRenvaLioMigrationV27();
    }

}

/*
 * Creates the first database schema: catalogue tables for restaurants, cuisines, menus,
 * categories, products, accessories and combo options, plus basket tables, placeholder views and
 * four triggers. The triggers keep products.quantity_in_basket equal to the number of matching
 * basket_items whose status is not 3. Most tables declare a unique constraint with on conflict
 * replace, so inserting a row that matches an existing key replaces that row instead of failing.
 * All statements run in c; a and b are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV1 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        // With unique(jeid) on conflict replace, inserting a restaurant whose jeid is already
        // stored deletes the old row and inserts the new one; unless the insert supplies _id, the
        // new row gets a fresh _id.
        db.execSQL("create table restaurants ( _id integer primary key autoincrement, jeid integer, name text, address text, city text, postcode text, search_query text, cuisines text, deals text, default_display_rank integer, is_halal boolean, is_new boolean, is_open_now_for_delivery boolean, is_open_now_for_collection boolean, is_open_now boolean, is_sponsored boolean, is_temporarily_offline boolean, logo_standard_res_url text, rating real, reason_why_temporarily_offline text, unique (jeid) on conflict replace ) ");
        db.execSQL("create table cuisine_types ( _id integer primary key autoincrement, jeid integer, name text, unique (jeid) on conflict replace ) ");
        db.execSQL("create table menus ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, title text, delivery_cost_above_threshold real, delivery_cost_below_threshold real, delivery_threshold_order_amount real, is_delivery boolean, description text, menutype_jeid integer, menutype_name text, menutype_description text, unique (jeid) on conflict replace ) ");
        // product_categories has no unique constraint, so inserting the same category twice stores
        // two rows.
        db.execSQL("create table product_categories ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, menu_jeid integer, name text, sort_order integer, has_bogof_offer boolean, notes text ) ");
        // Uniqueness spans restaurant, menu, category and product jeid together, so one product
        // jeid can be stored once per category; quantity_in_basket is filled in by the triggers
        // below, not by callers.
        db.execSQL("create table products ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, menu_jeid integer, category_jeid integer, name text, synonym text, description text, price real, quantity_in_basket integer, has_accessories boolean default(0), has_combo_options boolean default(0), has_required_accessories boolean default(0), contains_nuts boolean default(0), is_spicy boolean default(0), is_vegetarian boolean default(0), is_complex boolean default(0), is_synonym boolean default(0), menu_number text, menu_number_code text, group_key text, menu_sort_key text, created integer, unique (restaurant_jeid, menu_jeid, category_jeid, jeid) on conflict replace ) ");
        // required and selection_id are part of the key, so one accessory can be stored both as
        // required and as optional and under several selections; AccessoriesSelectedActions reads
        // only the rows with required=0.
        db.execSQL("create table product_accessories ( _id integer primary key autoincrement, jeid integer, restaurant_jeid integer, product_jeid integer, name text, required boolean default(0), price real default(0), selection_id integer, created integer, unique (jeid, restaurant_jeid, product_jeid, required, selection_id) on conflict replace ) ");
        db.execSQL("create table product_combo_options ( _id integer primary key autoincrement, restaurant_jeid integer, product_jeid integer, has_accessory boolean, display_rank integer, created integer, unique (restaurant_jeid, product_jeid, display_rank) on conflict replace ) ");
        db.execSQL("create table product_combo_option_choices ( _id integer primary key autoincrement, display_rank integer, restaurant_jeid integer, product_jeid integer, option_jeid integer, name text, description text, has_accessories boolean, has_required_accessories boolean, contains_nuts boolean, is_spicy boolean, is_vegetarian boolean, created integer, unique (display_rank, restaurant_jeid, product_jeid, option_jeid) on conflict replace ) ");
        // unique(restaurant_jeid, menu_jeid) allows one basket per restaurant and menu pair; a
        // second insert for the same pair replaces the first.
        db.execSQL("create table baskets ( _id integer primary key autoincrement, restaurant_jeid integer, menu_jeid integer, basket_jeid text, delivery_charge real, sub_total real, to_spend real, discount real, multibuy_discount real, total real, orderable boolean, user_prompt text, status integer, result integer, unique (restaurant_jeid, menu_jeid) on conflict replace ) ");
        // basket_items has no unique constraint; its status column is what the triggers compare
        // with 3 to leave items out of the product count.
        db.execSQL("create table basket_items ( _id integer primary key autoincrement, basket_id integer, basket_item_jeid text, restaurant_jeid integer, menu_jeid integer, category_jeid integer, product_jeid integer, is_complex boolean, product_name text, description text, product_price real, total_price real, menu_sort_key text, status integer, result integer ) ");
        db.execSQL("create table basket_item_mealparts ( _id integer primary key autoincrement, basket_item_id integer, mealpart_jeid integer, mealpart_name text, mealpart_group_jeid integer, has_accessories boolean, has_required_accessories boolean ) ");
        db.execSQL("create table basket_item_accessories ( _id integer primary key autoincrement, basket_item_id integer, product_jeid integer, accessory_jeid integer, accessory_group_jeid integer, accessory_name text, accessory_required integer default(0), mealpart_jeid integer default(0), mealpart_group_jeid integer default(0), unit_price real, quantity integer, unique ( basket_item_id, product_jeid, accessory_jeid, accessory_group_jeid, accessory_required, mealpart_jeid, mealpart_group_jeid ) on conflict replace ) ");
        // Each of these views returns a single constant row. DefaultRenvaLioMigrationV11 drops all
        // four.
        db.execSQL("create view products_in_basket as select \"I am legacy\" ");
        db.execSQL("create view product_categories_with_count as select \"I am legacy\" ");
        db.execSQL("create view product_accessory_types as select \"I am legacy\" ");
        // When a product is inserted, its quantity_in_basket becomes the count of basket_items
        // with the same restaurant, menu and product jeid and a status other than 3; for example,
        // two items with status 1 and one with status 3 give 2.
        db.execSQL("create trigger update_product_basket_quantity_on_products_inserted after insert on products begin update products set quantity_in_basket=( select count(_id) from basket_items as b where b.restaurant_jeid = new.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.jeid and b.status != 3) where _id = new._id; end ");
        // Runs after the insert, so the count includes the new basket item; only the products rows
        // matching its restaurant, menu and product jeid are updated.
        db.execSQL("create trigger update_product_basket_quantity_on_basket_items_inserted after insert on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where new.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.product_jeid and b.status != 3) where restaurant_jeid = new.restaurant_jeid and menu_jeid = new.menu_jeid and jeid = new.product_jeid; end ");
        // Uses the old values of the deleted row, and because it runs after the delete the recount
        // no longer includes that item.
        db.execSQL("create trigger update_product_basket_quantity_on_basket_items_deleted after delete on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where old.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = old.menu_jeid and b.product_jeid = old.product_jeid and b.status != 3) where restaurant_jeid = old.restaurant_jeid and menu_jeid = old.menu_jeid and jeid = old.product_jeid; end ");
        // Recounts after any update to a basket item, so setting an item's status to 3 removes it
        // from its product's quantity_in_basket.
        db.execSQL("create trigger update_product_basket_quantity_on_basket_items_updated after update on basket_items begin update products set quantity_in_basket=( select count(_id) from basket_items as b where old.restaurant_jeid = b.restaurant_jeid and b.menu_jeid = new.menu_jeid and b.product_jeid = new.product_jeid and b.status != 3) where restaurant_jeid = new.restaurant_jeid and menu_jeid = new.menu_jeid and jeid = new.product_jeid; end ");
        db.execSQL("create view order_summary as select \"I am legacy\" ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}

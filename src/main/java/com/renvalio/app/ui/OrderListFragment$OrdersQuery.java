package com.renvalio.app.ui;

/**
 * The orders query interface defining the interesting columns of the orders table.
 */
interface OrderListFragment$OrdersQuery {
    /**
     * Order matters: the binder and onItemClick read quantity at index 1 and order_number at index
     * 3.
     */
    String[] PROJECTION =
    {
        "_id",
        "quantity",
        "total",
        "order_number",
        "is_delivery",
        "restaurant_name",
        "estimated_delivery_time",
        "created",
        "restaurant_logo_standard_res_url"
    };
}

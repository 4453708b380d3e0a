/*
 * Builds the cuisine filter submenu each time it is opened. The first entry is an all-cuisines
 * entry labelled with the number of matching restaurants. One entry follows for each cuisine row
 * from the content provider, sorted by name and labelled with its count in grey. All items sit in
 * one exclusive-checkable group. The checked item is the cuisine whose name equals the query
 * passed to setSearchQuery, or the all-cuisines entry when that query is null or empty.
 */
package com.renvalio.app.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.SearchStateProvider;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.SQuery;

public class FilterActionProvider extends JEActionProvider {

    private final Context context;
    private String searchQuery;
    private SparseArray<String> cuisineNames;
    private int restaurantCount;

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
    
    /**
     * Returns null before the submenu has been built at least once, or for an id not in the last
     * build.
     */
    public String getCuisineName(int id) {
        return (cuisineNames != null) ? cuisineNames.get(id) : null;
    }

    public FilterActionProvider(Context context) {
        super(context);
        this.context = context;
    }
     
    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first so reopening the menu does not duplicate items.
        subMenu.clear();

        final ContentResolver resolver = context.getContentResolver();

        SQuery searchQueryWithCount = SQuery.b();
        // The search_query condition is added only when the host context is a SearchStateProvider.
        if (context instanceof SearchStateProvider) {
            searchQueryWithCount.a("search_query", " LIKE ",
                    ((SearchStateProvider) context).getSearchQuery());
        }

        restaurantCount = searchQueryWithCount.d(RenvaLioContract.Restaurants.CONTENT_URI);

        final Cursor cuisines = resolver.query(
                RenvaLioContract.CuisineTypes.CONTENT_URI, new String[] {
                        "jeid", "name", "count"  }, null,
                        null, "name asc");

        Spannable filterLabel;
        cuisineNames = new SparseArray<String>(cuisines.getCount() + 1);

        filterLabel = new SpannableBuilder().append(
                context.getResources().getString(R.string.title_menu_all_cuisines))
                .append(" " + restaurantCount, new ForegroundColorSpan(Color.GRAY))
                .build();
        
        MenuItem item = subMenu.add(R.id.menu_group_filter_cuisines, R.id.menu_filter_all_cuisines, 0, filterLabel);
        item.setChecked(Strings.isNullOrEmpty(searchQuery));            

        while (cuisines.moveToNext()) {
            // Columns are read by position, in projection order: jeid, name, count.
            int cuisineId = cuisines.getInt(0);
            String cuisine = cuisines.getString(1);
            int cuisineCount = cuisines.getInt(2);

            filterLabel = new SpannableBuilder().append(cuisine)
                    .append(" " + cuisineCount,
                            new ForegroundColorSpan(Color.GRAY))
                            .build();
            
            // Each cuisine id maps to its name here, and the same id becomes the menu item id
            // below.
            cuisineNames.put(cuisineId, cuisine);

            item = subMenu.add(R.id.menu_group_filter_cuisines, cuisineId, 0,
                    filterLabel);
            // equals is case-sensitive, so a query that differs only in case checks no cuisine.
            item.setChecked(cuisine.equals(searchQuery));
        }

        subMenu.setGroupCheckable(R.id.menu_group_filter_cuisines, true, true);
        cuisines.close();
    }
}

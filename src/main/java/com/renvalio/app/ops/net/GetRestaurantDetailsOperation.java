/*
 * Fetches a restaurant's details, writes its trimmed and sanitized description onto that
 * restaurant's row when one is present, and rebuilds its opening-time rows. Opening times are not
 * stamped with a created value. Instead, a query scoped to the restaurant is built before the
 * insert. Each row takes its day number, day name and sort rank from the day enum carried by each
 * OpeningTime.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvalio.app.DayRanker;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract.RestaurantOpeningTimes;
import com.renvalio.app.data.RenvaLioContract.Restaurants;
import com.renvalio.app.net.GetRestaurantDetailsRequest;
import com.renvalio.app.net.GetRestaurantDetailsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.OpeningTime;
import com.renvalio.app.util.HtmlSanitizer;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetRestaurantDetailsOperation extends AbstractGetRestaurantDetailsOperation {

    @Inject
    JEServiceClient serviceClient;
    @Inject
    HtmlSanitizer htmlSanitizer;
    @Inject
    DayRanker dayRanker;

    @Override
    protected OperationResult executeWithArgs(OperationContext context, Args args) {
        try {
            Response<GetRestaurantDetailsResult> response = serviceClient.getRestaurantDetails(new GetRestaurantDetailsRequest(args.restaurantJeId));
            response.b();
            GetRestaurantDetailsResult result = response.d();
            String description = result.getDescription();
            List<OpeningTime> openingTimes = result.getOpeningTimes();

            updateDescription(args, description);
            // The description is handled first. If saving opening times throws, the description
            // update has already been made.
            saveOpeningTimes(context, args.restaurantJeId, openingTimes);

        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }
        return OperationResult.d();
    }

    private void saveOpeningTimes(OperationContext context, final long restaurantId, List<OpeningTime> openingTimes) {
        // Unlike the product saves, this restaurant-scoped query runs before the insert and has no
        // created condition, so it covers every existing opening-time row of this restaurant.
        SQuery.b().a("restaurant_jeid", " = ", restaurantId).c(RestaurantOpeningTimes.CONTENT_URI);
        // dayNames is indexed by the enum ordinal below, so the opening_time_days array needs an
        // entry for every ordinal that can arrive; otherwise the insert throws
        // ArrayIndexOutOfBoundsException.
        final String[] dayNames = context.d().getResources().getStringArray(R.array.opening_time_days);
        new BulkInsertHelper<OpeningTime>() {

            @Override
            protected ContentValues a(OpeningTime o) {
                // The day number is ordinal + 1, so the first enum constant is stored as day 1.
                // dayRank comes from dayRanker, separately from that number.
                return RestaurantOpeningTimes.newBuilder()
                        .setRestaurantJeid(restaurantId)
                        .setDayNumber(o.getKey().ordinal() + 1)
                        .setDayName(dayNames[o.getKey().ordinal()])
                        .setOpen(o.getOpen())
                        .setClosed(o.getClosed())
                        .setDayRank(dayRanker.getSortIndex(o.getKey()))
                        .getValues();
            }
        }.a(RestaurantOpeningTimes.CONTENT_URI, openingTimes);
    }

    protected void updateDescription(Args args, String description) {
        // A null or empty description leaves the restaurant row untouched. A whitespace-only one
        // passes this check and is stored as an empty string after trim.
        if (!TextUtils.isEmpty(description)) {
            Restaurants.newBuilder()
                    .setDescription(htmlSanitizer.sanitize(description.trim()))
                    .update(SQuery.b().a("jeid", " = ", args.restaurantJeId), false);
        }
    }
}

/*
 * Loads one page of reviews for a restaurant from the web service and bulk-inserts them into the
 * reviews table. doExecute sets up a UTC date parser and clears all stored reviews when nothing
 * has been fetched yet. It then fetches and saves the page, and reports the page size asked for
 * and the number of reviews received. The row builder in saveReviews reads the shared dateFormat
 * field, so doExecute must create that field before saving. Two static helpers read the counts
 * back from a result Bundle.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.os.Bundle;

import com.renvalio.app.data.RenvaLioContract.Reviews;
import com.renvalio.app.net.GetReviewsRequest;
import com.renvalio.app.net.GetReviewsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Review;
import com.renvalio.app.util.Logger;
import com.robotoworks.mechanoid.db.BulkInsertHelper;
import com.robotoworks.mechanoid.net.Response;
import com.robotoworks.mechanoid.net.ServiceException;
import com.robotoworks.mechanoid.ops.OperationContext;
import com.robotoworks.mechanoid.ops.OperationResult;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class GetReviewsOperation extends AbstractGetReviewsOperation {

    @Inject
    JEServiceClient serviceClient;

    /**
     * Recreated on every doExecute, and used by parseReviewTime while the reviews are written.
     */
    SimpleDateFormat dateFormat;

    @Override
    protected OperationResult doExecute(OperationContext context, Args args) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        int reviewsInserted = 0;

        try {

            // A count of zero marks a fresh load, so old reviews are dropped and this page
            // replaces them. Later pages are appended to what is stored.
            if (args.numReviewsFetched == 0) {
                Reviews.deleteAll();
            }

            List<Review> reviews = fetchReviews(args);
            saveReviews(reviews);

            // Reports the size of the fetched list, not a count confirmed by the insert.
            reviewsInserted = reviews.size();
        } catch (Exception e) {
            Logger.logThrowable(e);
            return OperationResult.b(e);
        }

        Bundle bundle = new Bundle(2);
        bundle.putInt("RESULT_NUM_REVIEWS_REQUESTED", args.pageSize);
        bundle.putInt("RESULT_NUM_REVIEWS_LOADED", reviewsInserted);

        return OperationResult.b(bundle);
    }

    private void saveReviews(List<Review> reviews) {
        new BulkInsertHelper<Review>() {

            @Override
            protected ContentValues a(Review item) {
                return Reviews.newBuilder()
                        .setRestaurantId(item.getRestaurantId())
                        .setUserId(item.getUserId())
                        .setRateDate(parseReviewTime(item))
                        .setCustomerName(item.getCustomerName())
                        .setCustomerComments(item.getCustomerComments())
                        .setRestaurantComments(item.getRestaurantComments())
                        .setRatingAverage(item.getRatingAverage())
                        .setRatingAverageStars(item.getRatingAverageStars())
                        .getValues();
            }

            // Returns epoch milliseconds, or 0 when the date text is null or unparseable. The
            // exception is only logged, so one bad date does not stop the rest of the batch.
            protected long parseReviewTime(Review item) {

                long reviewTime = 0;

                try {
                    // The 'z' pattern cannot read a bare "Z", so spell the zone out
                    String postDate = item.getRateDate().replace("Z", "GMT+00:00");
                    reviewTime = dateFormat.parse(postDate).getTime();
                } catch (Exception e) {
                    Logger.logThrowable(e);
                }

                return reviewTime;
            }
        }.a(Reviews.CONTENT_URI, reviews);
    }

    private List<Review> fetchReviews(Args args) throws ServiceException {

        // Page index comes from how many reviews are already held. With a page size of 10, 0 held
        // gives page 0, 20 held gives page 2, and 25 held rounds up to page 3.
        int page = (int) Math.ceil(((float) args.numReviewsFetched / (float) args.pageSize));

        GetReviewsRequest request = new GetReviewsRequest(
                args.restaurantId);
        request.setPage(page);
        request.setSort(args.pageSize);

        Response<GetReviewsResult> response = serviceClient.getReviews(request);

        response.b();

        GetReviewsResult result = response.d();

        return result.getReviews();
    }

    /**
     * A null bundle and a missing key both give 0, since Bundle.getInt defaults to 0.
     */
    public static int getRequestedReviewCount(Bundle resultData) {

        int count = 0;

        if (resultData != null) {
            count = resultData.getInt("RESULT_NUM_REVIEWS_REQUESTED");
        }

        return count;
    }

    /**
     * Same rule as getRequestedReviewCount, applied to the loaded count.
     */
    public static int getLoadedReviewCount(Bundle resultData) {

        int count = 0;

        if (resultData != null) {
            count = resultData.getInt("RESULT_NUM_REVIEWS_LOADED");
        }

        return count;
    }
}

/*
 * Holds the review screen's decision logic between the view interface and the view model. Rating
 * changes are stored in the view model as whole stars; they also update the descriptor labels and
 * re-check that all three ratings are above zero before submit is enabled. Submitting builds a
 * ConsumerReview from the stored ratings and the comment, hands it to the view model, and logs the
 * timing answers if one was chosen. The result comes back through observeConsumerReview, which
 * switches between progress, error and the success dialog, and logs the rating analytics event on
 * success.
 */
package com.renvalio.orders.ui.reviews;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.EventValue;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.error.model.BoomResult;
import com.renvalio.orders.R;
import com.renvalio.ordersapi.model.ConsumerReview;
import com.renvalio.ordersapi.model.Scores;
import com.renvalio.ordersapi.paging.OrderCause;

import kotlin.Unit;

/**
 * presenter handling the events from the view
 */
public class ReviewOrderPresenter {

    private EventLogger eventLogger;

    private ReviewOrderViewModel viewModel;


    private ReviewOrderView view;

    public ReviewOrderPresenter(ReviewOrderViewModel viewModel, ReviewOrderView view, EventLogger eventLogger) {
        this.viewModel = viewModel;
        this.view = view;
        this.eventLogger = eventLogger;
    }

    /**
     * Called only after a successful post. Dividing by 3.0 keeps the fraction: ratings of 5, 4 and
     * 4 give 13 / 3.0 ≈ 4.33, where integer division would give 4.
     */
    private void logRatingEvent() {
        final String orderId = view.getOrderId();
        final String restaurantId = view.getRestaurantId();

        final int foodQuality = viewModel.getFoodQuality();
        final int delivery = viewModel.getDeliveryTime();
        final int service = viewModel.getTakeawayService();
        final double mean = (foodQuality + delivery + service) / 3.0;

        eventLogger.logEvent(TrackingEvent.builder()
                .setType("ReviewOrder")
                .addData("ratingData_trId", restaurantId)
                .addData("ratingData_avgRating", mean)
                .addData("ratingData_transactionId", orderId)
                .addData("ratingData_deliveryTimeRating", delivery)
                .addData("ratingData_foodQualityRating", foodQuality)
                .addData("ratingData_restaurantServiceRating", service)
                .build());
    }

    /**
     * sets the submit button enabled/disabled based on the amount of stars given
     */
    public void checkSubmitAllowed() {
        // Ratings are stored as ints, with 0 meaning unrated, so submit is enabled only once every
        // bar has at least one star.
        float foodQuality = viewModel.getFoodQuality();
        float deliveryTime = viewModel.getDeliveryTime();
        float takeawayService = viewModel.getTakeawayService();
        boolean isValid = foodQuality > 0 && deliveryTime > 0 && takeawayService > 0;
        view.setSubmitEnabled(isValid);
    }

    /**
     * Statuses other than these three are ignored. Success and error both return to the content
     * view because loading replaced it with progress.
     */
    public void observeConsumerReview(BoomResult<Unit, OrderCause> result){
        switch (result.getStatus()){
            case SUCCESS:
                view.showConsumerReviewPosted();
                view.showContent();
                logRatingEvent();
                break;
            case LOADING:
                view.showProgress();
                break;
            case ERROR:
                view.showError(result.unwrapError());
                view.showContent();
                break;
        }
    }

    /**
     * called when the timing answers have changed through the radio group
     *
     * @param checkedId residing Id that changed
     * @param isChecked whether or not it is checked
     */
    public void onDeliveryAnswersChanged(int checkedId, boolean isChecked) {
        // Only the call for the newly checked button acts. The call for the button being unchecked
        // fails every isChecked test, so the final state follows the current selection.
        if (checkedId == R.id.review_order_delivery_time_early) {
            if (isChecked) {
                view.showSecondOptionalDeliveryTimeLayout();
                view.hideSorryToHearThatText();
                view.showHowEarlyLabel();
            }
        } else if (checkedId == R.id.review_order_delivery_time_on_time) {
            if (isChecked) {
                view.hideSecondOptionalDeliveryTimeLayout();
            }
        } else if (checkedId == R.id.review_order_delivery_time_late) {
            if (isChecked) {
                view.showSecondOptionalDeliveryTimeLayout();
                view.showSorryToHearThatText();
                view.showHowLateLabel();
            }
        }
    }

    /**
     * Handles the rating changes
     *
     * @param ratingBarId ratingBarId that changed
     * @param rating     rating amount
     */
    public void onOrderRatingChanged(int ratingBarId, float rating) {
        // The int cast truncates fractional ratings, so 3.5 becomes 3.
        if (ratingBarId == R.id.review_order_food_quality) {
            viewModel.setFoodQuality((int) rating);
            view.setFoodQualityDescriptor((int) rating);
        } else if (ratingBarId == R.id.review_order_delivery_time) {
            viewModel.setDeliveryTime((int) rating);
            view.setDeliveryDescriptor((int) rating);
            // The optional questions appear only for delivery orders with a nonzero delivery
            // rating. Clearing that rating back to 0 hides them again.
            if (view.getIsDelivery() && rating > 0) {
                view.showOptionalDeliveryQuestions();
            } else {
                view.hideOptionalDeliveryQuestions();
            }
        } else if (ratingBarId == R.id.review_order_takeaway_service) {
            viewModel.setTakeawayService((int) rating);
            view.setTakeawayServiceDescriptor((int) rating);
        }
        // Runs for every call, even when the id matches none of the three bars.
        checkSubmitAllowed();
    }

    /**
     * called when the review confirmation is clicked
     */
    public void onSubmitRequested () {

        final float foodQuality = viewModel.getFoodQuality();
        final float takeawayService = viewModel.getTakeawayService();
        final float deliveryTime = viewModel.getDeliveryTime();
        final String customerReview = this.view.getConsumerReview();
        final String orderId =this.view.getOrderId();


        // Scores takes food quality, then takeaway service, then delivery time last; the arguments
        // must keep that order.
        Scores scores = new Scores(foodQuality, takeawayService, deliveryTime);
        ConsumerReview consumerReview = new ConsumerReview(scores, customerReview);

        // This only starts the post. Its outcome arrives later through observeConsumerReview.
        viewModel.sendCustomerReview(this.view.getOrderId(), consumerReview);

        int timing = this.view.getDeliveryTimeTimingSelection();
        int minutes = this.view.getDeliveryTimeMinutesSelection();

        // A timing index of -1 means no button is checked, so nothing extra is logged. Otherwise
        // the timing option name, the minutes option name and the order id are joined with
        // underscores. The minutes index is the spinner position, which is reset to 0 on every
        // timing change.
        if (timing >= 0) {
            final String orderReviewExtra =
                    EventValue.Orders.OrderReview.DELIVERY_TIME_TIMING_OPTIONS[timing] + "_" +
                    EventValue.Orders.OrderReview.DELIVERY_TIME_MINUTES_OPTIONS[minutes] + "_" +
                    orderId;
            eventLogger.logEvent(TrackingEvent.builder()
                    .setType("Simple")
                    .addData("eventAction", "order_review_extra_information")
                    .addData("eventExtra", orderReviewExtra)
                    .build());
        }
    }
}

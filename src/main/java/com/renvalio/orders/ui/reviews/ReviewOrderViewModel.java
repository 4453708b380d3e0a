/*
 * Keeps the three star ratings across configuration changes and turns each review submission into
 * a repository call. sendCustomerReview puts a request into pendingReview. The switchMap then
 * re-points reviewResult to the LiveData the repository returns for that request, so observers
 * follow only the latest submission.
 */
package com.renvalio.orders.ui.reviews;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.renvalio.error.model.BoomResult;
import com.renvalio.ordersapi.model.ConsumerReview;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.repository.OrdersRepository;

import kotlin.Unit;

/**
 * View model for ReviewOrderActivity
 */
public class ReviewOrderViewModel extends ViewModel {

    /**
     * Each rating defaults to 0, meaning unrated, which keeps submit disabled until all three are
     * set.
     */
    private int foodQuality;

    private int deliveryTime;

    private int takeawayService;

    private MutableLiveData<ReviewRequest> pendingReview;

    private LiveData<BoomResult<Unit, OrderCause>> reviewResult;

    private class ReviewRequest {
        String orderId;
        ConsumerReview review;

        ReviewRequest(String orderId, ConsumerReview review) {
            this.orderId = orderId;
            this.review = review;
        }
    }

    public ReviewOrderViewModel(OrdersRepository ordersRepository) {
        this.pendingReview = new MutableLiveData<>();
        // The repository is called when a request is set while reviewResult has an active
        // observer, as with any switchMap.
        this.reviewResult = Transformations.switchMap(pendingReview, request ->
                ordersRepository.sendConsumerReview(request.orderId, request.review));
    }

    public LiveData<BoomResult<Unit, OrderCause>> getCustomerReviewResult() {
        return reviewResult;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public int getFoodQuality() {
        return foodQuality;
    }

    public int getTakeawayService() {
        return takeawayService;
    }

    public void sendCustomerReview(@NonNull final String orderId,
                                   @NonNull final ConsumerReview consumerReview) {
        // setValue must be called on the main thread. Every call, even one with equal contents,
        // starts a new repository request.
        pendingReview.setValue(new ReviewRequest(orderId, consumerReview));
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFoodQuality(int foodQuality) {
        this.foodQuality = foodQuality;
    }

    public void setTakeawayService(int takeawayService) {
        this.takeawayService = takeawayService;
    }
}

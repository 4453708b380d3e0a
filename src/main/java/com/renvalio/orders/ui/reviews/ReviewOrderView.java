package com.renvalio.orders.ui.reviews;

import com.renvalio.error.cause.Cause;

/**
 * review order view
 */
public interface ReviewOrderView {

    /**
     * Add descriptions to RatingBars
     *
     * @param rating for the food quality bar
     */
    void setFoodQualityDescriptor(int rating);

    /**
     * Add descriptions to RatingBars
     *
     * @param rating for the delivery time bar
     */
    void setDeliveryDescriptor(int rating);

    /**
     * Add descriptions to RatingBars
     *
     * @param rating for the takeaway service bar
     */
    void setTakeawayServiceDescriptor(int rating);

    /**
     * Shows the review dialog
     */
    void showConsumerReviewPosted();


    /**
     * Content and progress switch the same container. The presenter shows progress while a review
     * is sending and returns to content after success or error.
     */
    void showContent();
    void showProgress();
    /**
     * Reports a failed submission using the title and description resources of the cause.
     */
    void showError(Cause cause);

    /**
     * Whether the submit button should be enabled
     *
     * @param isEnabled whether or not the button is enabled
     */
    void setSubmitEnabled(boolean isEnabled);

    /**
     * Shows the optional questions depending on the delivery time rating
     */
    void showOptionalDeliveryQuestions();

    /**
     * Hides the optional questions depending on the delivery time rating
     */
    void hideOptionalDeliveryQuestions();

    /**
     * Shows the layout asking how early or late the order was
     */
    void showSecondOptionalDeliveryTimeLayout();

    /**
     * Hides the layout asking how early or late the order was
     */
    void hideSecondOptionalDeliveryTimeLayout();

    /**
     * Shows the sorry to hear that message
     */
    void showSorryToHearThatText();

    /**
     * Hides to sorry to hear that message
     */
    void hideSorryToHearThatText();

    /**
     * Shows how early was it label
     */
    void showHowEarlyLabel();

    /**
     * Shows how late was it label
     */
    void showHowLateLabel();

    /**
     * @return the time of order selection
     */
    int getDeliveryTimeTimingSelection();

    /**
     * @return the answer to how early/late was it
     */
    int getDeliveryTimeMinutesSelection();

    /**
     * @return the string that the user wrote in customer review box
     */
    String getConsumerReview();

    /**
     * @return the order ID in question
     */
    String getOrderId();

    /**
     * @return the restaurant ID for the order
     */
    String getRestaurantId();

    /**
     * @return whether or not the fulfilment type was delivery
     */
    boolean getIsDelivery();

}

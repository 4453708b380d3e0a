/*
 * Runs the order review screen. It holds three star ratings and a free-text comment, and for
 * delivery orders it adds optional questions on whether the order came early, on time or late. It
 * acts as the passive view for ReviewOrderPresenter: it forwards rating, radio, text and submit
 * events to the presenter and exposes the setters and getters the presenter calls back. The
 * ratings live in a ReviewOrderViewModel that outlasts the activity, so onStart pushes them back
 * into the bars before re-checking whether submit is allowed. Submission results arrive through
 * the view model's LiveData, which onCreate observes. A successful post ends with a dialog, and
 * dismissing that dialog finishes the activity with RESULT_OK.
 */
package com.renvalio.orders.ui.reviews;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.error.cause.Cause;
import com.renvalio.orders.R;
import com.renvalio.orders.di.OrdersLibrary;
import com.renvalio.orders.viewmodel.ReviewOrderViewModelFactory;
import com.renvalio.widget.MultiView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Review Order Activity
 */
public class ReviewOrderActivity extends AppCompatActivity
        implements ReviewOrderView, RatingBar.OnRatingBarChangeListener,View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,TextWatcher, ReviewSubmittedDialog.OnReviewSubmittedDialogSuccessful {

    /**
     * Key for the order id extra. getOrderId reads this key first and falls back to the launch URI
     * only when it is absent.
     */
    public static final String EXTRA_ORDER_ID = "com.renvalio.orders.ui.reviews.extras.ORDER_ID";

    private Toolbar toolbar;
    private MultiView multiView;
    private TextView foodQualityDescriptorView;
    private RatingBar foodQualityBar;
    private TextView deliveryTimeDescriptorView;
    private RatingBar deliveryTimeBar;
    private TextView takeawayServiceDescriptorView;
    private RatingBar takeawayServiceBar;
    private EditText commentEdit;
    private ScrollView contentScrollView;
    private Button submitButton;
    /**
     * Container of the early, on-time and late questions. It is shown only for delivery orders
     * whose delivery-time rating is above zero.
     */
    private View optionalDeliveryLayout;
    /**
     * Inner layout asking how early or how late the order was. It becomes visible when the early
     * or late button is checked and is hidden when on time is checked.
     */
    private View secondOptionalDeliveryLayout;
    private View sorryToHearThatView;
    private RadioGroup timingRadioGroup;
    private TextView minutesLabel;
    private Spinner minutesSpinner;
    private TextView deliveryTimeTextView;
    /**
     * Null until onCreate builds it after the view model. The listeners registered in bindViews
     * call into it, so no rating, check or click event may reach them before then.
     */
    private ReviewOrderPresenter presenter;

    /**
     * Both fields are filled by injectDependencies, which runs before logScreenView and before the
     * factory is used.
     */
    @Inject EventLogger mEventLogger;
    @Inject ReviewOrderViewModelFactory mViewModelFactory;

    /**
     * Obtained through ViewModelProvider, so the same instance and its ratings survive
     * configuration changes such as rotation.
     */
    private ReviewOrderViewModel viewModel;

    /**
     * Copies the stored ratings back into the bars. onRatingChanged ignores fromUser, so any
     * listener call these settings cause is handled exactly like a tap.
     */
    private void applyRatings() {
        foodQualityBar.setRating(viewModel.getFoodQuality());
        deliveryTimeBar.setRating(viewModel.getDeliveryTime());
        takeawayServiceBar.setRating(viewModel.getTakeawayService());
    }

    /**
     * Looks up every view and registers this activity as their listener. It must run after
     * setContentView; otherwise findViewById finds nothing. The three timing radio buttons are
     * needed only to attach listeners, so they stay local.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        multiView = findViewById(R.id.container_review_order);
        foodQualityDescriptorView = findViewById(R.id.tv_descriptor_food_quality_review);
        foodQualityBar = findViewById(R.id.review_order_food_quality);
        deliveryTimeDescriptorView = findViewById(R.id.tv_descriptor_delivery_time_review);
        deliveryTimeBar = findViewById(R.id.review_order_delivery_time);
        takeawayServiceDescriptorView = findViewById(R.id.tv_descriptor_takeaway_service_review);
        takeawayServiceBar = findViewById(R.id.review_order_takeaway_service);
        commentEdit = findViewById(R.id.review_comment_edit);
        contentScrollView = findViewById(R.id.container_content);
        submitButton = findViewById(R.id.review_submit);
        optionalDeliveryLayout = findViewById(R.id.review_order_delivery_time_optional_layout);
        secondOptionalDeliveryLayout = findViewById(R.id.review_order_delivery_time_second_optional_layout);
        sorryToHearThatView = findViewById(R.id.review_order_delivery_time_sorry_to_hear);
        timingRadioGroup = findViewById(R.id.review_order_delivery_time_timing_radiogroup);
        minutesLabel = findViewById(R.id.review_order_delivery_time_minutes_label);
        minutesSpinner = findViewById(R.id.review_order_delivery_time_minutes_spinner);
        deliveryTimeTextView = findViewById(R.id.delivery_time_textview);
        submitButton.setOnClickListener(this);
        foodQualityBar.setOnRatingBarChangeListener(this);
        deliveryTimeBar.setOnRatingBarChangeListener(this);
        takeawayServiceBar.setOnRatingBarChangeListener(this);
        commentEdit.addTextChangedListener(this);
        RadioButton beforeTime = findViewById(R.id.review_order_delivery_time_early);
        RadioButton onTime = findViewById(R.id.review_order_delivery_time_on_time);
        RadioButton afterTime = findViewById(R.id.review_order_delivery_time_late);

        beforeTime.setOnCheckedChangeListener(this);
        onTime.setOnCheckedChangeListener(this);
        afterTime.setOnCheckedChangeListener(this);
    }

    private boolean isCaretNearBottom() {
        int selection = commentEdit.getSelectionStart();
        Layout layout = commentEdit.getLayout();
        if (layout == null || selection < 0) {
            return false;
        }
        final int line = layout.getLineForOffset(selection);
        final int lineCount = layout.getLineCount();
        return (lineCount - line <= 4);
    }

    /**
     * Records one screen view per onCreate, so a recreated activity logs it again.
     */
    private void logScreenView() {
        mEventLogger.logEvent(TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/order_review")
                .build());
    }

    /**
     * Installs the bound toolbar as the action bar, so bindViews must run first. The up arrow is
     * handled in onOptionsItemSelected as a back press.
     */
    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }
    }

    /**
     * Styles a label from the StarDescriptor chosen for a rating: its text, its text colour
     * resolved from a colour resource, and its background resource.
     */
    private void applyDescriptor(StarDescriptor starDescriptor, TextView textView) {
        textView.setText(starDescriptor.getDescriptor());
        textView.setTextColor(getResources().getColor(starDescriptor.getTextColor()));
        textView.setBackgroundResource(starDescriptor.getBackground());
    }

    /**
     * Builds the launch intent. The keys used here must match those read by getOrderId,
     * getRestaurantId, getIsDelivery and the notification check in onCreate.
     */
    public static Intent getReviewOrderActivityIntent(Activity activity, String orderId, String restaurantId,
                                                      Boolean isDelivery, Boolean fromNotification){
        Intent intent = new Intent(activity, ReviewOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_RESTAURANT_ID",restaurantId);
        intent.putExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_IS_DELIVERY",isDelivery);
        intent.putExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.FROM_NOTIFICATION",fromNotification);
        return intent;
    }

    private void injectDependencies() {
        OrdersLibrary
            .install(getApplication(), this)
            .inject(this);
    }

    /**
     * Makes the checked radio button bold and the unchecked one regular, so the font follows the
     * selection as the group unchecks the old button.
     */
    public void changeFontForSelection(CompoundButton compoundButton, boolean isChecked){
       Typeface fontTypeface = ResourcesCompat.getFont(this,
                (isChecked ? R.font.just_eat_basis_bold : R.font.just_eat_basis_regular));
        compoundButton.setTypeface(fontTypeface);
    }

    @Override
    public void afterTextChanged(Editable s) { /* nothing to do here */ }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* nothing to do here */ }

    @Override
    public String getConsumerReview() {
        return commentEdit.getText().toString();
    }

    @Override
    public int getDeliveryTimeMinutesSelection() {
        return minutesSpinner.getSelectedItemPosition();
    }

    /**
     * Returns the child index of the checked radio button, or -1 when none is checked. For
     * example, with the third child checked it returns 2. The presenter uses this index directly
     * into its timing option names.
     */
    @Override
    public int getDeliveryTimeTimingSelection() {
        int id = timingRadioGroup.getCheckedRadioButtonId();
        return (id != View.NO_ID ? timingRadioGroup.indexOfChild(timingRadioGroup.findViewById(id)) : -1);
    }

    /**
     * Defaults to false when the extra is absent. In that case the screen shows the
     * collection-time wording and never shows the optional delivery questions.
     */
    @Override
    public boolean getIsDelivery() {
        return getIntent().getBooleanExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_IS_DELIVERY", false);
    }

    /**
     * Prefers the extra and otherwise reads the orderId query parameter of the intent's data URI,
     * for launches that carry a URI instead of extras.
     */
    @Override
    public String getOrderId() {
        String intentOrderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (intentOrderId != null) {
            return intentOrderId;
        }
        return getIntent().getData().getQueryParameter("orderId");
    }

    @Override
    public String getRestaurantId() {
        return getIntent().getStringExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_RESTAURANT_ID");
    }

    @Override
    public void hideOptionalDeliveryQuestions() {
        optionalDeliveryLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideSecondOptionalDeliveryTimeLayout() {
        secondOptionalDeliveryLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideSorryToHearThatText() {
        sorryToHearThatView.setVisibility(View.GONE);
    }

    /**
     * When the selection moves, this is called once for the button being unchecked and once for
     * the one being checked. Each call updates the font and resets the minutes spinner to its
     * first entry. The presenter acts only on the checked call.
     */
    @Override
    public void onCheckedChanged( CompoundButton compoundButton,  boolean isChecked) {
        changeFontForSelection(compoundButton,isChecked);
        minutesSpinner.setSelection(0);
        presenter.onDeliveryAnswersChanged(compoundButton.getId(),isChecked);
    }

    @Override
    public void onClick(View v) {
        presenter.onSubmitRequested();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // The layout must be set before bindViews looks up the views.
        setContentView(R.layout.orders_activity_review_order);
        logScreenView();
        bindViews();
        setupActionBar();
        // The minutes spinner's entries come from a string array resource. Its selected position
        // is what getDeliveryTimeMinutesSelection reports to the presenter.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.orders_late_order_options_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        minutesSpinner.setAdapter(adapter);
        foodQualityBar.setOnRatingBarChangeListener(this);
        deliveryTimeBar.setOnRatingBarChangeListener(this);
        takeawayServiceBar.setOnRatingBarChangeListener(this);

        // Collection orders keep the same screen but relabel the delivery-time rating.
        if(!getIsDelivery()){
            deliveryTimeTextView.setText(R.string.orders_review_order_collection_time);
        }

        // The presenter is built after the view model so both share it, and before onStart applies
        // any rating.
        viewModel = new ViewModelProvider(this, mViewModelFactory).get(ReviewOrderViewModel.class);
        presenter = new ReviewOrderPresenter(viewModel, this, mEventLogger);

        // With the activity as lifecycle owner, results are delivered only while it is started,
        // and the observer is removed on destroy.
        viewModel.getCustomerReviewResult().observe(this, presenter::observeConsumerReview);

        // Starts on the content view. observeConsumerReview later switches to progress and back.
        showContent();

        // The event is logged only when the extra is true.
        if (getIntent().getBooleanExtra("com.renvalio.dispatcher.RateOrderDispatcher.extras.FROM_NOTIFICATION", false)) {
            mEventLogger.logEvent(TrackingEvent.builder()
                    .setType("PushNotification")
                    .addData("eventAction", "notification_pressed")
                    .addData("notificationName", "rate your order notification")
                    .build());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves as a back press instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the bar's id so one listener can serve all three bars. fromUser is not checked.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        presenter.onOrderRatingChanged(ratingBar.getId(), rating);
    }

    @Override
    public void onReviewSubmittedDialogDismissed() {
        // Reports success to the caller and then closes. This is reached only through the
        // submitted dialog.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Runs on every start, both after onCreate and on return from the background. It restores the
     * bars from the view model and then re-evaluates the submit button.
     */
    @Override
    protected void onStart() {
        super.onStart();
        applyRatings();
        presenter.checkSubmitAllowed();
    }

    /**
     * While the user types near the end of the comment, scrolls the whole content to the bottom so
     * the caret stays in view.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isCaretNearBottom()) {
            contentScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * The rating arrives already truncated to a whole number by the presenter.
     */
    @Override
    public void setDeliveryDescriptor(int rating) {
        applyDescriptor(StarDescriptor.from(rating), deliveryTimeDescriptorView);
    }

    @Override
    public void setFoodQualityDescriptor(int rating) {
        applyDescriptor(StarDescriptor.from(rating), foodQualityDescriptorView);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
    }

    @Override
    public void setTakeawayServiceDescriptor(int rating) {
        applyDescriptor(StarDescriptor.from(rating), takeawayServiceDescriptorView);
    }

    /**
     * When the dialog attaches, it takes this activity as its dismissal listener.
     */
    @Override
    public void showConsumerReviewPosted() {
        new ReviewSubmittedDialog().show(getSupportFragmentManager(), ReviewSubmittedDialog.TAG);
    }

    @Override
    public void showContent() {
        multiView.setActiveView(R.id.container_content);
    }

    /**
     * Joins the cause's title and description resources as "Title. Description" in a short toast.
     */
    @Override
    public void showError(Cause cause) {
        Toast.makeText(this, String.format(Locale.getDefault(), "%s. %s",
                getString(cause.getTitle()), getString(cause.getDescription())), Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the early and late labels reuse the one minutes label; the spinner options stay the
     * same for either case.
     */
    @Override
    public void showHowEarlyLabel() {
        minutesLabel.setText(R.string.orders_review_order_how_early_was_it);
    }

    @Override
    public void showHowLateLabel() {
        minutesLabel.setText(R.string.orders_review_order_how_late_was_it);
    }

    @Override
    public void showOptionalDeliveryQuestions() {
        optionalDeliveryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        multiView.setActiveView(R.id.container_progress);
    }

    @Override
    public void showSecondOptionalDeliveryTimeLayout() {
        secondOptionalDeliveryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSorryToHearThatText() {
        sorryToHearThatView.setVisibility(View.VISIBLE);
    }
}

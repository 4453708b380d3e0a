/*
 * Runs a multi-step wizard that configures one product and then stores it as a basket item.
 * onCreate reads the intent to decide between editing an existing basket item and adding a new
 * product, loads the product record, and starts a product-details request. The callbacks then show
 * the content or an error view. shouldInitialize builds the first steps, and onBeforeStepChange
 * and shouldDiscardSteps add or remove accessory and combo steps as the user chooses. Each page
 * shown recomputes the displayed price. onFinish and the dialog handlers write the result through
 * the basket manager.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.common.base.Preconditions;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketItemToWizardStepsTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.basket.WizardToBasketItemTransformer;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketItemsRecord;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract.ProductAccessoryTypes;
import com.renvalio.app.data.RenvaLioContract.ProductComboOptions;
import com.renvalio.app.data.RenvaLioContract.Products;
import com.renvalio.app.data.ProductComboOptionsRecord;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.events.InvalidProductEvent;
import com.renvalio.app.ops.net.GetProductDetailsOperation;
import com.renvalio.app.ui.JEDialogFragment;
import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Logger;
import com.renvalio.app.util.Strings;
import com.robotoworks.mechanoid.db.CursorWalker;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;
import com.robotoworks.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddComplexItemWizard extends JEWizardActivity {
    /**
     * The same key names the executor in onCreate and filters the callback events, so both must
     * use this constant.
     */
    private static final String OP_GET_PRODUCT_DETAILS = "OP_GET_PRODUCT_DETAILS";

    /**
     * The initial fetch from onCreate uses this id; onCancel refetches with the id below.
     */
    private static final int REQUEST_GET_PRODUCT_DETAILS = 0;
    private static final int REQUEST_GET_PRODUCT_DETAILS_ON_SWITCH = 1;

    @Inject
    IntentCreator intentCreator;

    @Inject
    Bus bus;

    @Inject
    BasketManager basketManager;

    @Inject
    MoneyFormatter moneyFormatter;

    @Inject
    RenvaLioPreferences preferences;

    /**
     * Built during field initialisation with this activity; isFinishEnabled depends entirely on
     * it.
     */
    private AddComplexItemValidator validator = new AddComplexItemValidator(this);

    /**
     * Set in onCreate and dereferenced by almost every method, so the query in findProduct must
     * find a row.
     */
    ProductsRecord product;
    /**
     * The price currently shown in priceView. It is package-visible so the Icicle helper can save
     * and restore it.
     */
    double price;
    /**
     * Stays 0 when adding a new product; a positive value means an existing basket item is being
     * edited.
     */
    private long basketItemId;

    private TextView priceView;
    private boolean editingBasketItem;

    private OperationExecutor operationExecutor;


    private OperationExecutorCallbacks callbacks = new OperationExecutorCallbacks() {

        @Override
        public boolean a(String key, OperationResult result) {
            // When the UI is unavailable, no views are touched and the method returns false
            // instead of true.
            if (isUiUnavailable())
                return false;

            if(OP_GET_PRODUCT_DETAILS.equals(key)) {
                // Depending on result.c(), either the content is built and its container
                // activated, or the error container is shown instead.
                if(result.c()) {
                    showContent();
                    getRootLayout().setActiveView(R.id.container_content);
                } else {
                    getRootLayout().setActiveView(R.id.container_error);
                }
            }

            return true;
        }


        @Override
        public void a(String key) {
            // Progress is shown only for the product-details operation; other keys are ignored.
            if(OP_GET_PRODUCT_DETAILS.equals(key)) {
                showProgress(true);
            }
        }
    };

    public AddComplexItemValidator nextGroupId() {
        return validator;
    }

    public ProductsRecord getProduct() {
        return this.product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before updatePriceDisplay and the other code below, which use the
        // injected formatter, preferences and basket manager.
        inject(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Must run before findProduct, which branches on the editingBasketItem flag set here.
        readBasketItemExtras(intent);
        product = findProduct(intent);
        updateTitle();
        updatePriceDisplay();

        // Receives savedInstanceState here, and onSaveInstanceState hands the outgoing bundle to
        // the same executor.
        operationExecutor = new OperationExecutor(
                OP_GET_PRODUCT_DETAILS,
                savedInstanceState,
                callbacks,
                false);
        fetchProductDetails(REQUEST_GET_PRODUCT_DETAILS);
    }

    protected void fetchProductDetails(int requestId) {
        // The request is keyed by the product's restaurant, menu and product ids, so product must
        // be non-null.
        Intent intent = GetProductDetailsOperation.createGetProductDetailsIntent(product.getRestaurantJeid(), product.getMenuJeid(), product.getJeid());
        operationExecutor.a(intent, requestId);
    }

    private void updateTitle() {
        getSupportActionBar().setTitle(product.getName());
    }

    private void readBasketItemExtras(Intent intent) {
        // Finish starts disabled in both add and edit mode.
        getFinishButton().setEnabled(false);
        // A missing extra reads as 0. Only a strictly positive id, for example 42, switches to
        // edit mode; 0 or a negative value means a new item.
        this.basketItemId = intent.getLongExtra("com.renvalio.app.extras.BASKET_ITEM_ID", 0);
        if (basketItemId > 0) {
            editingBasketItem = true;
            Button finishButton = (Button)getFinishButton();
            finishButton.setText(R.string.button_done);
            finishButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private ProductsRecord findProduct(Intent intent) {
        ProductsRecord product;
        // In edit mode the ids come from the stored basket item, not from the intent. In add mode,
        // missing extras default to 0 for each id.
        if (editingBasketItem) {
            BasketItemsRecord existingItem = BasketItemsRecord.fetchById(basketItemId);
            product = queryProduct(
                    existingItem.getRestaurantJeid(),
                    existingItem.getMenuJeid(),
                    existingItem.getProductJeid());
        } else {
            product = queryProduct(
                    intent.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0),
                    intent.getLongExtra("com.renvalio.app.extras.MENU_JEID", 0),
                    intent.getLongExtra("com.renvalio.app.extras.PRODUCT_JEID", 0));
        }
        return product;
    }

    private ProductsRecord queryProduct(long restaurantJeid, long menuJeid, long productJeid) {
        // All three ids must match for a product to be found.
        return SQuery.b()
                .a("jeid"," = ",productJeid)
                .a("restaurant_jeid", " = ", restaurantJeid)
                .a("menu_jeid", " = ", menuJeid)
                .b(Products.contentUri);
    }

    @Override
    protected
    void setUpViews() {
        super.setUpViews();
        // priceView is assigned only here, and updatePriceDisplay dereferences it.
        priceView = (TextView)findViewById(R.id.price_summary);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        operationExecutor.a(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.menu_wizard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home returns true right away. Cancel finishes the activity but still falls through to
        // the superclass result.
        switch (item.getItemId()) {
        case android.R.id.home:
            navigateUp();
            return true;
        case R.id.menu_cancel:
            finish();
            break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateUp() {
        // There are three outcomes: step back inside the wizard, warn once about losing changes,
        // or leave to the menu category. A first press on a modified step with an expired latch
        // only resets the latch and shows the toast. A second press while the latch is still
        // running takes the last branch.
        if (hasPreviousStep()) {
            goToPreviousStep();
        } else if (isStepModified() && getBackLatch().isExpired()) {
            getBackLatch().reset();
            Toast.makeText(this, R.string.toast_press_back_to_cancel_wizard, Toast.LENGTH_SHORT).show();
        } else {
            Intent upIntent = this.intentCreator.createMenuCategoryIntent(this,
                    product.getRestaurantJeid(),
                    product.getMenuJeid(),
                    product.getCategoryJeid());

            // When a new task is needed, a back stack is built: home (with postcode and results
            // when an active postcode exists), then the restaurant, then the menu category. The
            // stack is started and this activity finishes.
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.a(this);

                String postcode = preferences.getActivePostcode();

                if (!Strings.isNullOrEmpty(postcode)) {
                    taskStackBuilder.a(intentCreator.createHomeIntentForPostcode(this, postcode));
                    taskStackBuilder.a(intentCreator.createRestaurantResultsIntent(this, postcode));
                } else {
                    taskStackBuilder.a(intentCreator.createHomeIntent(this));
                }

                taskStackBuilder.a(intentCreator.createRestaurantIntent(this, product.getRestaurantJeid()));
                taskStackBuilder.a(upIntent);

                taskStackBuilder.a();

                finish();
            } else {
                // This activity is part of this app's task, so navigate up to the parent.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
    }

    @Override
    protected void onBeforeStepChange() {
        WizardStepInfo current = getCurrentStepInfo();
        // next can be absent, so the type-1 case checks hasNextStep() before reading next.type.
        WizardStepInfo next = getNextStepInfo();
        Bundle bundle = current.extra;

        switch (current.type) {
        case 0: // synonym
            long selectedProductJeid = ChooseSynonymPage.getProductJeid(bundle);
            boolean hasAccessories = ChooseSynonymPage.getHasAccessories(bundle);
            boolean hasComboOptions = ChooseSynonymPage.getHasComboOptions(bundle);

            // Steps are appended only when nothing follows yet, so going back and forward again
            // does not duplicate them.
            if (!hasNextStep()) {
                if (hasAccessories) {
                    addStepsToGroup(buildAccessorySteps(selectedProductJeid), current.group);
                }

                if (hasComboOptions) {
                    addComboOptionSteps(selectedProductJeid);
                }
            }
            break;
        case 1: // combo option
            long choiceJeid = ChooseComboOptionPage.getChoiceJeid(bundle);
            boolean hasChoiceAccessories = ChooseComboOptionPage.getHasAccessories(bundle);

            // 2 = accessories, 3 = required accessories
            if (hasChoiceAccessories && (!hasNextStep() ||
                    (next.type != 2 && next.type != 3))) {

                addStepsToGroup(buildAccessorySteps(choiceJeid), current.group);

            }

            break;
        }

    }

    @Override
    protected boolean isFinishEnabled() {

        return validator.isValid();
    }

    @Override
    protected boolean isFinishShown() {

        // Finish is hidden while further choices can follow. That covers a synonym with
        // accessories or combos, a combo choice with accessories, any step indices found for group
        // 4, and any existing next step. A type-2 step that is last, with no group-4 indices,
        // keeps it shown.
        boolean show = true;
        int currentStepType = getCurrentStepInfo().type;
        // Reads the live page state when the current page matches, so choices not yet committed
        // are already counted.
        Bundle bundle = getStepBundle(getCurrentStepIndex());

        boolean hasActiveGroup = !findGroupStepIndices(4).isEmpty();

        switch (currentStepType) {
        case 0:
            boolean hasAccessories = ChooseSynonymPage.getHasAccessories(bundle);
            boolean hasComboOptions = ChooseSynonymPage.getHasComboOptions(bundle);

            if (hasAccessories) {
                show = false;
                break;
            }
            if (hasComboOptions){
                show = false;
                break;
            }
            // falls through
        case 1:
            boolean hasChoiceAccessories = ChooseComboOptionPage.getHasAccessories(bundle);

            if (hasActiveGroup) {
                show = false;
                break;
            }
            if (hasChoiceAccessories) {
                show = false;
                break;
            }
            // falls through
        case 2:
        case 3:
            if (hasActiveGroup) {
                show = false;
            } else if (hasNextStep()) {
                show = false;
            }
            break;
        }

        return show;
    }

    Bundle getStepBundle(int index) {
        IWizardPage page = getCurrentPage();
        // Prefers the state of the page on screen when its step id equals index; otherwise it uses
        // the stored step extra.
        return page != null && page.getStepId() == index ? getCurrentPage().getState() : getStepInfoAt(index).extra;
    }

    @Override
    protected boolean shouldDiscardSteps() {
        // Only a combo step keeps the later steps: the accessory steps (types 2 and 3) directly
        // after it are removed and false is returned. For [combo, accessories, required, combo2]
        // with the first combo current, the two accessory steps go and the loop stops at combo2.
        // Every other step type returns true.
        boolean discard = true;
        int currentStepType = getCurrentStepInfo().type;

        switch (currentStepType) {
        case 1:
            while ((getNextStepInfo() != null)) {
                if (getNextStepInfo().type == 2 ||
                        getNextStepInfo().type == 3) {
                    removeNextStep();
                } else {
                    break;
                }
            }
            discard = false;
            break;
        }
        return discard;
    }

    /**
     * Builds one step per accessory-type row for the restaurant and the given product. A positive
     * "required" value selects the required-accessories page; otherwise the optional page is used.
     * No rows give an empty list.
     */
    protected ArrayList<WizardStepInfo> buildAccessorySteps(final long productJeid) {
        final ArrayList<WizardStepInfo> steps = new ArrayList<WizardStepInfo>();

        new CursorWalker() {

            @Override
            protected void a(Cursor cr) {
                // Column indices 0 and 1 follow the order of the projection array below.
                boolean required = Booleans.isPositive(cr.getInt(0));
                int selectionId = cr.getInt(1);

                WizardStepInfo stepInfo = required ?
                        ChooseRequiredAccessoriesPage.createStepInfo(product.getRestaurantJeid(), productJeid, selectionId) :
                        ChooseAccessoriesPage.createStepInfo(product.getRestaurantJeid(), productJeid, selectionId);

                    steps.add(stepInfo);

            }

            @Override
            protected Cursor a() {
                return getContentResolver().query(
                        ProductAccessoryTypes.contentUri,
                        new String[] { "required", "selection_id" },
                        "restaurant_jeid=? and product_jeid=?",
                        new String[] { String.valueOf(product.getRestaurantJeid()), String.valueOf(productJeid) },
                        null);
            }

        }.b();

        return steps;
    }

    private void addComboOptionSteps(long productJeid) {

        // With more than one combo option, a summary page is added first. After it comes one
        // choice page per option, keyed by its display rank.
        List<ProductComboOptionsRecord> comboOptions = SQuery.b()
                .a("restaurant_jeid", " = ", product.getRestaurantJeid())
                .a("product_jeid", " = ", productJeid)
                .a(ProductComboOptions.contentUri);

        if (comboOptions.size() > 1) {
            addStep(SummaryPage.newInstance(product.getRestaurantJeid()));
        }
        for (ProductComboOptionsRecord option : comboOptions) {
            WizardStepInfo stepInfo = ChooseComboOptionPage.createStepInfo(product.getRestaurantJeid(), product.getMenuJeid(), productJeid, (int)option.getDisplayRank());
            addStep(stepInfo);
        }
    }

    public void setPrice(double price) {
        // Every price change refreshes the label right away.
        this.price = price;
        updatePriceDisplay();
    }

    protected void updatePriceDisplay() {
        priceView.setText(moneyFormatter.formatAmount(price));
    }

    protected void showContent() {
        // Progress is hidden before the steps are built.
        showProgress(false);
        initialize();
    }

    @Override
    protected boolean shouldInitialize() {
        // Edit mode rebuilds the steps from the stored basket item and shows its surcharge,
        // skipping the validity checks below.
        if (editingBasketItem) {
            BasketItem item = basketManager.getItem(basketItemId);

            addSteps(new BasketItemToWizardStepsTransformer().createWizardSteps(this, item));

            setPrice(item.getSurcharge());
            updatePriceDisplay();

        } else {

            // A synonym product gets a single choose-synonym step in group 0, and its price is not
            // set here. Otherwise accessory steps go into group 0, combo steps are appended, and
            // the base price is shown.
            if (product.getIsSynonym()) {
                String groupTitle = JEProviderUtils.getProductGroupKey(this, product.getMenuJeid(), product.getJeid());
                WizardStepInfo step = ChooseSynonymPage.createStepInfo(product.getRestaurantJeid(), product.getMenuJeid(), product.getCategoryJeid(), groupTitle);
                appendStep(step, 0);
            } else {
                if (product.getHasAccessories()) {
                    addStepsToGroup(buildAccessorySteps(product.getJeid()), 0);
                }

                if (product.getHasComboOptions()) {
                    addComboOptionSteps(product.getJeid());
                }

                setPrice(product.getPrice());
            }

            updatePriceDisplay();


            // A product with no resulting steps, for example one without accessories or combo
            // options, is reported on the bus. The user is told, the activity closes and false is
            // returned.
            if (getSteps().size() == 0) {
                bus.b(new InvalidProductEvent(product));
                Toast.makeText(this, R.string.toast_item_unavailable, Toast.LENGTH_LONG).show();
                finish();
                return false;
            } else if (product.getHasComboOptions() && countComboOptions() == 0) {
                bus.b(new InvalidProductEvent(product));
                Toast.makeText(this, R.string.toast_item_unavailable, Toast.LENGTH_LONG).show();
                finish();
                return false;
            }

        }

        return true;
    }

    public int countComboOptions() {
        return SQuery.b()
            .a("restaurant_jeid", " = ", product.getRestaurantJeid())
            .a("product_jeid", " = ", product.getJeid())
            .d(ProductComboOptions.contentUri);
    }




    @Override
    protected void onStepRemoved(WizardStepInfo stepRemoved) {}

    @Override
    protected void onFinish() {
        super.onFinish();
        // In edit mode the built item carries the existing id, so the stored item is the target
        // instead of a new one.
        BasketItem basketItem = new WizardToBasketItemTransformer().createBasketItem(this);
        if (editingBasketItem) {
            basketItem.setId(basketItemId);
        }

        try {
            basketManager.addItem(basketItem);
            // RESULT_OK is set only on a successful add.
            setResult(RESULT_OK);
            finish();
        } catch (BasketChangedException e) {
            // Choosing yes in this dialog is handled in onPositiveClick, which creates a new
            // basket and retries the add.
            Dialogs.showSwitchBasketDialog(this, getSupportFragmentManager(), null);
        } catch (BasketTimedOutException e) {
            // The timed-out dialog is shown only if one is not already visible, so repeated
            // failures do not stack dialogs.
            if (!Dialogs.hasVisibleDialog(this, getSupportFragmentManager(), R.id.dialog_basket_timed_out)) {
                Dialogs.showBasketTimedOutDialog(this, getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onNegativeClick(JEDialogFragment fragment, int id, Bundle data) {
        super.onNegativeClick(fragment, id, data);
        fragment.dismiss();
    }

    @Override
    public void onPositiveClick(JEDialogFragment fragment, int id, Bundle data) {
        super.onPositiveClick(fragment, id, data);
        if (id == R.id.dialog_switch_basket) {
            // A new basket for this product's restaurant and menu is created before the item is
            // rebuilt and added again.
            basketManager.createBasket(product.getRestaurantJeid(), product.getMenuJeid());

            try {
                BasketItem basketItem = new WizardToBasketItemTransformer().createBasketItem(this);
                if (editingBasketItem) {
                    basketItem.setId(basketItemId);
                }
                basketManager.addItem(basketItem);
                finish();
            } catch (BasketChangedException e) {
                Logger.logThrowable(e);
                Preconditions.a(false, "Basket should already be switched!");
            } catch (BasketTimedOutException e) {
                if (!Dialogs.hasVisibleDialog(this, getSupportFragmentManager(), R.id.dialog_basket_timed_out)) {
                    Dialogs.showBasketTimedOutDialog(this, getSupportFragmentManager());
                }
            }
        } else if (id == R.id.dialog_basket_timed_out) {
            // A timed-out basket sends the user home and closes the wizard.
            startActivity(intentCreator.createHomeIntent(this));
            fragment.dismiss();
            finish();
        }
    }

    @Override
    public void onCancel() {
        // If the wizard never initialised, cancelling a dialog starts the product-details request
        // again under the second request id.
        if (!isInitialized())
            fetchProductDetails(REQUEST_GET_PRODUCT_DETAILS_ON_SWITCH);
    }

    /**
     * Adds one crumb for each step in the current group that comes before the current step. A
     * combo step uses its choice name, a required accessory its name, and optional accessories a
     * comma-joined list such as "Cheese, Bacon". Group 0 never gets crumbs. wizard is cast to
     * Context, so it must be one.
     */
    public static void addBreadcrumbs(IWizard wizard, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from((Context) wizard);
        WizardStepInfo currentStep = wizard.getCurrentStepInfo();
        boolean hasCrumbs = false;

        int group = wizard.getCurrentStepInfo().group;

        // Only groups above 0 show breadcrumbs; group 0 is skipped entirely.
        if (group > 0) {

            for (WizardStepInfo step : wizard.getStepsForGroup(group)) {
                if (currentStep == step) {
                    break;
                }

                String crumbTitle = null;

                switch (step.type) {
                case 1:
                    crumbTitle = ChooseComboOptionPage.getChoiceName(step.extra);
                    break;
                case 3:
                    crumbTitle = ChooseRequiredAccessoriesPage.getSelectedAccessory(step.extra).getName();
                    break;
                case 2:
                    ArrayList<AccessoryItem> items = ChooseAccessoriesPage.getSelectedAccessoryItems(step.extra);

                    if (items.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        AccessoryItem firstItem = items.get(0);
                        for (AccessoryItem item : items) {
                            // The comparison is by identity, so a separator goes before every item
                            // except the first instance.
                            if (item != firstItem) {
                                sb.append(", ");
                            }
                            sb.append(item.getName());
                        }

                        crumbTitle = sb.toString();
                    }

                    break;
                default: crumbTitle = null;
                }

                if (crumbTitle != null) {
                    hasCrumbs = true;

                    View crumb = inflater.inflate(R.layout.header_wizard_page_crumb, null, false);
                    ((TextView)crumb.findViewById(R.id.crumb_title)).setText(crumbTitle);

                    root.addView(crumb);
                }
            }

            // root is made visible only when at least one crumb was added; it is never hidden
            // here.
            if (hasCrumbs) {
                root.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPageShown(IWizardPage page) {
        updateTotalPrice();
    }

    /**
     * A page that provides its own available price wins. Otherwise the total is the base price
     * (for non-synonym products only) plus the choices on earlier steps. For example, base 5.00, a
     * required accessory at 1.50 and two optional ones at 0.50 each give 7.50.
     */
    private void updateTotalPrice() {
        if (getCurrentPage() instanceof PriceProvider) {
            PriceProvider provider = (PriceProvider)getCurrentPage();

            if (provider.isPriceAvailable()) {
                setPrice(provider.getPrice());
                return;
            }
        }

        double total = 0;

        if (!product.getIsSynonym())
            total = product.getPrice();

        // Only the steps before the current one are counted. Steps without a bundle are skipped.
        for (int i = 0; i < getCurrentStep(); i++) {
            Bundle state = getStepBundle(i);
            WizardStepInfo info = getStepInfoAt(i);

            if (state == null)
                continue;

            if (info.type == 0) {
                total += ChooseSynonymPage.getPrice(state);
            } else if (info.type == 3) {
                AccessoryItem item = ChooseRequiredAccessoriesPage.getSelectedAccessory(state);
                if (item != null)
                    total += item.getPrice();
            } else if (info.type == 2) {
                ArrayList<AccessoryItem> items = ChooseAccessoriesPage.getSelectedAccessoryItems(state);
                if (items != null)
                    total += AccessoryItem.getTotalPrice(items);
            }
        }

        setPrice(total);
    }
}

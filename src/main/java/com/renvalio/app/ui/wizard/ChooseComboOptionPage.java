/*
 * A single-choice wizard page where the user picks one option for the combo slot given by a
 * display rank. onActivityCreated reads the restaurant, menu, product and rank arguments, sets up
 * a single-choice list and its adapter, starts the choices loader and creates an OperationExecutor
 * bound to the details callbacks. Tapping a row records the choice id, name and accessory flags
 * from the cursor. Next, or Retry on the error pane, sends a details request through the executor,
 * whose callbacks reload the stored choice row and advance the wizard. State bundles carry the
 * choice so the static getters can read it back.
 */
package com.renvalio.app.ui.wizard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.view.View;
import android.widget.AdapterView;

import com.renvalio.app.R$id;
import com.renvalio.app.R$string;
import com.renvalio.app.data.RenvaLioContract$ProductComboOptionChoices;
import com.renvalio.app.data.ProductComboOptionChoicesRecord;
import com.renvalio.app.ops.net.GetComboOptionChoiceDetailsOperation;
import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;
import com.robotoworks.mechanoid.db.SQuery;
import com.robotoworks.mechanoid.ops.OperationExecutor;
import com.robotoworks.mechanoid.ops.OperationExecutorCallbacks;

public class ChooseComboOptionPage extends ListWizardPage {
    /* package */ int displayRank;
    /**
     * Set from cursor column 7 on a row tap and refreshed by reloadChoiceDetails; decides between
     * the Next and Done labels.
     */
    private boolean hasAccessories;
    /* package */ long choiceJeid;
    /* package */ long restaurantJeid;
    /**
     * Set from column 8 together with hasAccessories and saved alongside it.
     */
    private boolean hasRequiredAccessories;
    /* package */ long productJeid;
    /* package */ ChooseComboOptionPage$ComboOptionChoiceAdapter adapter;
    /**
     * Read only from the arguments and passed on in the details request.
     */
    private long menuJeid;
    /**
     * Filled from the description column, index 3 of the projection, not from the name column.
     */
    private String choiceName;
    /* package */ MultiView multiView;
    private LoaderManager$LoaderCallbacks<Cursor> loaderCallbacks;
    private OperationExecutorCallbacks operationCallbacks;
    /**
     * Created in onActivityCreated from the saved state; startFetchDetails dereferences it, so no
     * fetch can start before then.
     */
    private OperationExecutor operationExecutor;
    private View.OnClickListener retryClickListener;
    private final static String INTENT_DISPLAY_RANK = "DISPLAY_RANK";
    private final static String BUNDLE_CHOICE_JEID = "CHOICE_JEID";
    /**
     * Holds the same string as the PRODUCT_JEID literal in createStepInfo and readArguments, so
     * putState and the arguments share that key.
     */
    private final static String INTENT_PRODUCT_JEID = "PRODUCT_JEID";
    private final static String BUNDLE_HAS_ACCESSORIES = "HAS_ACCESSORIES";
    private final static String BUNDLE_HAS_REQUIRED_ACCESSORIES = "HAS_REQUIRED_ACCESSORIES";
    private final static String BUNDLE_CHOICE_NAME = "CHOICE_NAME";

    public ChooseComboOptionPage() {
        super();
        this.loaderCallbacks = new ChooseComboOptionPage$1(this);
        this.operationCallbacks = new ChooseComboOptionPage$2(this);
        this.retryClickListener = new ChooseComboOptionPage$3(this);
        return;
    }

    // Lets the retry listener start the private details fetch
    static void fetchDetails(ChooseComboOptionPage page, int behavior) {
        page.startFetchDetails(behavior);
    }

    /**
     * The static getters read the keys putState writes; a missing key gives 0, false or null.
     */
    public static int getDisplayRank(Bundle bundle) {
        return bundle.getInt("DISPLAY_RANK");
    }

    public static long getChoiceJeid(Bundle bundle) {
        return bundle.getLong("CHOICE_JEID");
    }

    public static String getChoiceName(Bundle bundle) {
        return bundle.getString("CHOICE_NAME");
    }

    public static boolean getHasAccessories(Bundle bundle) {
        return bundle.getBoolean("HAS_ACCESSORIES");
    }

    public static boolean getHasRequiredAccessories(Bundle bundle) {
        return bundle.getBoolean("HAS_REQUIRED_ACCESSORIES");
    }

    public static WizardStepInfo createStepInfo(long restaurantJeid, long menuJeid, long productJeid, int displayRank) {
        Bundle bundle = new Bundle();
        // Builds the four arguments that readArguments reads back under the same keys.
        bundle.putLong("RESTAURANT_JEID", restaurantJeid);
        bundle.putLong("MENU_JEID", menuJeid);
        bundle.putLong("PRODUCT_JEID", productJeid);
        bundle.putInt("DISPLAY_RANK", displayRank);
        return new WizardStepInfo(1, ChooseComboOptionPage.class, bundle);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.readArguments();
        // The content view is shown at once; the progress view appears only while a details
        // request runs.
        this.multiView.setActiveView(R$id.container_content);
        this.adapter = new ChooseComboOptionPage$ComboOptionChoiceAdapter(this.getActivity());
        this.setListAdapter(this.adapter);
        // Mode 1 is ListView.CHOICE_MODE_SINGLE, so at most one row is checked, which onItemClick
        // reads through getCheckedItemPosition.
        this.getListView().setChoiceMode(1);
        this.getLoaderManager().a(0, null, this.loaderCallbacks);
        this.setTitle(this.getString(R$string.title_wizard_choose_combo_option), false);
        this.updateSubtitle();
        this.setDescription(((AddComplexItemWizard) this.getWizard()).getProduct().getDescription());
        this.updateButtons();
        this.getWizard().notifyPageChanged(this);
        // The executor is created last, with savedInstanceState; onSaveInstanceState only hands it
        // the outgoing bundle once it exists.
        this.operationExecutor = new OperationExecutor("OP_GET_COMBO_CHOICE_DETAILS", savedInstanceState, this.operationCallbacks, false);
        return;
    }

    @Override
    public boolean handleNext() {
        // Returning false keeps the wizard from moving on by itself; the details callback calls
        // advance in its non-error branch.
        this.startFetchDetails(1);
        return false;
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        // A choice id above 0 marks a made choice; the default 0 means none, so a fresh page stays
        // invalid until a row is tapped or state is restored.
        if (this.choiceJeid > 0) {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getCheckedItemPosition is -1 when no row is checked, and then the tap leaves the earlier
        // choice as it was.
        if (this.getListView().getCheckedItemPosition() != -1) {
            Cursor cursor = (Cursor) this.getListView().getItemAtPosition(position);
            // Column indices follow ComboOptionChoicesQuery.PROJECTION: 1 option_jeid, 7
            // has_accessories, 8 has_required_accessories, 3 description.
            this.choiceJeid = cursor.getLong(1);
            this.hasAccessories = Booleans.isPositive(cursor.getInt(7));
            this.hasRequiredAccessories = Booleans.isPositive(cursor.getInt(8));
            this.choiceName = cursor.getString(3);
            if (this.hasAccessories) {
                this.getWizard().setTitle2(this.getString(R$string.button_next));
            } else {
                this.getWizard().setTitle2(this.getString(R$string.button_option_done));
            }

            this.getWizard().notifyPageChanged(this);
        }
    }

    @Override protected void onRestoreState(Bundle state) {
        // Missing keys leave choiceJeid at 0 and the flags false, which isValid treats as no
        // choice.
        this.choiceJeid = state.getLong("CHOICE_JEID");
        this.hasAccessories = state.getBoolean("HAS_ACCESSORIES");
        this.hasRequiredAccessories = state.getBoolean("HAS_REQUIRED_ACCESSORIES");
        this.choiceName = state.getString("CHOICE_NAME");
        return;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The executor is null until onActivityCreated runs, so a save before then skips it.
        if (this.operationExecutor != null) {
            this.operationExecutor.a(outState);
        }

        return;
    }

    @Override protected void onSaveState(Bundle state) {
        ChooseComboOptionPage.putState(state, this.productJeid, this.displayRank, this.choiceJeid, this.choiceName, this.hasAccessories, this.hasRequiredAccessories);
        return;
    }

    @Override protected void setupView(View view) {
        super.setupView(view);
        this.multiView = ((MultiView)view);
        // The retry button sits inside the error container, which the details callback shows on
        // its error branch.
        Views.findNestedView(this.multiView, R$id.container_error, R$id.error_pane_button_retry).setOnClickListener(this.retryClickListener);
        return;
    }

    /**
     * Group 0 always shows Next. In other groups Next shows until a choice is made, and Done shows
     * for a chosen option without accessories; for example, group 1 with choiceJeid 42 and
     * hasAccessories false gives Done.
     */
    private void updateButtons() {
        if (this.getWizard().getCurrentStepInfo().group != 0) {
            if (this.choiceJeid > 0) {
                if (!this.hasAccessories) {
                    this.getWizard().setTitle2(this.getString(R$string.button_option_done));
                } else {
                    this.getWizard().setTitle2(this.getString(R$string.button_next));
                }
            } else {
                this.getWizard().setTitle2(this.getString(R$string.button_next));
            }
        } else {
            this.getWizard().setTitle2(this.getString(R$string.button_next));
        }

        return;
    }

    @Override
    public Bundle getState() {
        // Writes the same keys as onSaveState, into a fresh bundle.
        Bundle state = new Bundle();
        ChooseComboOptionPage.putState(state, this.productJeid, this.displayRank, this.choiceJeid, this.choiceName, this.hasAccessories, this.hasRequiredAccessories);
        return state;
    }

    protected void reloadChoiceDetails() {
        // The old flags are kept so the wizard is notified only when the reloaded row changes one
        // of them; if both match, nothing is sent.
        boolean hadAccessories = this.hasAccessories;
        boolean hadRequiredAccessories = this.hasRequiredAccessories;
        ProductComboOptionChoicesRecord record = (ProductComboOptionChoicesRecord) SQuery.b()
                .a("restaurant_jeid", " = ", this.restaurantJeid)
                .a("product_jeid", " = ", this.productJeid)
                .a("option_jeid", " = ", this.choiceJeid)
                .a("display_rank", " = ", this.displayRank)
                .b(RenvaLioContract$ProductComboOptionChoices.contentUri);
        this.hasAccessories = record.getHasAccessories();
        this.hasRequiredAccessories = record.getHasRequiredAccessories();
        if (hadAccessories != this.hasAccessories || hadRequiredAccessories != this.hasRequiredAccessories) {
            this.getWizard().notifyPageChanged(this);
        }

        return;
    }

    private void startFetchDetails(int behavior) {
        // Builds the details intent from the arguments and the current choice, and hands it to the
        // executor with the given behavior value.
        Intent intent = GetComboOptionChoiceDetailsOperation.createComboOptionChoiceDetailsIntent(this.restaurantJeid, this.menuJeid, this.displayRank, this.productJeid, this.choiceJeid);
        this.operationExecutor.a(intent, behavior);
        return;
    }

    public static void putState(Bundle bundle, long productJeid, int displayRank, long choiceJeid, String choiceName, boolean hasAccessories, boolean hasRequiredAccessories) {
        // The key constants hold the same strings the static getters read, so a bundle from
        // putState works with getChoiceJeid and the others.
        bundle.putLong(INTENT_PRODUCT_JEID, productJeid);
        bundle.putInt(INTENT_DISPLAY_RANK, displayRank);
        bundle.putLong(BUNDLE_CHOICE_JEID, choiceJeid);
        bundle.putBoolean(BUNDLE_HAS_ACCESSORIES, hasAccessories);
        bundle.putBoolean(BUNDLE_HAS_REQUIRED_ACCESSORIES, hasRequiredAccessories);
        bundle.putString(BUNDLE_CHOICE_NAME, choiceName);
    }

    protected void readArguments() {
        Bundle arguments = this.getArguments();
        // Reads all four values createStepInfo stores; a missing key yields 0.
        this.restaurantJeid = arguments.getLong("RESTAURANT_JEID");
        this.productJeid = arguments.getLong("PRODUCT_JEID");
        this.menuJeid = arguments.getLong("MENU_JEID");
        this.displayRank = arguments.getInt("DISPLAY_RANK");
        return;
    }
}

/*
 * Wizard page that lists every type 1 step and jumps to a step when its row is clicked. Each row
 * summarizes the choice and accessory selections stored in the steps that follow it in the same
 * group. Rows are built in onActivityCreated from the wizard's step list and handed to the summary
 * adapter. The page reports itself as neither valid nor skippable, and casts its activity to
 * AddComplexItemWizard.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.renvalio.app.R;
import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.widget.MultiView;

import java.util.ArrayList;

public class SummaryPage extends ListWizardPage {
    
    private MultiView multiView;
    private ArrayList<SummaryPage$Item> items = new ArrayList<SummaryPage$Item>();
    private SummaryPage$SummaryAdapter adapter;
    
    /**
     * Builds an enabled type 4 step. Because it is enabled, advance can return to it once a
     * group's steps run out.
     */
    public static WizardStepInfo newInstance(long jeid) {
        Bundle b = new Bundle();
        b.putLong("RESTAURANT_JEID", jeid);
        
        WizardStepInfo info = new WizardStepInfo(4, SummaryPage.class, b);
        info.enabled = true;
        return info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The items must be filled before the adapter is built over the same list.
        buildItems();

        multiView.setActiveView(R.id.container_content);

        adapter = new SummaryPage$SummaryAdapter(getActivity(), items);
        a(adapter);
        k().setSelector(R.drawable.list_selector_no_effect);
        k().setDividerHeight(0);

        showChooseTitle();
        getSherlockActivity().getSupportActionBar().setSubtitle(null);
        setDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
        
        // Reporting to the wizard refreshes its buttons; since isValid is false, the next button
        // ends up disabled.
        getWizard().notifyPageChanged(this);
    }

    @Override
    protected void bindMultiView(View container) {
        super.bindMultiView(container);
        multiView = (MultiView) container;
    }

    @Override
    public Bundle getState() {
        return new Bundle();
    }

    protected void showChooseTitle() {
        setTitle(getString(R.string.title_wizard_choose_combo_option_summary), false);
    }

    protected void buildItems() {
        int maxSteps = getWizard().getCurrentStep();

        // Walks every step, not just those before the current index, and builds rows only for type
        // 1 steps.
        for (int i = 0; i < getWizard().getCurrentStep(); ++i) {
            WizardStepInfo info = getWizard().getStepInfoAt(i);
            
            if (info.type != 1) {
                continue;
            }
                            
            // Null extra means the step was never left, or the wizard stored null because the page
            // was invalid when left.
            if (info.extra == null) {
                SummaryPage$Item item = new SummaryPage$Item();
                item.stepIndex = i;
                item.complete = false;
                items.add(item);
                continue;
            }
            
            String choiceName = ChooseComboOptionPage.getChoiceName(info.extra);
            StringBuilder buf = new StringBuilder().append(choiceName);
            boolean valid = isOptionValid(info);
            
            // Accessory names are added only for valid options. The scan stops at the first step
            // from another group or without state. Example: a choice whose type 2 step selected
            // two accessories reads "choice, a, b".
            if (valid) {
                for (int j = 1; (i + j) < maxSteps; ++j) {
                    WizardStepInfo subInfo = getWizard().getStepInfo(i + j);
                    if (subInfo.group != info.group || subInfo.extra == null) {
                        break;
                    }
                    
                    if (subInfo.type == 2) {
                        for (AccessoryItem selection : ChooseAccessoriesPage.getSelectedAccessoryItems(subInfo.extra)) {
                            buf.append(", ").append(selection.getName());
                        }
                    } else if (subInfo.type == 3) {
                        AccessoryItem selection = ChooseRequiredAccessoriesPage.getSelectedAccessory(subInfo.extra);
                        buf.append(", ").append(selection.getName());
                    }
                }
            }
            
            SummaryPage$Item item = new SummaryPage$Item();
            item.label = buf.toString();
            item.complete = valid;
            item.stepIndex = i;
            items.add(item);
        }
    }

    /**
     * Valid when the choice needs no required accessories, or when the completion tracker marks
     * its group as complete.
     */
    protected boolean isOptionValid(WizardStepInfo info) {
        return ChooseComboOptionPage.getHasRequiredAccessories(info.extra) == false
                || ((AddComplexItemWizard) getActivity()).getCompletionTracker().isComplete(info.group);
    }
    
    @Override
    protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        // setCurrentStep saves this page first, which stores null for this step because isValid is
        // false. The wizard then jumps to the row's step.
        SummaryPage$Item clickedItem = (SummaryPage$Item) k().getItemAtPosition(position);
        getWizard().setCurrentStep(clickedItem.stepIndex);
    }
    
    @Override
    public boolean isValid() {
        return false;
    }
    
    @Override
    public boolean isSkippable() {
        return false;
    }

}

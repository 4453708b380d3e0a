/*
 * Base list fragment for a wizard page, which reaches the hosting wizard through its activity. It
 * optionally adds a header with a title, a description and a crumbs container. It reads its page
 * index and stored state from the arguments that JEWizardActivity writes when creating it. Its
 * state is a bundle filled by onSaveState, handed both to the wizard through getStepArguments and
 * to the system through onSaveInstanceState. onRestoreState receives whichever of the two is
 * available, preferring the wizard's copy.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.util.Strings;
import com.renvalio.app.widget.CollapsibleTextView;

public abstract class ListWizardPage extends JEListFragment implements IWizardPage {

    private TextView titleView;
    private CollapsibleTextView descriptionView;
    private int pageIndex;
    private ViewGroup header;
    private ViewGroup crumbsContainer;
    /**
     * setTitle and setDescription check this flag before touching the header views, which are only
     * created when it is true.
     */
    private boolean showHeader = true;
    
    protected IWizard getWizard() {
        return (IWizard) getActivity();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_customize;
    }
    
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        k().setSelector(R.drawable.list_selector_no_effect);
        k().setDividerHeight(0);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        
        if (showHeader) {
            header = (ViewGroup) inflater.inflate(R.layout.header_wizard_page, k(), false);
            titleView = (TextView) header.findViewById(R.id.header_title);
            descriptionView = (CollapsibleTextView) header.findViewById(R.id.description);

            crumbsContainer = (ViewGroup) header.findViewById(R.id.container_crumbs);
            onHeaderCreated(crumbsContainer);

            k().addHeaderView(header, null, false);
        }
        
        // These keys match the ones JEWizardActivity writes in createStepFragment.
        pageIndex = getArguments().getInt("com.renvalio.app.ui.wizard.WizardPage.PAGE_INDEX");
        restoreState(savedInstanceState, getArguments().getBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE"));
    }

    protected void onHeaderCreated(ViewGroup crumbsContainer) {
    }

    /**
     * The wizard's stored state wins over the fragment's own saved bundle; when both are null,
     * onRestoreState is not called.
     */
    public void restoreState(Bundle savedInstanceState, Bundle pageState) {
        if (savedInstanceState != null || pageState != null) {
            if (pageState != null) {
                onRestoreState(pageState);
            } else if (savedInstanceState != null) {
                onRestoreState(savedInstanceState.getBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE"));
            }
        }
    }
    
    protected void setTitle(String title, boolean includeNumber) {
        if (showHeader) {
            if (includeNumber) {
                // pageIndex is 0-based, so the page at index 2 is titled "3. " followed by the
                // title.
                titleView.setText(String.format("%s. %s", pageIndex + 1, title));
            } else {
                titleView.setText(title);
            }
        }
    }
    protected void updateSubtitle() {
        WizardStepInfo info = getWizard().getStepInfo(getPageIndex());
        
        // Shown only when a type 4 step exists and this page's group contains a type 1 step. The
        // number shown is this group's run position minus the offset, where the offset is total
        // runs minus type 1 steps. Example: 4 runs and 2 type 1 steps give an offset of 2, so a
        // group in run 3 shows 1.
        if (getWizard().indexOfStepType(4) > -1 && getWizard().isTransitionAllowed(info.group, 1)) {
            int offset = getWizard().getStepCount() - getWizard().getNextStep(1);
            int index = getWizard().getStepGroup(info.group) - offset;

            getSherlockActivity().getSupportActionBar().setSubtitle(getString(R.string.title_wizard_choice, index));
        } else {
            getSherlockActivity().getSupportActionBar().setSubtitle(null);
        }
    }
    
    protected void setDescription(String description) {
        if (showHeader) {
            if (Strings.isNullOrEmpty(description)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(Html.fromHtml(description));
            }
        }
    }

    @Override
    protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Any item click makes the wizard re-check this page's validity and update its buttons.
        getWizard().notifyPageChanged(this);
    }

    @Override
    public int getStepId() {
        return pageIndex;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        Bundle state = new Bundle();
        // Stored under the same key that restoreState reads when the wizard passes no state.
        outState.putBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE", state);
        onSaveState(state);
    }
    
    @Override
    public Bundle getStepArguments() {
        // A fresh bundle on every call lets the wizard compare it with the step's earlier state.
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }
    
    protected void onRestoreState(Bundle state) {
    }
    
    protected void onSaveState(Bundle state) {
    }
    
    @Override
    public boolean handleNext() {
        return true;
    }
    
}

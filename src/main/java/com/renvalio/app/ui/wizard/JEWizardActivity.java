/*
 * Hosts a multi-step wizard whose steps are held in an ordered list of step descriptors, each
 * tagged with a group id. The current step is shown as a fragment in the wizard container under
 * the tag "step-" plus its index. Before a page is left, its arguments are saved into that step's
 * extra bundle, and that bundle is passed back when the step's fragment is created again. Pages
 * report changes through notifyPageChanged, which updates the next and finish buttons. The step
 * list, current index, group counter and initialized flag survive recreation through the saved
 * instance state. The first page is added only when initialize runs and shouldInitialize returns
 * true.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renvalio.app.R;
import com.renvalio.app.text.SpannableBuilder;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Bundles;
import com.renvalio.app.util.TimeLatch;
import com.renvalio.app.util.Views;
import com.renvalio.app.widget.MultiView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for implementing wizard steps.
 */
public class JEWizardActivity extends JEActivity implements IWizard {
    
    /**
     * Keys for the navigation state that onSaveInstanceState writes and onCreate reads back.
     */
    private static final String ICICLE_CURRENT_STEP_INDEX = "ICICLE_CURRENT_STEP_INDEX";
    private static final String ICICLE_STEPS = "ICICLE_STEPS";
    private static final String ICICLE_GROUP_COUNTER = "ICICLE_GROUP_COUNTER";
    private static final String ICICLE_INITIALIZED = "ICICLE_INITIALIZED";

    /**
     * Constructed with 2000. onBackPressed shows the cancel warning only while this has expired,
     * and then resets it. A back press while it has not expired falls through to normal back
     * handling.
     */
    private TimeLatch backLatch = new TimeLatch(2000);
    
    /**
     * Set when a saved page state differs from the one the step held before. It is not cleared in
     * this class, and while it is set, a back press on the first step warns instead of leaving.
     */
    private boolean stepModified;
    
    /**
     * Index into steps of the page being shown; the same number appears in that page's fragment
     * tag.
     */
    int currentStepIndex = 0;
    
    /**
     * Replaced by the restored list in onCreate when there is saved state.
     */
    ArrayList<WizardStepInfo> steps = new ArrayList<WizardStepInfo>();
    
    /**
     * Last group id handed out by nextGroupId. Because it pre-increments from 0, ids start at 1,
     * so they never clash with the group 0 that appendStep uses.
     */
    int groupCounter;
    
    /**
     * True once the first page has been added. It is restored in onCreate, so initialize does not
     * add the first page again after recreation.
     */
    boolean initialized = false;
    
    private MultiView rootLayout;
    
    /**
     * Next button.
     */
    Button nextButton;
    
    private Button finishButton;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Navigation state is restored before setUpViews runs, so the views are wired against the
        // restored values.
        if (savedInstanceState != null) {
            currentStepIndex = savedInstanceState.getInt(ICICLE_CURRENT_STEP_INDEX, 0);
            steps = savedInstanceState.getParcelableArrayList(ICICLE_STEPS);
            groupCounter = savedInstanceState.getInt(ICICLE_GROUP_COUNTER);
            initialized = savedInstanceState.getBoolean(ICICLE_INITIALIZED);
        }
        
        setContentView(R.layout.activity_customize);
        setUpViews();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ICICLE_CURRENT_STEP_INDEX, currentStepIndex);
        outState.putParcelableArrayList(ICICLE_STEPS, steps);
        outState.putInt(ICICLE_GROUP_COUNTER, groupCounter);
        outState.putBoolean(ICICLE_INITIALIZED, initialized);
    }
    
    public TimeLatch getBackLatch() {
        return backLatch;
    }

    public MultiView getRootLayout() {
        return rootLayout;
    }

    public boolean isInitialized() {
        return initialized;
    }
    
    private int nextGroupId() {
        return ++groupCounter;
    }
    
    public ArrayList<WizardStepInfo> getSteps() {
        return steps;
    }
    
    @Override
    public WizardStepInfo getStepInfoAt(int index) {
        return steps.get(index);
    }
    
    @Override
    public int getCurrentStep() {
        // Returns the total number of steps, not the current index. SummaryPage uses it as the
        // loop bound over every step.
        return steps.size();
    }
    
    /**
     * Gives the step a fresh group id, so every step added this way starts its own group.
     */
    protected void addStep(WizardStepInfo info) {
        info.group = nextGroupId();
        steps.add(info);
    }

    /**
     * Appends the step in group 0, an id that nextGroupId never returns.
     */
    protected void appendStep(WizardStepInfo selectOption, int nestedIndex) {
        selectOption.group = 0;
        steps.add(selectOption);
    }
    
    /**
     * Tags every given step with groupId and inserts them directly after the current step, so they
     * come up next. For example, with the current index at 2 the group starts at index 3.
     */
    protected void insertGroupAfterCurrent(ArrayList<WizardStepInfo> groupSteps, int groupId) {
        for (WizardStepInfo step : groupSteps) { step.group = groupId; }
        steps.addAll(currentStepIndex + 1, groupSteps);
    }
    
    /**
     * Appends the steps with whatever group ids they already carry.
     */
    protected void addSteps(List<WizardStepInfo> subSteps) {
        steps.addAll(subSteps);
    }
    
    protected void addStepsToGroup(List<WizardStepInfo> subSteps, int groupId) {
        for (WizardStepInfo step : subSteps) {
            step.group = groupId;
            steps.add(step);
        }
    }
    
    public View getFinishButton() {
        return finishButton;
    }
    
    protected ArrayList<Integer> findStepIndices(int groupId, int type) {
        return WizardStepInfo.indexesOfGroupAndType(steps, groupId, type);
    }
    
    protected ArrayList<Integer> findGroupStepIndices(int groupId) {
        return WizardStepInfo.indexesOfType(steps, groupId);
    }
    
    /**
     * Must run after setContentView. It fills nextButton, which the next-click handler,
     * notifyPageChanged and setNextEnabled rely on.
     */
    protected void setUpViews() {
        rootLayout = (MultiView) findViewById(R.id.layout_root);
        
        Views.findNestedView(rootLayout, R.id.container_error, R.id.error_pane_button_retry)
                .setOnClickListener(retryClickListener);
        
        nextButton = (Button) findViewById(R.id.button_next);
        nextButton.setOnClickListener(nextClickListener);
        
        finishButton = (Button) findViewById(R.id.button_finish);
        
        finishButton.setText(new SpannableBuilder()
            .append("ic", new ImageSpan(this, R.drawable.icon_btn_basket))
            .append(getString(R.string.button_add_to_basket))
            .build());
        
        finishButton.setOnClickListener(finishClickListener);
    }
        
    protected void showProgress(boolean shown) {
        rootLayout.setActiveView(shown ? R.id.container_progress : R.id.container_content);
    }
    
    /**
     * Uses the tag built from currentStepIndex, which is the same tag each navigation method gives
     * the page it shows.
     */
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().a(getStepTag(currentStepIndex));
    }
    
    protected IWizardPage getCurrentPage() {
        return (IWizardPage) getSupportFragmentManager().a(getStepTag(currentStepIndex));
    }
    
    @Override
    public void notifyPageChanged(IWizardPage page) {
        // Next follows the page's own validity, while finish follows isFinishEnabled. The
        // onPageShown hook runs before isFinishShown decides which of the two buttons is visible.
        boolean valid = page.isValid();
        boolean isEnabled = isFinishEnabled();
        nextButton.setEnabled(valid);
        finishButton.setEnabled(isEnabled);
        
        onPageShown(page);
        
        if (isFinishShown()) {
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
        }
    }
    
    /**
     * By default, finish is shown and next is hidden; subclasses override this together with
     * isFinishEnabled.
     */
    protected boolean isFinishShown() {
        return true;
    }
    
    protected boolean isFinishEnabled() {
        return false;
    }
    
    public boolean isStepModified() {
        return stepModified;
    }
    
    /**
     * Callback when a page reports a change, after the buttons have been enabled or disabled.
     */
    protected void onPageShown(IWizardPage page) {
    }
    
    protected int getCurrentStepIndex() {
        return currentStepIndex;
    }
    
    /**
     * A non-null state that differs from the stored one marks the wizard modified; for example,
     * replacing {a=1} with {a=2} sets the flag. A null state overwrites extra without marking
     * anything.
     */
    protected void saveCurrentPageState(Bundle newPageState) {
        WizardStepInfo info = steps.get(currentStepIndex);
        
        if (newPageState != null && !Bundles.contentsEqual(newPageState, info.extra)) {
            stepModified = true;
        }
        
        info.extra = newPageState;
    }
    
    @Override
    public WizardStepInfo getCurrentStepInfo() {
        return steps.get(currentStepIndex);
    }
    
    protected WizardStepInfo getPreviousStep() {
        return currentStepIndex > 0 ? steps.get(currentStepIndex - 1) : null;
    }

    @Override
    public WizardStepInfo getNextStepInfo() {
        return currentStepIndex + 1 < steps.size() ? steps.get(currentStepIndex + 1) : null;
    }
    
    /**
     * Requires a step after the current one; removes it, then lets the subclass react through
     * onStepRemoved.
     */
    protected void removeNextStep() {
        WizardStepInfo removed = steps.remove(currentStepIndex + 1);
        onStepRemoved(removed);
    }
    
    protected void onStepRemoved(WizardStepInfo info) {
    }
    
    protected String getStepTag(int index) {
        return "step-" + index;
    }
    
    /**
     * Writes the page index and saved state into the step's own arguments bundle before creating
     * the fragment. ListWizardPage reads both keys back in onActivityCreated.
     */
    protected Fragment createStepFragment(int index) {
        WizardStepInfo info = steps.get(index);
        
        info.arguments.putInt("com.renvalio.app.ui.wizard.WizardPage.PAGE_INDEX", index);
        info.arguments.putBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE", info.extra);
        
        return Fragment.instantiate(this, info.className, info.arguments);
    }
    
    @Override
    public void onBackPressed() {
        // Back moves through earlier steps. On the first step, a modified wizard first shows a
        // warning toast, and only a press while the latch has not expired leaves.
        if (hasPreviousStep()) {
            goToPreviousStep();
        } else {
            if (isStepModified() && backLatch.isExpired()) {
                backLatch.reset();
                Toast.makeText(this, R.string.toast_press_back_to_cancel_wizard, Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        }
    }
    
    protected void onFinish() {
    }
    
    /**
     * Callers check hasPreviousStep first, because previousStep is null at index 0. If the current
     * step is disabled and in a different group from the step before it, back jumps to the nearest
     * enabled earlier step. Example: step 1 enabled, steps 2 and 3 disabled, step 3 in a new
     * group: from index 3, back lands on index 1.
     */
    protected final void goToPreviousStep() {
        WizardStepInfo previousStep = getPreviousStep();
        int patchAfter = findPreviousMarkedStep();
        
        if (!getCurrentStepInfo().enabled && previousStep.group != getCurrentStepInfo().group && patchAfter > -1) {
            currentStepIndex = patchAfter;
        } else {
            --currentStepIndex;
        }
        
        Fragment nextFragment = createStepFragment(currentStepIndex);
        
        FragmentManager fm = getSupportFragmentManager();
        // The chosen page goes into the wizard container under its step tag, animated with
        // slide_in_left and slide_out_right, the reverse of advance.
        fm.a()
            .a().a(R.anim.slide_in_left, R.anim.slide_out_right)
            .b(R.id.wizard_container, nextFragment, getStepTag(currentStepIndex))
            .c();
    }
    
    @Override
    public final void advance() {
        // Capture page state
        IWizardPage currentPage = getCurrentPage();
        // Arguments are read before discardStaleSteps, which compares them with the step's earlier
        // state. An invalid page then stores null instead of its arguments.
        Bundle pageState = ((IWizardPage) getCurrentFragment()).getStepArguments();
        discardStaleSteps(pageState);
        saveCurrentPageState(currentPage.isValid() ? pageState : null);
        // Taken before the index changes, so the group check below compares the step being left
        // with the next one.
        WizardStepInfo info = getCurrentStepInfo();
        onBeforeStepChange();
        
        // Show next step
        FragmentManager fm = getSupportFragmentManager();
        int enter = R.anim.slide_in_right;
        int exit = R.anim.slide_out_left;
        
        // When the next step is missing or belongs to another group, navigation returns to the
        // nearest enabled step at or before the current one. Example: step 0 enabled, steps 1 and
        // 2 disabled, at index 2 with no step 3: the index becomes 0, shown with backward
        // animations. Otherwise the index moves forward by one.
        int patchAfter = findPreviousMarkedStep();
        if ((getNextStepInfo() == null || info.group != getNextStepInfo().group) && patchAfter > -1) {
            currentStepIndex = patchAfter;
            enter = R.anim.slide_in_left;
            exit = R.anim.slide_out_right;
            
        } else if (hasNextStep()) {
            currentStepIndex++;
        
        } else {
            // Reached only when there is no next step and no enabled step. The page state has
            // still been saved and onBeforeStepChange has still run.
            return;
        }
        
        Fragment nextFragment = createStepFragment(currentStepIndex);
        
        fm.a()
            .a(enter, exit)
            .a()
            .b(R.id.wizard_container, nextFragment, getStepTag(currentStepIndex))
            .c();

        onStepChanged();
    }

    protected void onStepChanged() {
    }
    
    /**
     * Saves the current page, then jumps straight to stepIndex without the group checks that
     * advance makes. SummaryPage uses this when a row is clicked.
     */
    @Override
    public void setCurrentStep(int stepIndex) {
        saveCurrentState();
        
        currentStepIndex = stepIndex;
        Fragment nextFragment = createStepFragment(currentStepIndex);
        
        FragmentManager fm = getSupportFragmentManager();
        fm.a()
            .a()
            .a(R.anim.slide_in_right, R.anim.slide_out_left)
            .b(R.id.wizard_container, nextFragment, getStepTag(currentStepIndex))
            .b();
        
        onStepNavigated();
    }
    
    protected void onCancel() {
    }
    
    protected void onStepNavigated() {
    }

    /**
     * Searches from the current index down to 0, so the current step itself counts if it is
     * enabled; returns -1 when no step is enabled.
     */
    protected int findPreviousMarkedStep() {
        for (int i = currentStepIndex; i >= 0; --i) {
            if (getStepInfo(i).enabled) {
                return i;
            }
        }
        return -1;
    }

    protected void saveCurrentState() {
        // Capture page state
        IWizardPage currentPage = getCurrentPage();
        Bundle pageState = ((IWizardPage) getCurrentFragment()).getStepArguments();
        saveCurrentPageState(currentPage.isValid() ? pageState : null);
    }
    
    /**
     * All later steps are dropped only when: the step already had state, its page is skippable,
     * the new state differs and the subclass agrees. Example: at index 1 of 4 steps, the steps
     * after it are removed one at a time, each through onStepRemoved, leaving 2.
     */
    public void discardStaleSteps(Bundle pageState) {
        if (getNextStepInfo() != null) {
            WizardStepInfo currentInfo = getCurrentStepInfo();
            if (currentInfo.extra != null && getCurrentPage().isSkippable()
                    && !Bundles.contentsEqual(pageState, currentInfo.extra)
                    && shouldDiscardSteps()) {
                while (currentStepIndex < (steps.size() - 1)) {
                    removeNextStep();
                }
            }
        }
    }
    
    protected boolean shouldDiscardSteps() {
        return true;
    }
    
    protected boolean hasPreviousStep() {
        return currentStepIndex > 0;
    }
    
    protected boolean hasNextStep() {
        return (currentStepIndex + 1) < steps.size();
    }
    
    protected void onBeforeStepChange() {
    }
    
    /**
     * Adds the first page only once. While shouldInitialize returns false, the wizard stays
     * uninitialized and a later call can try again.
     */
    protected void initialize() {
        if (!initialized) {
            initialized = shouldInitialize();
            
            if (initialized) {
                Fragment firstFragment = createStepFragment(currentStepIndex);
                FragmentManager fm = getSupportFragmentManager();
                fm.a()
                    .a(R.id.wizard_container, firstFragment, getStepTag(currentStepIndex))
                    .b();
            }
        }
    }
    
    protected boolean shouldInitialize() {
        return false;
    }
    
    @Override
    public int indexOfStepType(int type) {
        // Returns the first index whose type matches, or -1 if none does.
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).type == type) {
                return i;
            }
        }
        
        return -1;
    }
    
    @Override
    public WizardStepInfo getStepInfo(int index) {
        return steps.get(index);
    }
    
    /**
     * Callback for next button.
     */
    private View.OnClickListener nextClickListener = new JEWizardActivity$1(this);

    @Override
    public void setNextButtonText(CharSequence title) {
        nextButton.setText(title);
    }
    
    @Override
    public ArrayList<WizardStepInfo> getStepsForGroup(int group) {
        return WizardStepInfo.filterByGroup(steps, group);
    }
    
    /**
     * Counts runs of consecutive equal group ids, up to the first step in the given group, giving
     * that group's 1-based position. For example, groups [1,1,2,3] and group 3 give 3. An absent
     * group returns the total run count.
     */
    @Override
    public int getStepGroup(int index) {
        int previousGroup = -1;
        int i = 0;
        
        for (WizardStepInfo info : getSteps()) {
            if (info.group != previousGroup) {
                i++;
            }
            
            previousGroup = info.group;
            
            if (info.group == index) {
                return i;
            }
        }
        
        return i;
    }
    
    /**
     * Callback for finish button.
     */
    private View.OnClickListener finishClickListener = new JEWizardActivity$2(this);

    /**
     * Callback for error screen retry button.
     */
    private View.OnClickListener retryClickListener = new JEWizardActivity$3(this);

    /**
     * Returns how many steps have the given type.
     */
    @Override
    public int getNextStep(int type) {
        int i = 0;
        for (WizardStepInfo info : getSteps()) {
            if (info.type == type) {
                ++i;
            }
        }
        return i;
    }

    @Override
    public boolean isTransitionAllowed(int group, int type) {
        // True if at least one step has both the given group and type.
        for (WizardStepInfo info : getSteps()) {
            if (info.group == group && info.type == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both buttons are set together, whichever of them is visible.
     */
    @Override
    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
        finishButton.setEnabled(enabled);
    }

    /**
     * Counts runs of consecutive steps in the same group, so a group that is split counts twice:
     * [1,1,2,1] gives 3.
     */
    @Override
    public int getStepCount() {
        int i = 0;
        int previousGroup = -1;
        for (WizardStepInfo info : getSteps()) {
            if (info.group != previousGroup) {
                i++;
            }
            previousGroup = info.group;
        }
        return i;
    }
    
}

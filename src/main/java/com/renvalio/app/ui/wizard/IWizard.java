/*
 * Contract the pages use to drive their host wizard. It covers moving between steps, looking up
 * step info by id, position or group, reporting page changes, enabling Next and labelling the
 * second button.
 */
package com.renvalio.app.ui.wizard;

import java.util.ArrayList;

public interface IWizard {
	public void setCurrentStep(int stepId);	
	public int getCurrentStep();
	public WizardStepInfo getCurrentStepInfo();
	
	/**
	 * ChooseSynonymPage calls this only after product details succeed.
	 */
	public void advance();
	
	public int getNextStep(int stepId);
	public int getPreviousStep(int stepId);
	
	public boolean isTransitionAllowed(int currentStep, int nextStep);

	public ArrayList<WizardStepInfo> getStepsForGroup(int group);
	
	public WizardStepInfo getStepInfo(int stepId);
	public WizardStepInfo getStepInfoAt(int position);
	public WizardStepInfo getNextStepInfo();
	public int getStepGroup(int stepId);
	public int getStepCount();

	public void notifyPageChanged(IWizardPage page);
	
	/**
	 * ChooseSynonymPage disables Next while its details request is running.
	 */
	public void setNextEnabled(boolean enabled);
	
	public void setTitle2(CharSequence title);
}

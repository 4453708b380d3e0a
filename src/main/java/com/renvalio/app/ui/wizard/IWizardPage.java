/*
 * Per-page contract the wizard queries: validity, Next handling, skippability, arguments, step id
 * and a state Bundle.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;

public interface IWizardPage {
	
	public boolean isValid();
	
	/**
	 * ChooseSynonymPage returns false here and advances later, from its own callbacks.
	 */
	public boolean handleNext();
	
	public boolean isSkippable();
	
	public Bundle getStepArguments();
	
	public int getStepId();
	
	public Bundle getState();
}

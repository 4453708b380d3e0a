package com.renvalio.app.ui.wizard;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Helper class for validating a complex item add wizard.
 */
class AddComplexItemValidator {
	// -----------------------------------
	// Fields
	// -----------------------------------

	private AddComplexItemWizard wizard;

	// -----------------------------------
	// Constructor
	// -----------------------------------

	public AddComplexItemValidator(AddComplexItemWizard wizard) {
		this.wizard = wizard;
	}

	// -----------------------------------
	// Methods
	// -----------------------------------
	public boolean isValid() {
		// When a type 4 step exists, validation only passes while it is current; otherwise only on
		// the last step. Any other position gives false.
		if (hasStepFour()) {
			// validate only when step 4 is the current step
			if (wizard.getCurrentStepInfo().type == 4) {
				return isStepValid();
			}
		} else {
			// we currently have no more pages to check
			if (!wizard.hasNextStep()) {
				return isStepValid();
			}
		}

		return false;
	}

	/**
	 * A type 0 first step means the synonym page's choices decide the checks; otherwise the
	 * product's own flags do.
	 */
	private boolean isStepValid() {

		boolean result = false;
		if (isFirstStepSimple())
			result = isSynonymStepValid();
		else
			result = (!wizard.product.hasRequiredAccessories() || areAccessoriesComplete(0))
					&& (!wizard.product.hasComboOptions() || isComboOptionsValid());

		return result;
	}

	/**
	 * Tests if the synonym step and the accessory and combo option steps
	 * depending on it are valid.
	 */
	protected boolean isSynonymStepValid() {

		boolean result = false;
		WizardStepInfo stepInfo0 = wizard.getStepInfoAt(0);

		/*
		 * Check that it has a product selected.
		 */
		Bundle bundle = wizard.getStepBundle(0);
		if (bundle != null && ChooseSynonymPage.getProductJeid(bundle) != 0) {

			/*
			 * Check for accessories
			 */
			boolean accessoryStepComplete = false;
			boolean hasRequiredAccessories = ChooseSynonymPage
					.getHasRequiredAccessories(bundle);
			// Optional accessories only count when none are required.
			boolean hasAccessories = ChooseSynonymPage.getHasAccessories(bundle)
					&& !hasRequiredAccessories;
			if (!hasRequiredAccessories
					|| areAccessoriesComplete(stepInfo0.group)) {
				accessoryStepComplete = true;
			}

			/*
			 * Check for combo choices
			 */
			boolean comboOptionsComplete = false;
			if (ChooseSynonymPage.getHasComboOptions(bundle)) {
				comboOptionsComplete = isComboOptionsValid();
			} else {
				// Without combo options, optional accessories need getPreviousStep(2) to be other
				// than -1 and no step after the current one.
				comboOptionsComplete = !hasAccessories
						|| (wizard.getPreviousStep(2) != -1 && !wizard
								.hasNextStep());
			}

			if (accessoryStepComplete && comboOptionsComplete) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Tests if the combo option pages are valid. Returns false if there are
	 * no combo option pages.
	 */
	protected boolean isComboOptionsValid() {

		ArrayList<Integer> comboOptionIndices = wizard
				.getStepsForGroup(1);
		// An empty group 1 gives false, so callers check that combo options exist before calling
		// this.
		if (comboOptionIndices.size() != 0) {

			for (int index : comboOptionIndices) {
				WizardStepInfo stepInfo = wizard.getStepInfoAt(index);
				Bundle bundle = wizard.getStepBundle(index);

				if (bundle == null
						|| ChooseComboOptionPage.getChoiceJeid(bundle) == 0) {
					return false; // combo option not specified
				}

				// check for accessory
				if (ChooseComboOptionPage
						.getHasRequiredAccessories(bundle)) {
					// A combo choice with required accessories also needs its own group's
					// accessory steps complete.
					if (!areAccessoriesComplete(stepInfo.group))
						return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Tests if all required accessories of the given group have been
	 * specified. If there are no accessories then false is returned.
	 * 
	 * @see AddComplexItemWizard#getPreviousStep(int)
	 */
	public boolean areAccessoriesComplete(int group) {

		// Type 3 steps of the group; one missing bundle or unselected accessory fails the whole
		// check.
		ArrayList<Integer> indices = wizard.findStepIndices(group, 3);
		if (indices.size() != 0) {
			for (Integer index : indices) {

				Bundle bundle = wizard.getStepBundle(index);
				if (bundle != null
						&& ChooseRequiredAccessoriesPage
								.getSelectedAccessory(bundle) != null) {
					continue;
				} else {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	private boolean hasStepFour() {
		// -1 means there is no such step; any index from 0 up counts.
		return wizard.getPreviousStep(4) > -1;
	}

	protected boolean isFirstStepSimple() {
		return wizard
				.getStepInfoAt(0).type == 0;
	}

}

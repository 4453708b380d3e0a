/*
 * Event carrying a long selectedProductJeId and the selected product's name, both fixed by the
 * constructor and read through getters; toString lists them as mSelectedProductJeId and
 * mSelectedProductName.
 */
package com.renvalio.app.events;

public class StartAddProductWizardEvent
{
	private long selectedProductJeId;
	private String selectedProductName;

	public long getSelectedProductJeId()
	{
		return selectedProductJeId;
	}

	public String getSelectedProductName()
	{
		return selectedProductName;
	}

	public StartAddProductWizardEvent(final long selectedProductJeId, final String selectedProductName)
	{
		super();
		this.selectedProductJeId = selectedProductJeId;
		this.selectedProductName = selectedProductName;
	}

	@Override
	public String toString()
	{
		return "StartAddProductWizardEvent [mSelectedProductJeId=" + selectedProductJeId + ", mSelectedProductName=" + selectedProductName + "]";
	}

}

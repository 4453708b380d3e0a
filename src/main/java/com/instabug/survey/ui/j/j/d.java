/*
 * Fills in the colour and icon hooks of c for the rows it draws. a returns Instabug's primary
 * colour, and b and c resolve theme colour attributes against e. d shows the selected icon tinted
 * with the primary colour on holder.c. e shows the unselected icon tinted with a colour from the
 * theme.
 */
package com.instabug.survey.ui.j.j;

import android.app.Activity;

import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.survey.R;

public class d extends c {

	/**
	 * Passes the activity, the question and the listener to c unchanged.
	 */
	public d(Activity activity, com.instabug.survey.models.b question, c.b mcqAnswerSelectionListener) {
		super(activity, question, mcqAnswerSelectionListener);
	}

	@Override
	protected int a(c_2 holder) {
		return Instabug.getPrimaryColor();
	}

	@Override
	protected int b(c_2 holder) {
		return AttrResolver.resolveAttributeColor(e, R.attr.instabug_survey_mcq_text_color_selected);
	}

	@Override
	protected int c(c_2 holder) {
		return AttrResolver.resolveAttributeColor(e, R.attr.instabug_survey_mcq_unselected_bg);
	}

	@Override
	protected void d(c_2 holder) {
		// The tint and the image are both set on every call, so a holder that switches between
		// states always ends up with a matching pair.
		holder.c.setColorFilter(Instabug.getPrimaryColor());
		holder.c.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
	}

	@Override
	protected void e(c_2 holder) {
		holder.c.setColorFilter(AttrResolver.resolveAttributeColor(e, R.attr.instabug_survey_mcq_radio_icon_color));
		holder.c.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
	}

}

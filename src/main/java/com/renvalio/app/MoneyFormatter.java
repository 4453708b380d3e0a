/*
 * Turns prices into display text using the two format patterns given at construction, one with a
 * currency symbol and one plain. formatMenuFeeDescription compares a fee above and below a base
 * cost, picks a string resource for that case, fills it with amounts from formatAmount, and
 * renders the result as HTML-styled text.
 */
package com.renvalio.app;

import android.content.res.Resources;
import android.text.Html;

import com.renvalio.app.util.Strings;

public class MoneyFormatter {
	
	private final JEApplication application;
	private final String decimalFormat;
	private final String currencyFormat;
	
	public MoneyFormatter(JEApplication application, String decimalFormat, String currencyFormat){
		this.application = application;
		this.decimalFormat = decimalFormat;
		this.currencyFormat = currencyFormat;
	}
	
	public CharSequence formatAmount(double price){
		return formatAmount(price, true);
	}
	
	/**
	 * The price is the only argument to String.format, so each pattern may hold at most one
	 * specifier, and that specifier must accept a double.
	 */
	public CharSequence formatAmount(double price, boolean includeCurrencySymbol){
		return includeCurrencySymbol
				? String.format(currencyFormat, price)
				: String.format(decimalFormat, price);
	}
	
	public CharSequence formatMenuFeeDescription(double baseCost, double menuFeeAboveBase, double menuFeeBelowBase){
		Resources res = application.getResources();
		String description = Strings.EMPTY;
		
		// The six checks below never overlap, so at most one sets the description. Pairs that
		// match none leave it empty, and the method returns null. Examples are a negative
		// above-fee, or above 2 with below 0.
		if(menuFeeAboveBase == menuFeeBelowBase && menuFeeAboveBase > 0){
			description = res.getString(R.string.desc_menu_fee_equal_above_below, formatAmount(menuFeeAboveBase));
		}
		
		if(menuFeeAboveBase == menuFeeBelowBase && menuFeeAboveBase == 0){
			description = res.getString(R.string.desc_menu_fee_zero_above_below);
		}
		
		// For example, above 0 with below 1.5 matches only this check, and both the base cost and
		// 1.5 go into the text.
		if(menuFeeAboveBase == 0 && menuFeeBelowBase > 0){
			description = res.getString(R.string.desc_menu_fee_positive_below, formatAmount(baseCost),
					formatAmount(menuFeeBelowBase));
		}
		
		if(menuFeeAboveBase == 0 && menuFeeBelowBase < 0){
			description = res.getString(R.string.desc_menu_fee_negative_below, formatAmount(baseCost));
		}
		
		if(menuFeeAboveBase > 0 && menuFeeBelowBase < 0){
			description = res.getString(R.string.desc_menu_fee_positive_above_negative_below,
					formatAmount(menuFeeAboveBase),
					formatAmount(baseCost));
		}
		
		if(menuFeeAboveBase > 0 && menuFeeBelowBase > 0 && menuFeeAboveBase != menuFeeBelowBase){
			// This shows the smaller fee. For example, above 1.50 and below 0.75 shows 0.75
			// together with the base cost.
			description = res.getString(R.string.desc_menu_fee_positive_above_negative_above,
					formatAmount(Math.min(menuFeeAboveBase, menuFeeBelowBase)),
					formatAmount(baseCost));
		}
		
		if(description.equals(Strings.EMPTY)){
			return null;
		}
		
		// The chosen resource string is parsed as HTML, so any markup it holds becomes styling in
		// the returned text.
		return Html.fromHtml(description);
	}
}

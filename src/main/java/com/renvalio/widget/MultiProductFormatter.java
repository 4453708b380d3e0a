package com.renvalio.widget;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.utilities.ui.SpannableBuilder;

/**
 * A MultiProductFormatter formats multiple products into a single string, based from a single product,
 * a resource for a different singular string for multiple products,
 * and a resource for price per unit.
 */
public class MultiProductFormatter {
	/**
	 * Each string resource takes one format argument. countStringRes receives the int count and
	 * productStringRes receives the price string.
	 */
	@StringRes private final int productStringRes;
	@StringRes private final int countStringRes;

	/**
	 * Constructs a formatter from string resources
	 *
	 * @param countStringRes The string resource to use to format the number of products
	 * @param productStringRes The string resource to use to show the price
	 */
	public MultiProductFormatter(@StringRes int countStringRes,
								 @StringRes int productStringRes) {
		this.countStringRes = countStringRes;
		this.productStringRes = productStringRes;
	}

	/**
	 * Formats the number of products together with the price for one product
	 *
	 * @param multiplier The number of products
	 * @param price The price for one product
	 * @return A formatted string with the bold count followed by the price
	 */
	public CharSequence buildMultiProduct(int multiplier, double price, @NonNull Resources resources) {
		// String.valueOf gives Java's plain double text, so 3.5 becomes "3.5" and 3.0 becomes
		// "3.0". Pass an already formatted String to control the output.
		return buildMultiProduct(multiplier, String.valueOf(price), resources);
	}

	/**
	 * Formats the number of products together with the price for one product
	 *
	 * @param multiplier The number of products
	 * @param price The price for one product
	 * @return A formatted string with the bold count followed by the price
	 */
	public CharSequence buildMultiProduct(int multiplier, String price, @NonNull Resources resources) {
		// The result is the count in bold, one space, then the price. For example, "%1$d x" and
		// "%1$s each" with 2 and "3.50" give "2 x" in bold followed by " 3.50 each".
		return new SpannableBuilder()
				.append(resources.getString(countStringRes, multiplier), new StyleSpan(Typeface.BOLD))
				.append(" ")
				.append(resources.getString(productStringRes, price))
				.build();
	}
}

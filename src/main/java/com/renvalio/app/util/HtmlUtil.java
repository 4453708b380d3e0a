/*
 * Null-tolerant string rewrites for HTML text: newlines become <br />, exact lowercase <strong>
 * and <em> tags become <b> and <i>, and </br> becomes <br />. Tags with attributes or other letter
 * case are left alone.
 */
package com.renvalio.app.util;

public class HtmlUtil {
	
	public static String convertNewlinesToBr(String str) {
		if(str == null) return null;
		return str.replace("\n", "<br />");
	}

	public static String convertStrongToBold(String str) {
		if(str == null) return null;
		return str.replaceAll("\\<strong\\>", "<b>").replaceAll("\\<\\/strong\\>", "</b>");
	}
	
	public static String convertEmToItalic(String str) {
		if(str == null) return null;
		return str.replaceAll("\\<em\\>", "<i>").replaceAll("\\<\\/em\\>", "</i>");
	}
	
	// forms of br tags we want to support -- <br />, </br>
	public static String fixBrTags(String str) {
		if(str == null) return null;
		return str.replace("</br>", "<br />");
	}
}

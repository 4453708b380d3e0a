package com.renvalio.app.util;

/**
 * HtmlSanitizer that also strips carriage returns and rewrites newlines,
 * strong, em and br tags after sanitizing.
 *
 */
public class JEHtmlSanitizer extends HtmlSanitizer {
	
	@Override
	public String sanitize(String input) {
		// These rewrites run after escaping, so they only convert tags that survived as tags.
		// Carriage returns are dropped first, so "\r\n" yields a single "<br />".
		String sanitized = super.sanitize(input);
		return HtmlUtil.fixBrTags(HtmlUtil.convertEmToItalic(HtmlUtil.convertStrongToBold(HtmlUtil.convertNewlinesToBr(sanitized.replace("\r", "")))));
	}

}

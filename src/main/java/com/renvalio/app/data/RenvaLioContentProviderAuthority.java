/*
 * Holds the content provider authority string as a single constant.
 */
package com.renvalio.app.data;

public class RenvaLioContentProviderAuthority {
	public static final String CONTENT_AUTHORITY = "com.renvalio.app.data.renvalio.es";
}

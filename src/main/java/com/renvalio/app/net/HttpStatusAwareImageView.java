/*
 * Declares one callback through which an implementing view receives an integer HTTP status code.
 */
package com.renvalio.app.net;

public interface HttpStatusAwareImageView {
	public void setHttpStatus(int statusCode);
}

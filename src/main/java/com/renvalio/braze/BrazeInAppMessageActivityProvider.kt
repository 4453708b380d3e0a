/*
 * Declares an interface with no members.
 */
package com.renvalio.braze

public interface BrazeInAppMessageActivityProvider {

}

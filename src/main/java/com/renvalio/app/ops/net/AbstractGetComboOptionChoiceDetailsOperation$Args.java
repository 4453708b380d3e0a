/*
 * Mirrors the five extras written by createComboOptionChoiceDetailsIntent; a() copies each one
 * into its matching field.
 */
package com.renvalio.app.ops.net;

class AbstractGetComboOptionChoiceDetailsOperation$Args {
	public long restaurantJeId;
	public long menuJeId;
	public int displayRank;
	public long productJeId;
	public long choiceJeId;

	public AbstractGetComboOptionChoiceDetailsOperation$Args() {
	}
}

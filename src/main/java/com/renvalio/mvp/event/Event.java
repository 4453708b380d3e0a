/*
 * Marker type; presenters route each event by its runtime class's simple name.
 */
package com.renvalio.mvp.event;

public interface Event {
}

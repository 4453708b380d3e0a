/*
 * Empty abstract base type that GTMScreenViewEvent extends; it cannot be instantiated directly.
 */
package com.renvalio.app.events;

public abstract class TrackingEvent
{

}

/*
 * Sends events to Firebase Analytics through a wrapper, adding session-wide string values to every
 * event. One process-wide instance keeps a session Bundle that the add, remove and reset methods
 * edit; both track methods copy it into a new Bundle, add the event's values on top and log the
 * result under the event type. Every method but getInstance locks the instance, so session edits
 * and merges never interleave.
 */
package com.renvalio.analytics.trackers;

import android.os.Bundle;

import com.renvalio.analytics.base.SessionDataTracker;
import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.utilities.type.Bundles;

import java.util.Set;

public class FirebaseTracker implements Tracker, SessionDataTracker {

    private static FirebaseTracker instance;

    private final Bundle sessionData;
    private final FirebaseAnalyticsWrapper analyticsWrapper;

    private FirebaseTracker( FirebaseAnalyticsWrapper wrapper ) {
        sessionData = new Bundle();
        analyticsWrapper = wrapper;
    }

    /**
     * The wrapper from the first call is kept; wrappers passed later are ignored.
     */
    public static FirebaseTracker getInstance( FirebaseAnalyticsWrapper wrapper) {
        if ( instance == null ) {
            instance = new FirebaseTracker( wrapper );
        }
        return instance;
    }

    @Override
    public synchronized void addSessionData( String key, String value ) {
        sessionData.putString( key, value );
    }

    @Override
    public synchronized void removeSessionData( Set<String> fields ) {
        for ( String field : fields ) {
            sessionData.remove( field );
        }
    }

    @Override
    public synchronized void resetSessionData() {
        sessionData.clear();
    }

    @Override
    public synchronized void track( TrackingEvent event ) {
        Bundle bundle = new Bundle();
        bundle.putAll( sessionData );
        // Event values go in after session values, so on a shared key the event wins: session
        // country=uk plus event country=ie logs ie.
        bundle.putAll( Bundles.convertFrom( event.getData() ) );
        analyticsWrapper.logEvent( event.getType(), bundle );
    }

    @Override
    public synchronized void track( String type, Bundle bundle ) {
        Bundle newBondle = new Bundle();
        newBondle.putAll( sessionData );
        newBondle.putAll( bundle );
        analyticsWrapper.logEvent( type, newBondle );
    }
}

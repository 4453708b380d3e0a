/*
 * Process-wide holder for one AnalyticsCommonTagProvider that runs tag events. getInstance(tools)
 * creates the single instance on first use and returns it afterwards, ignoring the tools passed on
 * later calls; getExistingInstance only returns that same instance and fails if getInstance has
 * not run yet. executeTag forwards an event map to the provider.
 */
package com.renvalio.analytics.gtm;

import androidx.annotation.Nullable;

import com.renvalio.analytics.AnalyticsCommonTagProvider;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class GtmCustomTagManager {
    private static GtmCustomTagManager instance = null;
    private final AnalyticsCommonTagProvider tagProvider;

    GtmCustomTagManager( AnalyticsTools tools ) {
        // Log output from the tag provider goes to the shared logger under the AnalyticsModule
        // tag, at debug and error level respectively.
        tagProvider = new AnalyticsCommonTagProvider( tools.getAnalyticsTagTools(),
                new Logger() {
                    @Override
                    public void logD( String message ) {
                        com.renvalio.logging.Logger.d( "AnalyticsModule", message );
                    }

                    @Override
                    public void logE( String message ) {
                        com.renvalio.logging.Logger.e( "AnalyticsModule", message );
                    }
                } );
    }

    static GtmCustomTagManager getExistingInstance() throws InvocationTargetException {
        // Only GtmCustomTagProvider should call this; the instance is expected to exist already.
        if ( instance == null ) {
            // Kick off the GTM SDK bootstrap before failing.
            BootstrapGtmSdk.Companion.trigger();
            // The cause is wrapped in InvocationTargetException, the checked type this method
            // declares, so callers must handle it.
            throw new InvocationTargetException( new Exception( "GtmCustomTagManager no-arg getInstance() should only be invoked by GtmCustomTagProvider" ) );
        }
        return instance;
    }

    public static GtmCustomTagManager getInstance( AnalyticsTools tools ) {
        if ( instance == null ) {
            instance = new GtmCustomTagManager( tools );
        }
        return instance;
    }

    @Nullable
    String executeTag( Map<String, Object> event ) {
        return tagProvider != null ? tagProvider.executeTag( event ) : null;
    }
}

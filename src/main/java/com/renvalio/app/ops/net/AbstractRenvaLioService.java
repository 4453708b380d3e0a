/*
 * Operation service whose shared static CONFIG holds the action registry; a() builds a new
 * RenvaLioProcessor bound to this service on each call, and the constructor only forwards the
 * auto-shutdown flag.
 */
package com.renvalio.app.ops.net;

import com.robotoworks.mechanoid.ops.OperationProcessor;
import com.robotoworks.mechanoid.ops.OperationService;
import com.robotoworks.mechanoid.ops.OperationServiceConfiguration;

public abstract class AbstractRenvaLioService extends OperationService {
    public static final OperationServiceConfiguration CONFIG = new RenvaLioServiceConfiguration();
    
    @Override
    protected OperationProcessor a() {
        return new RenvaLioProcessor(this);
    }
    
    public AbstractRenvaLioService(boolean autoShutdownEnabled) {
        super(autoShutdownEnabled);
    }

}

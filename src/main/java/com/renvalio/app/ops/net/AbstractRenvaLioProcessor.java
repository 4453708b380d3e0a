/*
 * Resolves an action string to a new Operation by going from the static RenvaLioService.CONFIG to
 * its registry entry for that action and asking that entry to construct one.
 */
package com.renvalio.app.ops.net;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationProcessor;
import com.robotoworks.mechanoid.ops.OperationService;

public abstract class AbstractRenvaLioProcessor extends OperationProcessor {
    @Override
    protected Operation a(String action) {
        return RenvaLioService.CONFIG.a().a(action).a();
    }
    
    public AbstractRenvaLioProcessor(OperationService service,
            boolean useCallerToken) {
        super(service, useCallerToken);
    }

}

/*
 * Creates operations through the parent processor, then injects each one from the application's
 * object graph before returning it. This way @Inject fields such as serviceClient are set before
 * the operation runs.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.JEApplication;
import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationService;

public class RenvaLioProcessor extends AbstractRenvaLioProcessor {

    /**
     * Kept so that createOperation can reach the application instance.
     */
    private OperationService operationService;

    public RenvaLioProcessor(OperationService service) {
        super(service, false);
        this.operationService = service;
    }

    @Override
    protected Operation createOperation(String opName) {
        Operation operation = super.createOperation(opName);
        JEApplication.getInstance(operationService).getObjectGraph().inject(operation);
        return operation;
    }
}

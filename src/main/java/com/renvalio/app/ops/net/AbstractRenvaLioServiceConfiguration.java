/*
 * Service configuration that creates one operation registry in its constructor and returns that
 * same instance from a(), so every caller shares one action map.
 */
package com.renvalio.app.ops.net;

import com.robotoworks.mechanoid.ops.OperationConfigurationRegistry;
import com.robotoworks.mechanoid.ops.OperationServiceConfiguration;

public abstract class AbstractRenvaLioServiceConfiguration extends OperationServiceConfiguration {
    
    private OperationConfigurationRegistry registry;
    
    public AbstractRenvaLioServiceConfiguration() {
        registry = new RenvaLioServiceOperationConfigurationRegistry();
    }
    
    @Override
    public OperationConfigurationRegistry a() {
        return registry;
    }
}

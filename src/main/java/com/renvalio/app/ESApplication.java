/*
 * Returns the module list: the shared JEApplicationModule, then ESApplicationModule, which is
 * allowed to override its bindings.
 */
package com.renvalio.app;

import java.util.Arrays;
import java.util.List;

public class ESApplication extends JEApplication {
    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new JEApplicationModule(this), new ESApplicationModule());
    }
}

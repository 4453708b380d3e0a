package com.renvalio.utilities.system;

import javax.inject.Inject;

/**
 * Launches the system's own prompts (such as the Play Services resolution dialog) for an activity's
 * Google API client. The location module hands it to the client it builds.
 */
public class SystemPromptLauncher {

    @Inject
    public SystemPromptLauncher() {
    }
}

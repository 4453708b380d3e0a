/*
 * Builds a CaptainsLog tagged with module Error, recording the given cause's id and description as
 * string fields.
 */
package com.renvalio.error.kirk;

import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.kirk.logs.CaptainsLog;

public class ErrorLog extends CaptainsLog {

    /**
     * Returns a plain CaptainsLog rather than an ErrorLog, with every field stored as a string.
     */
    public static CaptainsLog logError(CauseWrapper couse) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Error");
        captainsLog.getFields().put("code", String.valueOf(couse.getId()));
        captainsLog.getFields().put("Description", String.valueOf(couse.getDescription()));
        return captainsLog;
    }
}

/*
 * Builds values for system event rows: session id, event type and timestamp go in as longs and
 * content as a String, with each setter returning this for chaining.
 */
package com.renvalio.app.data;

import com.robotoworks.mechanoid.Mechanoid;
import com.robotoworks.mechanoid.db.AbstractValuesBuilder;

public class RenvaLioContract$SysEvents$Builder extends AbstractValuesBuilder {

    RenvaLioContract$SysEvents$Builder() {
        // Unlike the other builders, this one takes its target URI from a field named contentUri
        // on SysEvents rather than from CONTENT_URI.
        super(Mechanoid.a(), RenvaLioContract$SysEvents.contentUri);
    }

    public RenvaLioContract$SysEvents$Builder setSessionId(long sessionId){
        a.put("session_id", sessionId);
        return this;
    }

    public RenvaLioContract$SysEvents$Builder setEventType(long eventType){
        a.put("event_type", eventType);
        return this;
    }

    public RenvaLioContract$SysEvents$Builder setContent(String content){
        a.put("content", content);
        return this;
    }

    public RenvaLioContract$SysEvents$Builder setTimestamp(long timestamp){
        a.put("timestamp", timestamp);
        return this;
    }
}

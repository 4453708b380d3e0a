/*
 * Keeps the reply to a zip code update as text: for a non-null stream, response holds
 * String.valueOf of Streams.a(stream), no JSON is parsed, and the stream is passed to Closeables.a
 * in every case.
 */
package com.renvalio.app.net;

import com.robotoworks.mechanoid.net.JsonEntityReaderProvider;
import com.robotoworks.mechanoid.net.ServiceResult;
import com.robotoworks.mechanoid.util.Closeables;
import com.robotoworks.mechanoid.util.Streams;

public class UpdateZipcodeResult extends ServiceResult {

    private String response;

    public UpdateZipcodeResult(JsonEntityReaderProvider readers, java.io.InputStream stream) throws java.io.IOException {
        try {
            if(stream != null) {
                response = String.valueOf(Streams.a(stream));
            }
        }
        finally{
            Closeables.a(stream);
        }
    }

}

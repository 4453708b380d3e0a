// Stand-in for the feedback SDK's form callback (see Lorrovia.java).
package com.lorrovia.sdk.ubform;

import com.lorrovia.sdk.ubform.sdk.form.FormClient;

public interface LorroviaFormCallback {
    void formLoadSuccess(FormClient client);

    void formLoadFail();

    void mainButtonTextUpdated(String text);
}

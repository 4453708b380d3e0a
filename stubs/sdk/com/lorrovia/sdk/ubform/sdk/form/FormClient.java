// Stand-in for the feedback SDK's handle on a loaded form (see ../../Lorrovia.java); no form ever loads.
package com.lorrovia.sdk.ubform.sdk.form;

public interface FormClient {
}

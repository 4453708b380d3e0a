/*
 * Holds one user prompt as two strings, a default message and a status code, which
 * UserPromptReader fills from the DefaultMessage and StatusCode keys.
 */
package com.renvalio.app.net;

public class UserPrompt {

    private java.lang.String defaultMessage;

    public java.lang.String getDefaultMessage() {
        return this.defaultMessage;
    }

    public void setDefaultMessage(java.lang.String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    private java.lang.String statusCode;

    public java.lang.String getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(java.lang.String statusCode) {
        this.statusCode = statusCode;
    }
}

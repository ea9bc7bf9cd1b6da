package com.calberex.core.enums;

/**
 * Only getMessage is required; implementors that don't override getStatus report 409.
 */
public interface ErrorType {

    /**
     * Return the status.
     */
    default int getStatus() {
        // conflict
        return 409;
    }

    /**
     * Return the message to display.
     */
    String getMessage();

}

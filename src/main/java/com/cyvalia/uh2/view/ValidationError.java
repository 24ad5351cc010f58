package com.cyvalia.uh2.view;

/**
 * One failed check of a validatable field: its kind (the field's own numbering, e.g. 1 required, 4 invalid)
 * and the message shown for it.
 */
public class ValidationError {
    private final int type;
    private final String message;

    public ValidationError(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}

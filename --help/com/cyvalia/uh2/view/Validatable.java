package com.cyvalia.uh2.view;

import java.util.ArrayList;

/**
 * Implemented by input views that can be required and report validation errors.
 */
public interface Validatable
{

    void setRequired(boolean x);

    boolean isRequired();

    void setValidateOnFocusLoss(boolean x);

    boolean isValidateOnFocusLoss();

    boolean hasValidationError(boolean x);

    ArrayList<ValidationError> getValidationErrors(boolean bLabelRequired);

    void validateInput(boolean bLabelRequired);
}

package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Validation result as read from the "IsValid", "Violations" and "Warnings" JSON fields.
 */
public class CustomerValidation extends RealmObject {

    @Expose
    @SerializedName("IsValid")
    private Boolean isValid;

    @Expose
    @SerializedName("Violations")
    private RealmList<ErrorMessage> violations;

    @Expose
    @SerializedName("Warnings")
    private RealmList<ErrorMessage> warnings;

    /**
     * No args constructor for use in serialization
     *
     */
    public CustomerValidation() {
        // Lists start empty so hasError can call isEmpty on an object whose JSON omitted them.
        this.violations = new RealmList<>();
        this.warnings = new RealmList<>();
    }

    /**
     *
     * @return
     * The isValid
     */
    public Boolean getIsValid() {
        return isValid;
    }

    /**
     * True only when IsValid is explicitly false. A missing (null) IsValid counts as no errors.
     */
    public boolean hasValidationErrors() {
        return this.isValid != null && !this.isValid;
    }

    /**
     *
     * @param isValid
     * The IsValid
     */
    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    /**
     *
     * @return
     * The violations
     */
    public RealmList<ErrorMessage> getViolations() {
        return violations;
    }

    /**
     *
     * @param violations
     * The Violations
     */
    public void setViolations(RealmList<ErrorMessage> violations) {
        this.violations = violations;
    }

    /**
     *
     * @return
     * The warnings
     */
    public RealmList<ErrorMessage> getWarnings() {
        return warnings;
    }

    /**
     *
     * @param warnings
     * The Warnings
     */
    public void setWarnings(RealmList<ErrorMessage> warnings) {
        this.warnings = warnings;
    }

    public boolean hasError() {
        // A missing (null) IsValid counts as valid, as in hasValidationErrors. Unlike
        // hasValidationErrors, this is also true when IsValid is true but violations are present.
        return Boolean.FALSE.equals(this.isValid) || !this.violations.isEmpty();
    }

}

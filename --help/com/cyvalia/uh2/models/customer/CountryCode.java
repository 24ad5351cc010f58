package com.cyvalia.uh2.models.customer;

public enum CountryCode {

    /**
     * UNKNOWN (0) is what Address.getCountryCodeID returns for unrecognized input.
     */
    UNKNOWN(0),
    UNITED_STATE(1),
    CANADA(2);

    private final int value;

    private CountryCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

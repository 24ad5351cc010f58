package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.customer.TokenResponse;

/**
 * This is a single-method interface, so a caller can pass a lambda or anonymous class that
 * receives the TokenResponse.
 */
public interface TokenRepositoryInterface {
    void execute(TokenResponse result);
}

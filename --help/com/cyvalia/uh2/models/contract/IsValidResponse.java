package com.cyvalia.uh2.models.contract;

/**
 * Has no fields, so deserializing into it discards every JSON key.
 */
public class IsValidResponse {
}

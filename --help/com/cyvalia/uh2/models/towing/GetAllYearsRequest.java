package com.cyvalia.uh2.models.towing;

/**
 * Request without any fields.
 */
public class GetAllYearsRequest {
}

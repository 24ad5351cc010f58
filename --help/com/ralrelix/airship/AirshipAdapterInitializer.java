package com.ralrelix.airship;

/**
 * Has no fields or methods; it only provides a type with this name.
 */
public class AirshipAdapterInitializer {
}

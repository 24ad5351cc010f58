package com.cyvalia.fenvotor.utility.log

/**
 * Marker with no members; CustomData logs an implementer's toString(), which defines the output.
 */
public interface JsonData

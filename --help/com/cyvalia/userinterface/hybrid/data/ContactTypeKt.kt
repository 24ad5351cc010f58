package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Expects a JSON array of strings such as ["name","phone"]; other shapes throw.
 */
internal fun String.toContactType(): ContactType =
    ContactType(jsonParser.decodeFromString(ListSerializer(String.serializer()), this))

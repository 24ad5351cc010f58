// Stand-in for the closed capture SDK's native engine: reads the ID overlay's enum values from
// JSON strings such as "rounded" or "aboveViewfinder".
package com.belritra.datacapture.id.internal.module.serialization;

import com.belritra.datacapture.id.ui.IdLayoutLineStyle;
import com.belritra.datacapture.id.ui.IdLayoutStyle;
import com.belritra.datacapture.id.ui.TextHintPosition;

public final class NativeIdEnumDeserializer {
    private static String constantName(String json) {
        String value = json.trim().replace("\"", "");
        return value.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
    }

    public static IdLayoutStyle idLayoutStyleFromJsonString(String json) {
        return IdLayoutStyle.valueOf(constantName(json));
    }

    public static IdLayoutLineStyle idLayoutLineStyleFromJsonString(String json) {
        return IdLayoutLineStyle.valueOf(constantName(json));
    }

    public static TextHintPosition textHintPositionFromJsonString(String json) {
        return TextHintPosition.valueOf(constantName(json));
    }
}

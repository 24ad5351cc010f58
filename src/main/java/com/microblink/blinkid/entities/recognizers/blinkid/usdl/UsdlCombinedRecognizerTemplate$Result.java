/*
 * Declares native byte accessors for USDL combined result elements, plus a fixed display name.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.usdl;

class UsdlCombinedRecognizerTemplate$Result {

    private static native byte[] elementNativeGet(long nativeContext, int fieldID);

    private static native byte[][] dynamicElementsNativeGet(long nativeContext);

    @Override
    public String toString() {
        return "Usdl combined";
    }
}

// Stand-in for the closed capture SDK's native engine: a parsed JSON object.
package com.belritra.datacapture.core.internal.sdk.json

import org.json.JSONObject

class NativeJsonValue(val json: JSONObject)

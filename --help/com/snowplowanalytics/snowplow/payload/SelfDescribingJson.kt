// Stand-in for the Snowplow Android tracker's payloads (not served on Central): a schema URI and its data.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?)

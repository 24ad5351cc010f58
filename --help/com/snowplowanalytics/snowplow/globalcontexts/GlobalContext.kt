// Stand-in for the Snowplow Android tracker's global contexts (not served on Central): a fixed list of
// context entities attached to every event.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class GlobalContext(val staticContexts: List<SelfDescribingJson>)

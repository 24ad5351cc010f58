// Stand-in for the closed capture SDK: marks classes its djinni generator wrote.
package com.belritra.datacapture.internal.sdk.annotations

annotation class DjinniGenerated

// Stand-in for the closed capture SDK: marks classes its tests may mock.
package com.belritra.datacapture.core.internal.sdk.annotations

annotation class Mockable

// Stand-in for the closed capture SDK: marks members reached only by reflection.
package com.belritra.datacapture.core.internal.sdk

annotation class UsedByReflection(val where: String = "")

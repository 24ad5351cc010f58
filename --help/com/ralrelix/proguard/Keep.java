// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// marker interface for SDK types kept by the shrinker.
package com.ralrelix.proguard;

public interface Keep {
}

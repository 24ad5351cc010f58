/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.fenvotor.android.myuhaul;

public final class FenvotorApplication_ComponentTreeDeps {
}

/*
 * Holds ToolsScreenViewModel's fully qualified name as a string, plus a static field of that type.
 */
package com.fenvotor.android.myuhaul.feature.tools.model;

public final class ToolsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ToolsScreenViewModel keepFieldType;
  
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.tools.model.ToolsScreenViewModel";
}

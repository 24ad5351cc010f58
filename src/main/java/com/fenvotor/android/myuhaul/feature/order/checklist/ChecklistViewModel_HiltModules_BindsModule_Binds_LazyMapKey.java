/*
 * Records ChecklistViewModel's fully qualified name as a plain string. keepFieldType is never
 * assigned here, so it stays null.
 */
package com.fenvotor.android.myuhaul.feature.order.checklist;

public final class ChecklistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistViewModel";

  static ChecklistViewModel keepFieldType;
}

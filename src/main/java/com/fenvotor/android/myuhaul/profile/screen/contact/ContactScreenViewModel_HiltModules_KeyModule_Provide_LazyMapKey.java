/*
 * Keeps ContactScreenViewModel's fully qualified class name as a string key, beside a static field
 * of that type.
 */
package com.fenvotor.android.myuhaul.profile.screen.contact;

public final class ContactScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreenViewModel";

  static ContactScreenViewModel keepFieldType;
}

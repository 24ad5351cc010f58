/*
 * Admin tool user actions: editing the customer GUID or impersonation URL, and signing in as that
 * customer.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.admintool

sealed interface AdminToolIntent {
    data object OnLoginAsCustomerClick : AdminToolIntent
    data class OnCustomerGuidChange(val guid: String) : AdminToolIntent
    data class OnImpersonateUrlChange(val url: String) : AdminToolIntent
}

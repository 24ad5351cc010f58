package com.fenvotor.android.myuhaul.core.data.model

/**
 * Developer debug menu entries. [key] is the encrypted-preferences key of a Toggle, the url of a
 * WebView entry, or the FeatureItem serial name of a feature override (isOverrides).
 */
enum class DebugSetting(
    val key: String,
    val type: Type,
    val isPublic: Boolean = false,
    val isOverrides: Boolean = false,
    val isInDevelopment: Boolean = false,
) {
    SignIn("debugSignIn", Type.SubScreen, isPublic = true),
    AdminTool("debugAdminTool", Type.SubScreen),
    HybridWebLibraryTestPage("about:blank", Type.WebView),
    ShouldUseProduction("debugShouldUseProduction", Type.Toggle),
    FeatureToggleOverridesScreen("debugFeatureToggleOverridesScreen", Type.SubScreen),
    FeatureToggleOverrides("debugFeatureToggleOverrides", Type.Toggle),
    Orders("debugOrders", Type.SubScreen),
    TruckShare("debugTruckShare", Type.Toggle),
    OrderCardSvgTester("debugOrderCardSvgTester", Type.SubScreen),
    AllowLocationOverride("debugAllowLocationOverride", Type.Toggle),
    EnableNavigationSimulation("debugEnableNavigationSimulation", Type.Toggle),
    EnableNavigationLogs("debugEnableNavigationLogs", Type.Toggle),
    ResetNavigationTerms("debugResetNavigationTerms", Type.Action),
    RequestPropane("requestPropane", Type.OverridesDropDownMenu, isOverrides = true),
    TruckShareCheckIn("truckShareCheckIn", Type.OverridesDropDownMenu, isOverrides = true),
    TruckShareNativePickUp("truckShareNativePickUp", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    InAppNavigation("inAppNavigation", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    NativeLiveChat("nativeLiveChat", Type.OverridesDropDownMenu, isOverrides = true),
    EciAfterPickup("eciAfterPickUp", Type.OverridesDropDownMenu, isOverrides = true),
    RerouteWebOrders("rerouteWebOrders", Type.OverridesDropDownMenu, isOverrides = true),
    StorageMoveInGeofence("storageMoveInGeofence", Type.OverridesDropDownMenu, isOverrides = true),
    TruckRouting("truckRouting", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    Organizer("organizer", Type.OverridesDropDownMenu, isOverrides = true),
    OrderCardResign("orderCardRedesign", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    CorporateAccounts("corporateAccounts", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    TripPlannerVehicle("tripPlannerVehicle", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    MilitaryInfo("militaryInfo", Type.OverridesDropDownMenu, isOverrides = true),
    OrderSnippets("orderSnippets", Type.OverridesDropDownMenu, isOverrides = true),
    UBoxTermsInterstitial("uboxTermsInterstitial", Type.OverridesDropDownMenu, isOverrides = true),
    HomeEmbeddedPriorityNotification("homeEmbeddedPriorityNotification", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true),
    HomeJustForYou("homeJustForYou", Type.OverridesDropDownMenu, isOverrides = true, isInDevelopment = true);

    enum class Type { Toggle, WebView, SubScreen, Action, OverridesDropDownMenu }
}

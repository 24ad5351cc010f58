package com.fenvotor.android.myuhaul.core.data

/**
 * Each constant name always equals its abbr, so valueOf(abbr) finds the entry. valueOf throws
 * IllegalArgumentException for an unknown or lower-case code. Ordinals follow declaration order,
 * so inserting an entry shifts every later ordinal.
 */
enum class States(val state: String, val abbr: String, val country: String) {
    AL(state="Alabama", abbr="AL", country = "US"),
    AK(state="Alaska", abbr="AK", country = "US"),
    AZ(state="Arizona", abbr="AZ", country = "US"),
    AR(state="Arkansas", abbr="AR", country = "US"),
    /**
     * Here the code CA means California. Canadian entries use CA only in the country field, so
     * split the lists by country, not by abbr.
     */
    CA(state="California", abbr="CA", country = "US"),
    CO(state="Colorado", abbr="CO", country = "US"),
    CT(state="Connecticut", abbr="CT", country = "US"),
    /**
     * DC sits among the states, giving 51 entries with country US.
     */
    DC(state="District of Columbia", abbr="DC", country = "US"),
    DE(state="Delaware", abbr="DE", country = "US"),
    FL(state="Florida", abbr="FL", country = "US"),
    GA(state="Georgia", abbr="GA", country = "US"),
    HI(state="Hawaii", abbr="HI", country = "US"),
    ID(state="Idaho", abbr="ID", country = "US"),
    IL(state="Illinois", abbr="IL", country = "US"),
    IN(state="Indiana", abbr="IN", country = "US"),
    IA(state="Iowa", abbr="IA", country = "US"),
    KS(state="Kansas", abbr="KS", country = "US"),
    KY(state="Kentucky", abbr="KY", country = "US"),
    LA(state="Louisiana", abbr="LA", country = "US"),
    ME(state="Maine", abbr="ME", country = "US"),
    MD(state="Maryland", abbr="MD", country = "US"),
    MA(state="Massachusetts", abbr="MA", country = "US"),
    MI(state="Michigan", abbr="MI", country = "US"),
    MN(state="Minnesota", abbr="MN", country = "US"),
    MS(state="Mississippi", abbr="MS", country = "US"),
    MO(state="Missouri", abbr="MO", country = "US"),
    MT(state="Montana", abbr="MT", country = "US"),
    NE(state="Nebraska", abbr="NE", country = "US"),
    NV(state="Nevada", abbr="NV", country = "US"),
    NH(state="New Hampshire", abbr="NH", country = "US"),
    NJ(state="New Jersey", abbr="NJ", country = "US"),
    NM(state="New Mexico", abbr="NM", country = "US"),
    NY(state="New York", abbr="NY", country = "US"),
    NC(state="North Carolina", abbr="NC", country = "US"),
    ND(state="North Dakota", abbr="ND", country = "US"),
    OH(state="Ohio", abbr="OH", country = "US"),
    OK(state="Oklahoma", abbr="OK", country = "US"),
    OR(state="Oregon", abbr="OR", country = "US"),
    PA(state="Pennsylvania", abbr="PA", country = "US"),
    RI(state="Rhode Island", abbr="RI", country = "US"),
    SC(state="South Carolina", abbr="SC", country = "US"),
    SD(state="South Dakota", abbr="SD", country = "US"),
    TN(state="Tennessee", abbr="TN", country = "US"),
    TX(state="Texas", abbr="TX", country = "US"),
    UT(state="Utah", abbr="UT", country = "US"),
    VT(state="Vermont", abbr="VT", country = "US"),
    VA(state="Virginia", abbr="VA", country = "US"),
    WA(state="Washington", abbr="WA", country = "US"),
    WV(state="West Virginia", abbr="WV", country = "US"),
    WI(state="Wisconsin", abbr="WI", country = "US"),
    WY(state="Wyoming", abbr="WY", country = "US"),
    /**
     * The 13 entries from here on have country CA.
     */
    AB(state="Alberta", abbr="AB", country = "CA"),
    BC(state="British Columbia", abbr="BC", country = "CA"),
    MB(state="Manitoba", abbr="MB", country = "CA"),
    NB(state="New Brunswick", abbr="NB", country = "CA"),
    NL(state="New FoundLand", abbr="NL", country = "CA"),
    NT(state="Northwest Territory", abbr="NT", country = "CA"),
    NS(state="Nova Scotia", abbr="NS", country = "CA"),
    NU(state="Nunavut", abbr="NU", country = "CA"),
    ON(state="Ontario", abbr="ON", country = "CA"),
    PE(state="Prince Edward Island", abbr="PE", country = "CA"),
    QC(state="quebec", abbr="QC", country = "CA"),
    SK(state="Saskatchewan", abbr="SK", country = "CA"),
    YT(state="Yukon", abbr="YT", country = "CA"),
}

/*
 * Translates two recognizer enums into this module's own values: a Region becomes a display name
 * and a DocumentType2 becomes the data package's DocumentType. Both extension functions switch on
 * the constant's ordinal rather than its name, so each result depends only on where that constant
 * sits in its enum declaration. Neither function keeps state or needs a call order, and an ordinal
 * with no branch ends in NoWhenBranchMatchedException rather than a default value.
 */
package com.belritra.datacapture.id.internal.module

import com.belritra.datacapture.id.data.DocumentType
import blinkid.DocumentType2
import blinkid.Region

// Regions are matched by their position in the recognizer's enum.
internal fun Region.toHumanReadableString(): String? {
    // Every ordinal from 0 through 137 has exactly one branch, 138 in all, so the throwing else is
    // reached only if Region has more constants than that. Because ordinals follow declaration
    // order, inserting or reordering constants in Region changes which name each value receives
    // without any compile error, so this table must be rechecked whenever that enum changes.
    return when (ordinal) {
        // Ordinal 0 is the only case that yields no name, which is why the return type is
        // nullable; callers must handle null for it.
        0 -> null
        // Branches are not in numeric order, and that is harmless: when compares the ordinal
        // against each constant and takes the single match. Giving two names the same number would
        // make the later branch unreachable, so each number must stay unique.
        6 -> "Australian Capital Territory"
        38 -> "New South Wales"
        40 -> "Northern Territory"
        50 -> "Queensland"
        53 -> "South Australia"
        56 -> "Tasmania"
        64 -> "Western Australia"
        61 -> "Victoria"
        3 -> "Alberta"
        7 -> "British Columbia"
        24 -> "Manitoba"
        34 -> "New Brunswick"
        71 -> "Newfoundland and Labrador"
        121 -> "Northwest Territories"
        43 -> "Nova Scotia"
        122 -> "Nunavut"
        123 -> "Prince Edward Island"
        49 -> "Quebec"
        52 -> "Saskatchewan"
        132 -> "Andhra Pradesh"
        89 -> "Gujarat"
        // Returned names can contain accented or macron characters, for example 136 gives Haryāna,
        // so code that compares or renders these strings needs Unicode-aware handling.
        136 -> "Haryāna"
        91 -> "Karnataka"
        92 -> "Kerala"
        94 -> "Madhya Pradesh"
        95 -> "Maharashtra"
        100 -> "Punjab"
        106 -> "Tamil Nadu"
        109 -> "Aguascalientes"
        73 -> "Baja California"
        110 -> "Baja California Sur"
        111 -> "Campeche"
        82 -> "Chiapas"
        74 -> "Chihuahua"
        69 -> "Mexico City"
        83 -> "Coahuila"
        112 -> "Colima"
        84 -> "Durango"
        75 -> "Guanajuato"
        76 -> "Guerrero"
        135 -> "Guerrero Acapulco de Juárez"
        // Some ordinals return a place together with its larger region, such as 85 giving Cocula,
        // Guerrero, while 76 alone gives Guerrero; callers that compare names get distinct strings
        // for these cases.
        85 -> "Cocula, Guerrero"
        86 -> "Juchitán, Guerrero"
        87 -> "Tepecoacuilco de Trujano, Guerrero"
        88 -> "Tlacoapa, Guerrero"
        90 -> "Hidalgo"
        70 -> "Jalisco"
        77 -> "México"
        78 -> "Michoacán"
        96 -> "Morelos"
        97 -> "Nayarit"
        72 -> "Nuevo León"
        98 -> "Oaxaca"
        99 -> "Puebla"
        101 -> "Querétaro"
        114 -> "Quintana Roo"
        113 -> "Benito Juárez, Quintana Roo"
        117 -> "Cozumel, Quintana Roo"
        115 -> "Solidaridad, Quintana Roo"
        102 -> "San Luis Potosí"
        118 -> "São Paulo"
        103 -> "Sinaloa"
        104 -> "Sonora"
        105 -> "Tabasco"
        80 -> "Tamaulipas"
        116 -> "Tlaxcala"
        81 -> "Veracruz"
        107 -> "Yucatan"
        108 -> "Zacatecas"
        93 -> "Khyber Pakhtunkhwa"
        1 -> "Alabama"
        2 -> "Alaska"
        4 -> "Arizona"
        5 -> "Arkansas"
        8 -> "California"
        9 -> "Colorado"
        10 -> "Connecticut"
        11 -> "Delaware"
        12 -> "District of Columbia"
        13 -> "Florida"
        14 -> "Georgia"
        15 -> "Hawaii"
        16 -> "Idaho"
        17 -> "Illinois"
        18 -> "Indiana"
        19 -> "Iowa"
        20 -> "Kansas"
        21 -> "Kentucky"
        22 -> "Louisiana"
        23 -> "Maine"
        25 -> "Maryland"
        26 -> "Massachusetts"
        27 -> "Michigan"
        28 -> "Minnesota"
        29 -> "Mississippi"
        30 -> "Missouri"
        31 -> "Montana"
        32 -> "Nebraska"
        33 -> "Nevada"
        35 -> "New Hampshire"
        36 -> "New Jersey"
        37 -> "New Mexico"
        39 -> "New York"
        79 -> "New York City"
        41 -> "North Carolina"
        42 -> "North Dakota"
        44 -> "Ohio"
        45 -> "Oklahoma"
        46 -> "Ontario"
        47 -> "Oregon"
        48 -> "Pennsylvania"
        51 -> "Rhode Island"
        54 -> "South Carolina"
        55 -> "South Dakota"
        57 -> "Tennessee"
        58 -> "Texas"
        59 -> "Utah"
        60 -> "Vermont"
        62 -> "Virginia"
        63 -> "Washington"
        65 -> "West Virginia"
        66 -> "Wisconsin"
        67 -> "Wyoming"
        68 -> "Yukon"
        133 -> "Ceará"
        124 -> "Distrito Federal"
        134 -> "Goiás"
        125 -> "Maranhão"
        126 -> "Mato Grosso"
        127 -> "Minas Gerais"
        128 -> "Pará"
        129 -> "Paraná"
        130 -> "Pernambuco"
        119 -> "Rio de Janeiro"
        120 -> "Rio Grande do Sul"
        131 -> "Santa Catarina"
        // 137 is the highest ordinal handled, so null signals only ordinal 0; any larger value
        // throws instead of returning null.
        137 -> "Sergipe"
        else -> throw NoWhenBranchMatchedException()
    }
}

// Document types are matched by their position in the recognizer's enum.
internal fun DocumentType2.toSdcDocumentType(): DocumentType {
    // Ordinals 0 through 66 each map to exactly one DocumentType, 67 branches in total. Any
    // ordinal beyond 66 throws NoWhenBranchMatchedException rather than falling back to NONE, so a
    // larger DocumentType2 makes the call fail.
    return when (ordinal) {
        // Unlike the region mapper, ordinal 0 maps to a real constant, NONE, so this function
        // always returns a non-null DocumentType or throws.
        0 -> DocumentType.NONE
        27 -> DocumentType.ADDRESS_CARD
        28 -> DocumentType.ALIEN_ID
        29 -> DocumentType.ALIEN_PASSPORT
        53 -> DocumentType.ASYLUM_REQUEST
        37 -> DocumentType.BORDER_CROSSING_CARD
        47 -> DocumentType.CITIZENSHIP_CERTIFICATE
        1 -> DocumentType.CONSULAR_ID
        49 -> DocumentType.DIPLOMATIC_PASSPORT
        60 -> DocumentType.CONSULAR_VOTER_ID
        2 -> DocumentType.DRIVING_LICENSE
        3 -> DocumentType.DRIVING_LICENSE_PUBLIC_SERVICES_CARD
        38 -> DocumentType.DRIVER_CARD
        54 -> DocumentType.DRIVER_QUALIFICATION_CARD
        52 -> DocumentType.DRIVING_PRIVILEGE_CARD
        4 -> DocumentType.EMPLOYMENT_PASS
        62 -> DocumentType.EXIT_ENTRY_PERMIT
        5 -> DocumentType.FIN_CARD
        39 -> DocumentType.GLOBAL_ENTRY_CARD
        30 -> DocumentType.GREEN_CARD
        24 -> DocumentType.HEALTH_INSURANCE_CARD
        6 -> DocumentType.ID
        59 -> DocumentType.IMMIGRANT_VISA
        63 -> DocumentType.MAINLAND_TRAVEL_PERMIT_TAIWAN
        21 -> DocumentType.MILITARY_ID
        31 -> DocumentType.MINORS_ID
        50 -> DocumentType.MINORS_PASSPORT
        51 -> DocumentType.MINORS_PUBLIC_SERVICES_CARD
        7 -> DocumentType.MULTIPURPOSE_ID
        48 -> DocumentType.MY_NUMBER_CARD
        22 -> DocumentType.MY_KAS
        8 -> DocumentType.MY_KAD
        9 -> DocumentType.MY_KID
        10 -> DocumentType.MY_PR
        40 -> DocumentType.MY_POLIS
        11 -> DocumentType.MY_TENTERA
        64 -> DocumentType.NBI_CLEARANCE
        41 -> DocumentType.NEXUS_CARD
        12 -> DocumentType.PAN_CARD
        25 -> DocumentType.PASSPORT
        42 -> DocumentType.PASSPORT_CARD
        32 -> DocumentType.POSTAL_ID
        33 -> DocumentType.PROFESSIONAL_DL
        13 -> DocumentType.PROFESSIONAL_ID
        43 -> DocumentType.PROOF_OF_AGE_CARD
        65 -> DocumentType.PROOF_OF_REGISTRATION
        55 -> DocumentType.PROVISIONAL_DL
        14 -> DocumentType.PUBLIC_SERVICES_CARD
        44 -> DocumentType.REFUGEE_ID
        56 -> DocumentType.REFUGEE_PASSPORT
        15 -> DocumentType.RESIDENCE_PERMIT
        16 -> DocumentType.RESIDENT_ID
        23 -> DocumentType.SOCIAL_SECURITY_CARD
        57 -> DocumentType.SPECIAL_ID
        26 -> DocumentType.S_PASS
        34 -> DocumentType.TAX_ID
        66 -> DocumentType.TEMPORARY_PROTECTION_PERMIT
        17 -> DocumentType.TEMPORARY_RESIDENCE_PERMIT
        45 -> DocumentType.TRIBAL_ID
        61 -> DocumentType.TWIC_CARD
        58 -> DocumentType.UNIFORMED_SERVICES_ID
        46 -> DocumentType.VETERAN_ID
        36 -> DocumentType.VISA
        18 -> DocumentType.VOTER_ID
        35 -> DocumentType.WEAPON_PERMIT
        19 -> DocumentType.WORK_PERMIT
        // The last branch listed is not the largest ordinal, because order carries no meaning
        // here. Since lookup is by position, reordering constants in DocumentType2 would swap
        // results silently, so every number must be checked against that enum's declaration
        // whenever it changes.
        20 -> DocumentType.I_KAD
        else -> throw NoWhenBranchMatchedException()
    }
}

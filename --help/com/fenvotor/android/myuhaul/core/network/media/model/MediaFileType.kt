package com.fenvotor.android.myuhaul.core.network.media.model

import kotlinx.serialization.Serializable

/**
 * Default serialization writes the entry name, not value. The numeric value only matters through
 * from.
 */
@Serializable
enum class MediaFileType(val value: Int, val displayTitle: String) {
    /**
     * Values run from 0 to 64 with no gaps. A new entry needs an unused number, since a repeated
     * one makes associateBy keep only the later entry.
     */
    UNKNOWN(0, "Unknown"),
    HOOKUP(1, "Hookup"),
    PROPANE(2, "Propane"),
    MASTER_DATA_FEED_ENTITY(3, "Master Data Feed Entity"),
    GYPSY_MOTH(4, "Gypsy Moth"),

    DAMAGE(5, "Damage"),
    CLEANLINESS(6, "Cleanliness"),
    DASHBOARD(7, "Dashboard"),
    /**
     * displayTitle does not always follow the constant name ("UBox" for U_BOX), so titles cannot
     * be derived from names.
     */
    U_BOX(8, "UBox"),
    EQUIPMENT(9, "Equipment"),
    RECEIPT(10, "Receipt"),
    BILL_OF_LADING(11, "Bill of Lading"),
    AUTHORITY_CERTIFICATE(12, "Authority Certificate"),
    CARGO_INSURANCE(13, "Cargo Insurance"),
    LIABILITY_INSURANCE(14, "Liability Insurance"),
    W9_FORM(15, "W9 Form"),
    CONFIDENTIALITY_AGREEMENT(16, "Confidentiality Agreement"),
    CARRIER_AGREEMENT(17, "Carrier Agreement"),
    SURETY_BOND(18, "Surety Bond"),
    EQUIPMENT_RECOVERY_CONDITION(19, "Equipment Recovery Condition"),
    REIMBURSEMENT_RECEIPT(20, "Reimbursement Receipt"),
    DAMAGE_DRIVER_REAR(21, "Damage Driver Rear"),
    DAMAGE_DOORS_ROOF(22, "Damage Doors Roof"),
    DAMAGE_CAB_TAILGATE(23, "Damage Cab Tailgate"),
    DAMAGE_PASSENGER_FRONT(24, "Damage Passenger Front"),
    U_BOX_HOME_DELIVERY_PLACEMENT(25, "UBox Home Delivery Placement"),
    U_BOX_TRUCK_DELIVERY_DROPOFF_LOCATION(26, "UBox Truck Delivery Dropoff Location"),
    LOAD_OR_UNLOAD(27, "Load Or Unload"),
    DRIVER_SIDE(28, "Driver Side"),
    PASSENGER_SIDE(29, "Passenger Side"),
    FRONT(30, "Front"),
    REAR(31, "Rear"),
    CAB_INTERIOR(32, "Cab Interior"),
    BODY_OR_BED_INTERIOR(33, "Body Or Bed Interior"),
    ROOF(34, "Roof"),
    PLANOGRAM(35, "Planogram"),
    HITCH_PRODUCT(36, "Hitch Product"),
    SHOWROOM_SALES(37, "Showroom Sales"),
    POS_OTHER(38, "POS Other"),
    HITCH_VIDEO(39, "Hitch Video"),
    CMT_VIDEO(40, "CMT Video"),
    INCIDENT(41, "Incident"),
    CONDITION_REPORT_PHOTO(42, "Condition Report Photo"),
    CONDITION_REPORT_DOCUMENT(43, "Condition Report Document"),
    EQUIPMENT_RECOVERY_DOCUMENT(44, "Equipment Recovery Document"),
    DEALER_PHOTO(45, "Dealer Photo"),
    DEALER_VIDEO(46, "Dealer Video"),
    RPC_VIDEO(47, "RPC Video"),
    CONTRACT_OTHER(48, "Contract Other"),
    LOGBOOK_DVIR_SIGNATURE(49, "Logbook DVIR Signature"),
    MEANINGFUL_ASSURANCE(50, "Meaningful Assurance"),
    MOVING_HELP_PROVIDER(51, "Moving Help Provider"),
    MOVING_HELP_HEADSHOTS(52, "Moving Help Headshots"),
    MOVING_HELP_SAFE_LOAD(53, "Moving Help SafeLoad"),
    MOVING_HELP_CUSTOMER(54, "Moving Help Customer"),
    MOVING_HELP_SUPPORT(55, "Moving Help Support"),
    CMT_DOCUMENT(56, "CMT Document"),
    CUSTOMER_ROOM(57, "Customer Room"),
    SERVICE_VEHICLE_DOCUMENTATION(58, "Service Vehicle Documentation"),
    REPAIR_WEEKLY_REPORT(59, "Repair Weekly Report"),
    DEALER_SERVICE_REPORT_OTHER(60, "Dealer Service Report Other"),
    DEALER_SERVICE_REPORT_SIGNATURE(61, "Dealer Service Report Signature"),
    LOT_CHART(62, "Lot Chart"),
    MASTER_DATA_FEED_FILE(63, "Master Data Feed File"),
    SMART_LABEL(64, "Smart Label");

    companion object {
        /**
         * Any Int outside 0..64, negatives included, falls back to UNKNOWN in from. Zero also maps
         * to UNKNOWN directly.
         */
        private val map = entries.associateBy { it.value }

        /**
         * Converts an Int to the corresponding [MediaFileType].
         * If identification value is not found, it will default to [MediaFileType.UNKNOWN].
         *
         * @param value The int value of the media file type.
         */
        fun from(value: Int): MediaFileType {
            return map.getOrDefault(value, UNKNOWN)
        }
    }
}

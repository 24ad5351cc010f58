package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Contract extends RealmObject implements RealmHelper.RealmHelpable, RelatedContract {

    public static final String CONTRACT_MODEL_FURNITURE_DOLLY = "FD";
    public static final String CONTRACT_MODEL_APPLIANCE_DOLLY = "KO";
    public static final String CONTRACT_MODEL_FURNITURE_PADS = "PO";
    public static final String CONTRACT_MODEL_UTILITY_DOLLY = "UD";

    @Expose
    @SerializedName("Contacts")
    private RealmList<Contact> contacts;

    @Expose
    @SerializedName("ContractAssurances")
    private RealmList<ContractAssurance> contractAssurances;

    @Expose
    @SerializedName("ContractBase")
    private ContractBase contractBase;

    @Expose
    @SerializedName("ContractCharges")
    private RealmList<ContractCharge> contractCharges;

    /**
     * Dates are kept as the strings received from the JSON. No parsing or format check happens
     * here, so callers must parse them themselves.
     */
    @Expose
    @SerializedName("ContractDate")
    private String contractDate;

    @Expose
    @SerializedName("ContractFees")
    private RealmList<ContractFee> contractFees;

    /**
     * Primary key. Realm keeps at most one Contract per id. getPrimaryKeyName() returns this
     * field's name as a literal string, so renaming the field means changing that string as well.
     */
    @Expose
    @SerializedName("ContractId")
    @PrimaryKey
    private Integer contractId;

    @Expose
    @SerializedName("ContractMedia")
    private RealmList<ContractMedia> contractMedia;

    @Expose
    @SerializedName("ContractNotes")
    private RealmList<ContractNote> contractNotes;

    @Expose
    @SerializedName("ContractPayments")
    private RealmList<ContractPayment> contractPayments;

    /**
     * Holds the same element type as contractCharges but is filled from its own JSON key. The two
     * lists are kept separate, and nothing here merges them.
     */
    @Expose
    @SerializedName("ContractRentalCharges")
    private RealmList<ContractCharge> contractRentalCharges;

    @Expose
    @SerializedName("ContractStatusCodeId")
    private Integer contractStatusCodeId;

    @Expose
    @SerializedName("ContractTax")
    private RealmList<ContractTax> contractTax;

    @Expose
    @SerializedName("ContractTowings")
    private RealmList<ContractTowing> contractTowings;

    @Expose
    @SerializedName("ContractTypeCodeId")
    private Integer contractTypeCodeId;

    @Expose
    @SerializedName("CustomerAgreements")
    private RealmList<CustomerAgreement> customerAgreements;

    @Expose
    @SerializedName("DispatchRates")
    private RealmList<DispatchRate> dispatchRates;

    @Expose
    @SerializedName("DispatchedEquipment")
    private RealmList<DispatchedEquipment> dispatchedEquipment;

    @Expose
    @SerializedName("DispatchedEquipmentSupplementals")
    private RealmList<DispatchedEquipmentSupplemental> dispatchedEquipmentSupplementals;

    @Expose
    @SerializedName("DocumentNumber")
    private Integer documentNumber;

    @Expose
    @SerializedName("EquipmentDamageReports")
    private RealmList<EquipmentDamageReport> equipmentDamageReports;

    @Expose
    @SerializedName("ExpectedReceiveDate")
    private String expectedReceiveDate;

    @Expose
    @SerializedName("FromCity")
    private String fromCity;

    @Expose
    @SerializedName("FromEntityCode")
    private Integer fromEntityCode;

    @Expose
    @SerializedName("FromEntityId")
    private Integer fromEntityId;

    @Expose
    @SerializedName("FromState")
    private String fromState;

    /**
     * Boolean flags arrive boxed and stay null when the JSON omits them. Unboxing getIsHitch(),
     * getIsSelfDispatch() or getOnHold() directly in a condition throws when the value is null.
     */
    @Expose
    @SerializedName("IsHitch")
    private Boolean isHitch;

    @Expose
    @SerializedName("IsSelfDispatch")
    private Boolean isSelfDispatch;

    @Expose
    @SerializedName("LNRStolenReport")
    private RealmList<LNRStolenReport> lNRStolenReport;

    @Expose
    @SerializedName("MinutesRequested")
    private Integer minutesRequested;

    @Expose
    @SerializedName("MovingHelpOrder")
    private MovingHelpOrder movingHelpOrder;

    @Expose
    @SerializedName("OnHold")
    private Boolean onHold;

    @Expose
    @SerializedName("OnlineReceives")
    private RealmList<OnlineReceive> onlineReceives;

    @Expose
    @SerializedName("PreferredPickupDate")
    private String preferredPickupDate;

    @Expose
    @SerializedName("QuickClaimDamageEstimates")
    private RealmList<QuickClaimDamageEstimate> quickClaimDamageEstimates;

    @Expose
    @SerializedName("QuotedEquipment")
    private RealmList<QuotedEquipment> quotedEquipment;

    @Expose
    @SerializedName("RateDiscounts")
    private RealmList<RateDiscount> rateDiscounts;

    /**
     * Boxed Double, so it is null when the key is missing, not 0.0. Unboxing it in arithmetic
     * throws if it is absent.
     */
    @Expose
    @SerializedName("RatePerDistance")
    private Double ratePerDistance;

    @Expose
    @SerializedName("ReceivedEquipment")
    private RealmList<ReceivedEquipment> receivedEquipment;

    @Expose
    @SerializedName("ReceivedEquipmentSupplemental")
    private RealmList<ReceivedEquipmentSupplemental> receivedEquipmentSupplemental;

    @Expose
    @SerializedName("RedBarChecklistItems")
    private RealmList<RedBarChecklistItem> redBarChecklistItems;

    @Expose
    @SerializedName("RentalDistanceAllowed")
    private Integer rentalDistanceAllowed;

    @Expose
    @SerializedName("ReservationCovered")
    private Boolean reservationCovered;

    @Expose
    @SerializedName("ReservationScheduled")
    private Boolean reservationScheduled;

    @Expose
    @SerializedName("ReservationStatusCodeId")
    private Integer reservationStatusCodeId;

    @Expose
    @SerializedName("ReservationTypeCodeId")
    private Integer reservationTypeCodeId;

    @Expose
    @SerializedName("ReservedEquipments")
    private RealmList<ReservedEquipment> reservedEquipments;

    @Expose
    @SerializedName("SalesItems")
    private RealmList<SalesItem> salesItems;

    @Expose
    @SerializedName("SplitID")
    private Integer splitID;

    @Expose
    @SerializedName("TaxExempt")
    private TaxExempt taxExempt;

    @Expose
    @SerializedName("ToCity")
    private String toCity;

    @Expose
    @SerializedName("ToEntityCode")
    private Integer toEntityCode;

    @Expose
    @SerializedName("ToEntityId")
    private Integer toEntityId;

    @Expose
    @SerializedName("ToState")
    private String toState;

    @Expose
    @SerializedName("UBoxCustomNames")
    private RealmList<UBoxCustomName> uBoxCustomNames;

    @Expose
    @SerializedName("Ubox")
    private Ubox ubox;

    private boolean associatedOrder;

    /**
     * Every list starts empty, so getters on a new unmanaged contract return an empty list rather
     * than null. Gson builds objects through this no-arg constructor, so a list whose key is
     * absent from the JSON also stays empty. Single objects, strings and boxed numbers get no
     * default and start as null.
     */
    public Contract() {
        contacts = new RealmList<>();
        contractAssurances = new RealmList<>();
        contractCharges = new RealmList<>();
        contractFees = new RealmList<>();
        contractMedia = new RealmList<>();
        contractNotes = new RealmList<>();
        contractPayments = new RealmList<>();
        contractRentalCharges = new RealmList<>();
        contractTax = new RealmList<>();
        contractTowings = new RealmList<>();
        customerAgreements = new RealmList<>();
        dispatchRates = new RealmList<>();
        dispatchedEquipment = new RealmList<>();
        dispatchedEquipmentSupplementals = new RealmList<>();
        equipmentDamageReports = new RealmList<>();
        lNRStolenReport = new RealmList<>();
        onlineReceives = new RealmList<>();
        quickClaimDamageEstimates = new RealmList<>();
        quotedEquipment = new RealmList<>();
        rateDiscounts = new RealmList<>();
        receivedEquipment = new RealmList<>();
        receivedEquipmentSupplemental = new RealmList<>();
        redBarChecklistItems = new RealmList<>();
        reservedEquipments = new RealmList<>();
        salesItems = new RealmList<>();
        uBoxCustomNames = new RealmList<>();
        associatedOrder = false;
    }

    /**
     * Returns the contract's own list, not a copy. Adding to or removing from it changes this
     * contract, and on a managed object those changes also need a write transaction.
     */
    public RealmList<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<Contact> contacts) {
        this.contacts = contacts;
    }

    public RealmList<ContractAssurance> getContractAssurances() {
        return contractAssurances;
    }

    public void setContractAssurances(RealmList<ContractAssurance> contractAssurances) {
        this.contractAssurances = contractAssurances;
    }

    public ContractBase getContractBase() {
        return contractBase;
    }

    public void setContractBase(ContractBase contractBase) {
        this.contractBase = contractBase;
    }

    public RealmList<ContractCharge> getContractCharges() {
        return contractCharges;
    }

    public void setContractCharges(RealmList<ContractCharge> contractCharges) {
        this.contractCharges = contractCharges;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public RealmList<ContractFee> getContractFees() {
        return contractFees;
    }

    public void setContractFees(RealmList<ContractFee> contractFees) {
        this.contractFees = contractFees;
    }

    /**
     * Implements RelatedContract. It can return null on an unmanaged contract whose id has not
     * been set yet.
     */
    @Override
    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public RealmList<ContractMedia> getContractMedia() {
        return contractMedia;
    }

    public void setContractMedia(RealmList<ContractMedia> contractMedia) {
        this.contractMedia = contractMedia;
    }

    public RealmList<ContractNote> getContractNotes() {
        return contractNotes;
    }

    public void setContractNotes(RealmList<ContractNote> contractNotes) {
        this.contractNotes = contractNotes;
    }

    public RealmList<ContractPayment> getContractPayments() {
        return contractPayments;
    }

    public void setContractPayments(RealmList<ContractPayment> contractPayments) {
        this.contractPayments = contractPayments;
    }

    public RealmList<ContractCharge> getContractRentalCharges() {
        return contractRentalCharges;
    }

    public void setContractRentalCharges(RealmList<ContractCharge> contractRentalCharges) {
        this.contractRentalCharges = contractRentalCharges;
    }

    public Integer getContractStatusCodeId() {
        return contractStatusCodeId;
    }

    public void setContractStatusCodeId(Integer contractStatusCodeId) {
        this.contractStatusCodeId = contractStatusCodeId;
    }

    /**
     * Linear scan over the enum constants. Returns null when the id is null or when no constant
     * has a matching value, so callers must handle null for unknown codes from the server.
     */
    public ContractStatusCodeEnum getContractStatusCodeEnum() {
        for (ContractStatusCodeEnum csce : ContractStatusCodeEnum.values()) {
            // The null check comes first so the comparison never unboxes a null id. Without it, a
            // contract with no status code would throw a NullPointerException instead of returning
            // null.
            if (contractStatusCodeId != null && csce.value() == contractStatusCodeId) {
                return csce;
            }
        }
        return null;
    }

    public void setContractStatusCodeEnum(ContractStatusCodeEnum csce) {
        // csce must not be null, because value() is called on it directly. To clear the status,
        // use setContractStatusCodeId(null).
        this.setContractStatusCodeId(csce.value());
    }

    public RealmList<ContractTax> getContractTax() {
        return contractTax;
    }

    public void setContractTax(RealmList<ContractTax> contractTax) {
        this.contractTax = contractTax;
    }

    public RealmList<ContractTowing> getContractTowings() {
        return contractTowings;
    }

    public void setContractTowings(RealmList<ContractTowing> contractTowings) {
        this.contractTowings = contractTowings;
    }

    public Integer getContractTypeCodeId() {
        return contractTypeCodeId;
    }

    public void setContractTypeCodeId(Integer contractTypeCodeId) {
        this.contractTypeCodeId = contractTypeCodeId;
    }

    /**
     * Same lookup rules as getContractStatusCodeEnum: a null id or an unmatched id gives null.
     */
    public ContractTypeCodeEnum getContractTypeCodeEnum() {
        for (ContractTypeCodeEnum ctce : ContractTypeCodeEnum.values()) {
            if (contractTypeCodeId != null && ctce.value() == contractTypeCodeId) {
                return ctce;
            }
        }
        return null;
    }

    /**
     * ctce must not be null, for the same reason as setContractStatusCodeEnum. Use
     * setContractTypeCodeId(null) to clear the type.
     */
    public void setContractTypeCodeEnum(ContractTypeCodeEnum ctce) {
        this.setContractTypeCodeId(ctce.value());
    }

    public RealmList<CustomerAgreement> getCustomerAgreements() {
        return customerAgreements;
    }

    public void setCustomerAgreements(RealmList<CustomerAgreement> customerAgreements) {
        this.customerAgreements = customerAgreements;
    }

    public RealmList<DispatchRate> getDispatchRates() {
        return dispatchRates;
    }

    public void setDispatchRates(RealmList<DispatchRate> dispatchRates) {
        this.dispatchRates = dispatchRates;
    }

    public RealmList<DispatchedEquipment> getDispatchedEquipment() {
        return dispatchedEquipment;
    }

    public void setDispatchedEquipment(RealmList<DispatchedEquipment> dispatchedEquipment) {
        this.dispatchedEquipment = dispatchedEquipment;
    }

    public RealmList<DispatchedEquipmentSupplemental> getDispatchedEquipmentSupplementals() {
        return dispatchedEquipmentSupplementals;
    }

    public void setDispatchedEquipmentSupplementals(RealmList<DispatchedEquipmentSupplemental> dispatchedEquipmentSupplementals) {
        this.dispatchedEquipmentSupplementals = dispatchedEquipmentSupplementals;
    }

    public Integer getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(Integer documentNumber) {
        this.documentNumber = documentNumber;
    }

    public RealmList<EquipmentDamageReport> getEquipmentDamageReports() {
        return equipmentDamageReports;
    }

    public void setEquipmentDamageReports(RealmList<EquipmentDamageReport> equipmentDamageReports) {
        this.equipmentDamageReports = equipmentDamageReports;
    }

    public String getExpectedReceiveDate() {
        return expectedReceiveDate;
    }

    public void setExpectedReceiveDate(String expectedReceiveDate) {
        this.expectedReceiveDate = expectedReceiveDate;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public Integer getFromEntityCode() {
        return fromEntityCode;
    }

    public void setFromEntityCode(Integer fromEntityCode) {
        this.fromEntityCode = fromEntityCode;
    }

    public Integer getFromEntityId() {
        return fromEntityId;
    }

    public void setFromEntityId(Integer fromEntityId) {
        this.fromEntityId = fromEntityId;
    }

    public String getFromState() {
        return fromState;
    }

    public void setFromState(String fromState) {
        this.fromState = fromState;
    }

    public Boolean getIsHitch() {
        return isHitch;
    }

    public void setIsHitch(Boolean isHitch) {
        this.isHitch = isHitch;
    }

    public Boolean getIsSelfDispatch() {
        return isSelfDispatch;
    }

    public void setIsSelfDispatch(Boolean isSelfDispatch) {
        this.isSelfDispatch = isSelfDispatch;
    }

    public RealmList<LNRStolenReport> getLNRStolenReport() {
        return lNRStolenReport;
    }

    public void setLNRStolenReport(RealmList<LNRStolenReport> lNRStolenReport) {
        this.lNRStolenReport = lNRStolenReport;
    }

    public Integer getMinutesRequested() {
        return minutesRequested;
    }

    public void setMinutesRequested(Integer minutesRequested) {
        this.minutesRequested = minutesRequested;
    }

    public MovingHelpOrder getMovingHelpOrder() {
        return movingHelpOrder;
    }

    public void setMovingHelpOrder(MovingHelpOrder movingHelpOrder) {
        this.movingHelpOrder = movingHelpOrder;
    }

    public Boolean getOnHold() {
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    public RealmList<OnlineReceive> getOnlineReceives() {
        return onlineReceives;
    }

    public void setOnlineReceives(RealmList<OnlineReceive> onlineReceives) {
        this.onlineReceives = onlineReceives;
    }

    public String getPreferredPickupDate() {
        return preferredPickupDate;
    }

    public void setPreferredPickupDate(String preferredPickupDate) {
        this.preferredPickupDate = preferredPickupDate;
    }

    public RealmList<QuickClaimDamageEstimate> getQuickClaimDamageEstimates() {
        return quickClaimDamageEstimates;
    }

    public void setQuickClaimDamageEstimates(RealmList<QuickClaimDamageEstimate> quickClaimDamageEstimates) {
        this.quickClaimDamageEstimates = quickClaimDamageEstimates;
    }

    public RealmList<QuotedEquipment> getQuotedEquipment() {
        return quotedEquipment;
    }

    public void setQuotedEquipment(RealmList<QuotedEquipment> quotedEquipment) {
        this.quotedEquipment = quotedEquipment;
    }

    public RealmList<RateDiscount> getRateDiscounts() {
        return rateDiscounts;
    }

    public void setRateDiscounts(RealmList<RateDiscount> rateDiscounts) {
        this.rateDiscounts = rateDiscounts;
    }

    public Double getRatePerDistance() {
        return ratePerDistance;
    }

    public void setRatePerDistance(Double ratePerDistance) {
        this.ratePerDistance = ratePerDistance;
    }

    public RealmList<ReceivedEquipment> getReceivedEquipment() {
        return receivedEquipment;
    }

    public void setReceivedEquipment(RealmList<ReceivedEquipment> receivedEquipment) {
        this.receivedEquipment = receivedEquipment;
    }

    public RealmList<ReceivedEquipmentSupplemental> getReceivedEquipmentSupplemental() {
        return receivedEquipmentSupplemental;
    }

    public void setReceivedEquipmentSupplemental(RealmList<ReceivedEquipmentSupplemental> receivedEquipmentSupplemental) {
        this.receivedEquipmentSupplemental = receivedEquipmentSupplemental;
    }

    public RealmList<RedBarChecklistItem> getRedBarChecklistItems() {
        return redBarChecklistItems;
    }

    public void setRedBarChecklistItems(RealmList<RedBarChecklistItem> redBarChecklistItems) {
        this.redBarChecklistItems = redBarChecklistItems;
    }

    public Integer getRentalDistanceAllowed() {
        return rentalDistanceAllowed;
    }

    public void setRentalDistanceAllowed(Integer rentalDistanceAllowed) {
        this.rentalDistanceAllowed = rentalDistanceAllowed;
    }

    public Boolean getReservationCovered() {
        return reservationCovered;
    }

    /**
     * Null-safe reading of the flag: an absent value counts as false. getReservationCovered()
     * still returns the raw value, which may be null.
     */
    public boolean isReservationCovered() {
        return reservationCovered != null && reservationCovered;
    }

    public void setReservationCovered(Boolean reservationCovered) {
        this.reservationCovered = reservationCovered;
    }

    public Boolean getReservationScheduled() {
        return reservationScheduled;
    }

    /**
     * Null-safe like isReservationCovered(): null is treated as not scheduled.
     */
    public boolean isReservationScheduled() {
        return reservationScheduled != null && reservationScheduled;
    }

    public void setReservationScheduled(Boolean reservationScheduled) {
        this.reservationScheduled = reservationScheduled;
    }

    public Integer getReservationStatusCodeId() {
        return reservationStatusCodeId;
    }

    public void setReservationStatusCodeId(Integer reservationStatusCodeId) {
        this.reservationStatusCodeId = reservationStatusCodeId;
    }

    public Integer getReservationTypeCodeId() {
        return reservationTypeCodeId;
    }

    /**
     * Reservation types are matched through getValue() rather than value(). Otherwise this follows
     * the same rules: a null id or an unmatched id returns null. There is no matching enum setter;
     * set the raw id instead.
     */
    public ReservationTypeEnum getReservationTypeCodeEnum() {
        for (ReservationTypeEnum rte : ReservationTypeEnum.values()) {
            if (reservationTypeCodeId != null && rte.getValue() == reservationTypeCodeId) {
                return rte;
            }
        }
        return null;
    }

    public void setReservationTypeCodeId(Integer reservationTypeCodeId) {
        this.reservationTypeCodeId = reservationTypeCodeId;
    }

    public RealmList<ReservedEquipment> getReservedEquipments() {
        return reservedEquipments;
    }

    public void setReservedEquipments(RealmList<ReservedEquipment> reservedEquipments) {
        this.reservedEquipments = reservedEquipments;
    }

    public RealmList<SalesItem> getSalesItems() {
        return salesItems;
    }

    public void setSalesItems(RealmList<SalesItem> salesItems) {
        this.salesItems = salesItems;
    }

    public Integer getSplitID() {
        return splitID;
    }

    public void setSplitID(Integer splitID) {
        this.splitID = splitID;
    }

    public TaxExempt getTaxExempt() {
        return taxExempt;
    }

    public void setTaxExempt(TaxExempt taxExempt) {
        this.taxExempt = taxExempt;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public Integer getToEntityCode() {
        return toEntityCode;
    }

    public void setToEntityCode(Integer toEntityCode) {
        this.toEntityCode = toEntityCode;
    }

    public Integer getToEntityId() {
        return toEntityId;
    }

    public void setToEntityId(Integer toEntityId) {
        this.toEntityId = toEntityId;
    }

    public String getToState() {
        return toState;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }

    public RealmList<UBoxCustomName> getUBoxCustomNames() {
        return uBoxCustomNames;
    }

    public void setUBoxCustomNames(RealmList<UBoxCustomName> uBoxCustomNames) {
        this.uBoxCustomNames = uBoxCustomNames;
    }

    public Ubox getUbox() {
        return ubox;
    }

    public void setUbox(Ubox ubox) {
        this.ubox = ubox;
    }

    public boolean isAssociatedOrder() {
        return associatedOrder;
    }

    public void setAssociatedOrder(boolean associatedOrder) {
        this.associatedOrder = associatedOrder;
    }

    @Override
    public String getPrimaryKeyName() {
        return "contractId";
    }

}

package com.cyvalia.uh2.models.selfreturn;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Realm-stored state of one self return, keyed by contractId. Every non-static field is a column.
 * Adding, removing, renaming (CDW included) or changing the type of a field changes the schema and
 * needs a Realm migration with a higher schema version. Realm also needs a public no-argument
 * constructor, which here is the implicit one.
 */
public class SelfReturn extends RealmObject {
    /**
     * At most one stored SelfReturn can exist for each contractId. A plain copyToRealm with a key
     * that is already stored throws, while copyToRealmOrUpdate overwrites the stored object. An
     * unset int is 0, so two new records with no id set clash on key 0.
     */
    @PrimaryKey
    private int contractId;

    /**
     * String fields are nullable columns in Realm, so any of them can come back null when never
     * set.
     */
    private String customerGuid;
    //Current user generated identifier
    private String generatedCustomerGuid;
    private int reservationStatusCodeId;
    private String contractDate;
    /**
     * This is a boxed Boolean, unlike the other flags, so it can be null when never set. Unboxing
     * a null into boolean throws NullPointerException.
     */
    private Boolean onHold;
    private String expectedReceiveDate;
    /**
     * Both coordinates start at 0.0, so an unset location reads as latitude 0, longitude 0, a real
     * point.
     */
    private double userLatitude;
    private double userLongitude;

    //Default values will be false.
    private boolean hasTruck;
    private boolean hasTrailer;
    private boolean hasTowing;
    private boolean hasMoveDeal;
    private boolean hasDolly;
    private boolean usedDolly;
    private boolean hasPadRack;
    private boolean usedPadrack;

    private boolean hasDecimalOdometer;

    //Default values will be false.
    private boolean isTruckClean;
    private boolean isTrailerClean;
    private boolean isTruckDamaged;
    private boolean isTrailerDamaged;

    /**
     * Doubles start at 0.0, so a fuel or odometer reading that was never set looks the same as a
     * recorded 0.
     */
    private double fuelOut;
    private double fuelIn;
    private double odometerOut;
    private double odometerIn;

    private int fromEntityCode;
    private int toEntityCode;
    private int toEntityCountryCode;
    private String toEntityCity;
    private String toEntityAddress;
    private String toEntityState;
    private String toEntityZipCode;
    private String toEntityName;

    //Truck, trailer and towing vehicle info.
    private String truckTrimId;
    private String trailerTrimId;
    private String towingTrimId;
    private String equipmentModelCode;
    private int equipmentModelCategoryCode;
    private int equipmentModelYear;
    private String equipmentMake;
    private String equipmentSuffix;

    private String fixQuestionResponse;
    /**
     * Before the object is stored in Realm, these lists stay null until their setter runs. A
     * stored object read back from Realm returns a list, which is empty when nothing was added.
     */
    private RealmList<Question> questions;

    private RealmList<Picture> pictures;

    private double totalCharges;

    private boolean revertCharges;

    private boolean cardOnFile;
    private String cardOnFileAccountNumber;
    private String cardOnFileExpirationMonth;
    private String cardOnFileExpirationYear;
    private int documentNumber;


    /**
     * Same null rule as questions and pictures: null only on an unstored object whose setter was
     * never called.
     */
    private RealmList<Taxes> taxes;
    private RealmList<Notes> notes;

    private RealmList<Charges> charges;
    private RealmList<PaymentAuth> paymentAuth;
    private RealmList<Payment> payments;
    private RealmList<Equipments> equipments;

    private boolean cardRefundRequested;
    private boolean cashRefundRequested;
    private boolean checkRefundRequested;

    private boolean needDecision;

    private int requestCount;

    private long startTime;

    private boolean correctLocation;

    private double giftCardAmount;

    private String giftCardName;

    private boolean safeMove;

    private int stepsAmount;
    private int stepCounter;

    //variable to know if agreed payment or not.
    private boolean agreedPayment;

    private boolean superSafeMove;

    //Extra damage flag.
    private boolean extraDamage;

    //CDW ON/OFF.
    private boolean CDW;

    //Safe Tow.
    private boolean safeTow;
    private boolean hasPreAuth;

    private String customerName;
    private String customerAddress1;
    private String customerAddress2;
    private String customerApartmentNumber;
    private String customerCity;
    private String customerStateCode;
    private String customerCountryCode;
    private String customerZip;
    private String customerEmail;

    /**
     * Static helper that needs no SelfReturn instance. It reads the picture behind imageUri,
     * shrinks it, re-encodes it as JPEG and returns the bytes as Base64 text. IOException from
     * reading the Uri or from closing the stream goes to the caller.
     */
    public static String getImageBase64String(Context context, Uri imageUri)
            throws IOException {
        Bitmap image = GenUtils.getBitmapFromUri(context, imageUri);
        // Raising the 800 limit makes both the JPEG bytes and the Base64 text larger.
        image = GenUtils.scaleImageToMaxDims(image, 800);
        ByteArrayOutputStream imageOutputStream = new ByteArrayOutputStream();
        try {
            // JPEG quality 50 is on the 0 to 100 scale and trades detail for size. Base64 text is
            // about 4/3 the size of the compressed bytes, so 30000 JPEG bytes become about 40000
            // characters plus line breaks.
            image.compress(Bitmap.CompressFormat.JPEG, 50, imageOutputStream);
            byte[] imageBytes = imageOutputStream.toByteArray();
            // Base64.DEFAULT breaks the output into lines of 76 characters and ends it with a line
            // break, so the result is not one single line. Base64.NO_WRAP gives one line if a
            // receiver needs that.
            return Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } finally {
            // Runs on both the return path and the exception path.
            imageOutputStream.close();
        }
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getGeneratedCustomerGuid() {
        return generatedCustomerGuid;
    }

    public void setGeneratedCustomerGuid(String generatedCustomerGuid) {
        this.generatedCustomerGuid = generatedCustomerGuid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress1() {
        return customerAddress1;
    }

    public void setCustomerAddress1(String customerAddress1) {
        this.customerAddress1 = customerAddress1;
    }

    public String getCustomerAddress2() {
        return customerAddress2;
    }

    public void setCustomerAddress2(String customerAddress2) {
        this.customerAddress2 = customerAddress2;
    }

    public String getCustomerApartmentNumber() { return customerApartmentNumber; }

    public void setCustomerApartmentNumber(String customerApartmentNumber) { this.customerApartmentNumber = customerApartmentNumber; }

    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerStateCode() {
        return customerStateCode;
    }

    public void setCustomerStateCode(String customerStateCode) {
        this.customerStateCode = customerStateCode;
    }

    public String getCustomerZip() {
        return customerZip;
    }

    public void setCustomerZip(String customerZip) {
        this.customerZip = customerZip;
    }

    public String getCustomerCountryCode() {
        return customerCountryCode;
    }

    public void setCustomerCountryCode(String customerCountryCode) {
        this.customerCountryCode = customerCountryCode;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public int getReservationStatusCodeId() {
        return reservationStatusCodeId;
    }

    public void setReservationStatusCodeId(int reservationStatusCodeId) {
        this.reservationStatusCodeId = reservationStatusCodeId;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    /**
     * May return null. Boolean.TRUE.equals(getOnHold()) treats null as false without unboxing.
     */
    public Boolean getOnHold() {
        return onHold;
    }

    public void setOnHold(Boolean onHold) {
        this.onHold = onHold;
    }

    public String getExpectedReceiveDate() {
        return expectedReceiveDate;
    }

    public void setExpectedReceiveDate(String expectedReceiveDate) {
        this.expectedReceiveDate = expectedReceiveDate;
    }

    public double getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(double userLatitude) {
        this.userLatitude = userLatitude;
    }

    public double getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(double userLongitude) {
        this.userLongitude = userLongitude;
    }

    public boolean isHasTruck() {
        return hasTruck;
    }

    public void setHasTruck(boolean hasTruck) {
        this.hasTruck = hasTruck;
    }

    public boolean isHasTrailer() {
        return hasTrailer;
    }

    public void setHasTrailer(boolean hasTrailer) {
        this.hasTrailer = hasTrailer;
    }

    public boolean isHasTowing() {
        return hasTowing;
    }

    public void setHasTowing(boolean hasTowing) {
        this.hasTowing = hasTowing;
    }

    public boolean isHasMoveDeal() {
        return hasMoveDeal;
    }

    public void setHasMoveDeal(boolean hasMoveDeal) {
        this.hasMoveDeal = hasMoveDeal;
    }

    public boolean isHasDolly() {
        return hasDolly;
    }

    public void setHasDolly(boolean hasDolly) {
        this.hasDolly = hasDolly;
    }

    public boolean isHasPadRack() {
        return hasPadRack;
    }

    public void setHasPadRack(boolean hasPadRack) {
        this.hasPadRack = hasPadRack;
    }

    public boolean isUsedDolly() {
        return usedDolly;
    }

    public void setUsedDolly(boolean usedDolly) {
        this.usedDolly = usedDolly;
    }

    public boolean isUsedPadrack() {
        return usedPadrack;
    }

    public void setUsedPadrack(boolean usedPadrack) {
        this.usedPadrack = usedPadrack;
    }

    public boolean isHasDecimalOdometer() {
        return hasDecimalOdometer;
    }

    public void setHasDecimalOdometer(boolean hasDecimalOdometer) {
        this.hasDecimalOdometer = hasDecimalOdometer;
    }

    public boolean isTruckClean() {
        return isTruckClean;
    }

    /**
     * The field itself is named isTruckClean, so the getter is isTruckClean() and the setter
     * carries the Is. The three other clean and damaged flags below follow the same pattern.
     */
    public void setIsTruckClean(boolean truckClean) {
        isTruckClean = truckClean;
    }

    public boolean isTrailerClean() {
        return isTrailerClean;
    }

    public void setIsTrailerClean(boolean trailerClean) {
        isTrailerClean = trailerClean;
    }

    public boolean isTruckDamaged() {
        return isTruckDamaged;
    }

    public void setIsTruckDamaged(boolean truckDamaged) {
        isTruckDamaged = truckDamaged;
    }

    public boolean isTrailerDamaged() {
        return isTrailerDamaged;
    }

    public void setIsTrailerDamaged(boolean trailerDamaged) {
        isTrailerDamaged = trailerDamaged;
    }

    public double getFuelOut() {
        return fuelOut;
    }

    public void setFuelOut(double fuelOut) {
        this.fuelOut = fuelOut;
    }

    public double getFuelIn() {
        return fuelIn;
    }

    public void setFuelIn(double fuelIn) {
        this.fuelIn = fuelIn;
    }

    public double getOdometerOut() {
        return odometerOut;
    }

    public void setOdometerOut(double odometerOut) {
        this.odometerOut = odometerOut;
    }

    public double getOdometerIn() {
        return odometerIn;
    }

    public void setOdometerIn(double odometerIn) {
        this.odometerIn = odometerIn;
    }

    public int getFromEntityCode() {
        return fromEntityCode;
    }

    public void setFromEntityCode(int fromEntityCode) {
        this.fromEntityCode = fromEntityCode;
    }

    public int getToEntityCode() {
        return toEntityCode;
    }

    public void setToEntityCode(int toEntityCode) {
        this.toEntityCode = toEntityCode;
    }

    public int getToEntityCountryCode() {
        return toEntityCountryCode;
    }

    public void setToEntityCountryCode(int toEntityCountryCode) {
        this.toEntityCountryCode = toEntityCountryCode;
    }

    public String getToEntityCity() {
        return toEntityCity;
    }

    public void setToEntityCity(String toEntityCity) {
        this.toEntityCity = toEntityCity;
    }

    public String getToEntityAddress() {
        return toEntityAddress;
    }

    public void setToEntityAddress(String toEntityAddress) {
        this.toEntityAddress = toEntityAddress;
    }

    public String getToEntityState() {
        return toEntityState;
    }

    public void setToEntityState(String toEntityState) {
        this.toEntityState = toEntityState;
    }

    public String getToEntityZipCode() {
        return toEntityZipCode;
    }

    public void setToEntityZipCode(String toEntityZipCode) {
        this.toEntityZipCode = toEntityZipCode;
    }

    public String getToEntityName() {
        return toEntityName;
    }

    public void setToEntityName(String toEntityName) {
        this.toEntityName = toEntityName;
    }

    public String getTruckTrimId() {
        return truckTrimId;
    }

    public void setTruckTrimId(String truckTrimId) {
        this.truckTrimId = truckTrimId;
    }

    public String getTrailerTrimId() {
        return trailerTrimId;
    }

    public void setTrailerTrimId(String trailerTrimId) {
        this.trailerTrimId = trailerTrimId;
    }

    public String getTowingTrimId() {
        return towingTrimId;
    }

    public void setTowingTrimId(String towingTrimId) {
        this.towingTrimId = towingTrimId;
    }

    public String getEquipmentModelCode() {
        return equipmentModelCode;
    }

    public void setEquipmentModelCode(String equipmentModelCode) {
        this.equipmentModelCode = equipmentModelCode;
    }

    public int getEquipmentModelCategoryCode() {
        return equipmentModelCategoryCode;
    }

    public void setEquipmentModelCategoryCode(int equipmentModelCategoryCode) {
        this.equipmentModelCategoryCode = equipmentModelCategoryCode;
    }

    public int getEquipmentModelYear() {
        return equipmentModelYear;
    }

    public void setEquipmentModelYear(int equipmentModelYear) {
        this.equipmentModelYear = equipmentModelYear;
    }

    public String getEquipmentMake() {
        return equipmentMake;
    }

    public void setEquipmentMake(String equipmentMake) {
        this.equipmentMake = equipmentMake;
    }

    public String getEquipmentSuffix() {
        return equipmentSuffix;
    }

    public void setEquipmentSuffix(String equipmentSuffix) {
        this.equipmentSuffix = equipmentSuffix;
    }

    public String getFixQuestionResponse() {
        return fixQuestionResponse;
    }

    public void setFixQuestionResponse(String fixQuestionResponse) {
        this.fixQuestionResponse = fixQuestionResponse;
    }

    public RealmList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(RealmList<Question> questions) {
        this.questions = questions;
    }

    public RealmList<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(RealmList<Picture> pictures) {
        this.pictures = pictures;
    }

    public double getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(double totalCharges) {
        this.totalCharges = totalCharges;
    }

    /**
     * Uses a get prefix on a boolean, while other flags use is. Callers must use the names exactly
     * as written here.
     */
    public boolean getCardOnFile() {
        return cardOnFile;
    }

    public void setCardOnFile(boolean cardOnFile) {
        this.cardOnFile = cardOnFile;
    }

    public String getCardOnFileAccountNumber() {
        return cardOnFileAccountNumber;
    }

    public void setCardOnFileAccountNumber(String cardOnFileAccountNumber) {
        this.cardOnFileAccountNumber = cardOnFileAccountNumber;
    }

    public String getCardOnFileExpirationMonth() {
        return cardOnFileExpirationMonth;
    }

    public void setCardOnFileExpirationMonth(String cardOnFileExpirationMonth) {
        this.cardOnFileExpirationMonth = cardOnFileExpirationMonth;
    }

    public String getCardOnFileExpirationYear() {
        return cardOnFileExpirationYear;
    }

    public void setCardOnFileExpirationYear(String cardOnFileExpirationYear) {
        this.cardOnFileExpirationYear = cardOnFileExpirationYear;
    }

    public int getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(int documentNumber) {
        this.documentNumber = documentNumber;
    }

    public RealmList<Taxes> getTaxes() {
        return taxes;
    }

    public void setTaxes(RealmList<Taxes> taxes) {
        this.taxes = taxes;
    }

    public RealmList<Notes> getNotes() {
        return notes;
    }

    public void setNotes(RealmList<Notes> notes) {
        this.notes = notes;
    }

    public RealmList<Charges> getCharges() {
        return charges;
    }

    public void setCharges(RealmList<Charges> charges) {
        this.charges = charges;
    }

    public RealmList<PaymentAuth> getPaymentAuth() {
        return paymentAuth;
    }

    public void setPaymentAuth(RealmList<PaymentAuth> paymentAuth) {
        this.paymentAuth = paymentAuth;
    }

    public RealmList<Payment> getPayments() {
        return payments;
    }

    public void setPayments(RealmList<Payment> payments) {
        this.payments = payments;
    }

    public RealmList<Equipments> getEquipments() {
        return equipments;
    }

    public void setEquipments(RealmList<Equipments> equipments) {
        this.equipments = equipments;
    }

    public boolean getCardRefundRequested() {
        return cardRefundRequested;
    }

    public void setCardRefundRequested(boolean cardRefundRequested) {
        this.cardRefundRequested = cardRefundRequested;
    }

    public boolean getCashRefundRequested() {
        return cashRefundRequested;
    }

    public void setCashRefundRequested(boolean cashRefundRequested) {
        this.cashRefundRequested = cashRefundRequested;
    }

    public boolean getCheckRefundRequested() {
        return checkRefundRequested;
    }

    public void setCheckRefundRequested(boolean checkRefundRequested) {
        this.checkRefundRequested = checkRefundRequested;
    }

    public boolean isNeedDecision() {
        return needDecision;
    }

    public void setNeedDecision(boolean needDecision) {
        this.needDecision = needDecision;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean getCorrectLocation() {
        return correctLocation;
    }

    public void setCorrectLocation(boolean correctLocation) {
        this.correctLocation = correctLocation;
    }

    public double getGiftCardAmount() {
        return giftCardAmount;
    }

    public void setGiftCardAmount(double giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    public String getGiftCardName() {
        return giftCardName;
    }

    public void setGiftCardName(String giftCardName) {
        this.giftCardName = giftCardName;
    }

    public boolean isSafeMove() {
        return safeMove;
    }

    public void setSafeMove(boolean safeMove) {
        this.safeMove = safeMove;
    }

    public int getStepsAmount() {
        return stepsAmount;
    }

    public void setStepsAmount(int stepsAmount) {
        this.stepsAmount = stepsAmount;
    }

    public int getStepCounter() {
        return stepCounter;
    }

    public void setStepCounter(int stepCounter) {
        this.stepCounter = stepCounter;
    }

    public boolean getAgreedPayment() {
        return agreedPayment;
    }

    public void setAgreedPayment(boolean agreedPayment) {
        this.agreedPayment = agreedPayment;
    }

    public boolean isSuperSafeMove() {
        return superSafeMove;
    }

    public void setSuperSafeMove(boolean superSafeMove) {
        this.superSafeMove = superSafeMove;
    }

    public boolean isExtraDamage() {
        return extraDamage;
    }

    public void setExtraDamage(boolean extraDamage) {
        this.extraDamage = extraDamage;
    }

    public boolean isCDW() {
        return CDW;
    }

    public void setCDW(boolean CDW) {
        this.CDW = CDW;
    }

    public boolean isSafeTow() {
        return safeTow;
    }

    public void setSafeTow(boolean safeTow) {
        this.safeTow = safeTow;
    }

    /**
     * Same naming as revertCharges(): it has no get or is prefix, so prefix-based getter lookup
     * does not see it.
     */
    public boolean hasPreAuth() {
        return hasPreAuth;
    }

    public void setHasPreAuth(boolean hasPreAuth) {
        this.hasPreAuth = hasPreAuth;
    }

    /**
     * This method is named after the field, not getRevertCharges or isRevertCharges, so tools that
     * find getters by a get or is prefix skip it.
     */
    public boolean revertCharges() {
        return revertCharges;
    }

    public void setRevertCharges(boolean revertCharges) {
        this.revertCharges = revertCharges;
    }
}

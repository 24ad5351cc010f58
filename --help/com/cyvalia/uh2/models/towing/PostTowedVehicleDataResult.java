package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostTowedVehicleDataResult implements Parcelable {

    @SerializedName("ATLoadClearanceIsGood")
    @Expose
    private Boolean ATLoadClearanceIsGood;

    @SerializedName("Bed")
    @Expose
    private String Bed;

    @SerializedName("BodyWidth")
    @Expose
    private Double BodyWidth;

    /**
     * Declared as Object, so Gson stores whatever the JSON holds: a String, a Double for any
     * number (never an Integer), a Boolean, a Map, a List or null. The value must be a type
     * Parcel.writeValue accepts, or writeToParcel throws a RuntimeException.
     */
    @SerializedName("Box1Number")
    @Expose
    private Object Box1Number;

    /**
     * For this and the other Integer fields, Gson accepts a whole JSON number within int range. A
     * fractional or larger value makes the whole response fail with JsonSyntaxException, not just
     * this field.
     */
    @SerializedName("Box1Weight")
    @Expose
    private Integer Box1Weight;

    /**
     * Same typing and parcel rules as Box1Number.
     */
    @SerializedName("Box2Number")
    @Expose
    private Object Box2Number;

    @SerializedName("Box2Weight")
    @Expose
    private Integer Box2Weight;

    @SerializedName("Bumper")
    @Expose
    private String Bumper;

    @SerializedName("Cab")
    @Expose
    private String Cab;

    @SerializedName("CannotBeLoadedOnNewAT")
    @Expose
    private Boolean CannotBeLoadedOnNewAT;

    @SerializedName("CannotDisengageRearTransaxle")
    @Expose
    private Boolean CannotDisengageRearTransaxle;

    @SerializedName("CurbWeight")
    @Expose
    private Integer CurbWeight;

    @SerializedName("CustomerVehicleID")
    @Expose
    private Integer CustomerVehicleID;

    @SerializedName("Door")
    @Expose
    private String Door;

    @SerializedName("Drive")
    @Expose
    private String Drive;

    @SerializedName("DriveShaftRemovalIsDifficult")
    @Expose
    private Boolean DriveShaftRemovalIsDifficult;

    @SerializedName("EmptyTrailerWeight")
    @Expose
    private Integer EmptyTrailerWeight;

    @SerializedName("Engine")
    @Expose
    private String Engine;

    @SerializedName("FilterModels")
    @Expose
    private Integer FilterModels;

    @SerializedName("FrontAxlePercentage")
    @Expose
    private Double FrontAxlePercentage;

    @SerializedName("FrontTrackWidth")
    @Expose
    private Double FrontTrackWidth;

    @SerializedName("HasSpoilerClearanceIssue")
    @Expose
    private Boolean HasSpoilerClearanceIssue;

    @SerializedName("IsTooNarrow")
    @Expose
    private Boolean IsTooNarrow;

    @SerializedName("Make")
    @Expose
    private String Make;

    @SerializedName("MinHitchCarryingRating")
    @Expose
    private Integer MinHitchCarryingRating;

    @SerializedName("Model")
    @Expose
    private String Model;

    /**
     * Starts as an empty list, so a response without the key gives an empty list rather than null.
     * An explicit JSON null still replaces it with null. createFromParcel depends on this
     * initializer because readList adds into an existing list instead of creating one.
     */
    @SerializedName("Notes")
    @Expose
    private List<Object> Notes = new ArrayList<Object>();

    /**
     * Integer, unlike FrontAxlePercentage, so a fractional JSON value here fails the parse as
     * described for Box1Weight.
     */
    @SerializedName("RearAxlePercentage")
    @Expose
    private Integer RearAxlePercentage;

    @SerializedName("RearOverhang")
    @Expose
    private Double RearOverhang;

    @SerializedName("RearTrackWidth")
    @Expose
    private Double RearTrackWidth;

    @SerializedName("Suspension")
    @Expose
    private String Suspension;

    @SerializedName("TBFitsOnVehicle")
    @Expose
    private Boolean TBFitsOnVehicle;

    @SerializedName("TBPadWidth")
    @Expose
    private Integer TBPadWidth;

    @SerializedName("TDLoadClearanceIsGood")
    @Expose
    private Boolean TDLoadClearanceIsGood;

    @SerializedName("TongueLoadAT")
    @Expose
    private Double TongueLoadAT;

    @SerializedName("TongueLoadATGalvanized")
    @Expose
    private Double TongueLoadATGalvanized;

    @SerializedName("TongueLoadATW")
    @Expose
    private Double TongueLoadATW;

    @SerializedName("TotalVehicleLength")
    @Expose
    private Double TotalVehicleLength;

    @SerializedName("TrimPackage")
    @Expose
    private String TrimPackage;

    @SerializedName("Type")
    @Expose
    private String Type;

    @SerializedName("UBoxLoad")
    @Expose
    private Integer UBoxLoad;

    @SerializedName("FenvoTorModelCode")
    @Expose
    private String FenvoTorModelCode;

    /**
     * Same typing and parcel rules as Box1Number.
     */
    @SerializedName("FenvoTorModelDescription")
    @Expose
    private Object FenvoTorModelDescription;

    @SerializedName("VehicleType")
    @Expose
    private Integer VehicleType;

    @SerializedName("Wheelbase")
    @Expose
    private Double Wheelbase;

    /**
     * Received as its own flag. Nothing in this class derives it from Wheelbase, so the two can
     * disagree when only one is set.
     */
    @SerializedName("WheelbaseExceeds133Inches")
    @Expose
    private Boolean WheelbaseExceeds133Inches;

    /**
     * Gson accepts either a JSON string or a number here and keeps it as text, so comparing two
     * values compares characters, not numbers.
     */
    @SerializedName("Year")
    @Expose
    private String Year;
    /**
     *
     * @return
     * The ATLoadClearanceIsGood
     */
    public Boolean getATLoadClearanceIsGood() {
        return ATLoadClearanceIsGood;
    }

    /**
     *
     * @param ATLoadClearanceIsGood
     * The ATLoadClearanceIsGood
     */
    public void setATLoadClearanceIsGood(Boolean ATLoadClearanceIsGood) {
        this.ATLoadClearanceIsGood = ATLoadClearanceIsGood;
    }

    /**
     *
     * @return
     * The Bed
     */
    public String getBed() {
        return Bed;
    }

    /**
     *
     * @param Bed
     * The Bed
     */
    public void setBed(String Bed) {
        this.Bed = Bed;
    }

    /**
     *
     * @return
     * The BodyWidth
     */
    public Double getBodyWidth() {
        return BodyWidth;
    }

    /**
     *
     * @param BodyWidth
     * The BodyWidth
     */
    public void setBodyWidth(Double BodyWidth) {
        this.BodyWidth = BodyWidth;
    }

    /**
     *
     * @return
     * The Box1Number
     */
    public Object getBox1Number() {
        return Box1Number;
    }

    /**
     *
     * @param Box1Number
     * The Box1Number
     */
    public void setBox1Number(Object Box1Number) {
        this.Box1Number = Box1Number;
    }

    /**
     *
     * @return
     * The Box1Weight
     */
    public Integer getBox1Weight() {
        return Box1Weight;
    }

    /**
     *
     * @param Box1Weight
     * The Box1Weight
     */
    public void setBox1Weight(Integer Box1Weight) {
        this.Box1Weight = Box1Weight;
    }

    /**
     *
     * @return
     * The Box2Number
     */
    public Object getBox2Number() {
        return Box2Number;
    }

    /**
     *
     * @param Box2Number
     * The Box2Number
     */
    public void setBox2Number(Object Box2Number) {
        this.Box2Number = Box2Number;
    }

    /**
     *
     * @return
     * The Box2Weight
     */
    public Integer getBox2Weight() {
        return Box2Weight;
    }

    /**
     *
     * @param Box2Weight
     * The Box2Weight
     */
    public void setBox2Weight(Integer Box2Weight) {
        this.Box2Weight = Box2Weight;
    }

    /**
     *
     * @return
     * The Bumper
     */
    public String getBumper() {
        return Bumper;
    }

    /**
     *
     * @param Bumper
     * The Bumper
     */
    public void setBumper(String Bumper) {
        this.Bumper = Bumper;
    }

    /**
     *
     * @return
     * The Cab
     */
    public String getCab() {
        return Cab;
    }

    /**
     *
     * @param Cab
     * The Cab
     */
    public void setCab(String Cab) {
        this.Cab = Cab;
    }

    /**
     *
     * @return
     * The CannotBeLoadedOnNewAT
     */
    public Boolean getCannotBeLoadedOnNewAT() {
        return CannotBeLoadedOnNewAT;
    }

    /**
     *
     * @param CannotBeLoadedOnNewAT
     * The CannotBeLoadedOnNewAT
     */
    public void setCannotBeLoadedOnNewAT(Boolean CannotBeLoadedOnNewAT) {
        this.CannotBeLoadedOnNewAT = CannotBeLoadedOnNewAT;
    }

    /**
     *
     * @return
     * The CannotDisengageRearTransaxle
     */
    public Boolean getCannotDisengageRearTransaxle() {
        return CannotDisengageRearTransaxle;
    }

    /**
     *
     * @param CannotDisengageRearTransaxle
     * The CannotDisengageRearTransaxle
     */
    public void setCannotDisengageRearTransaxle(Boolean CannotDisengageRearTransaxle) {
        this.CannotDisengageRearTransaxle = CannotDisengageRearTransaxle;
    }

    /**
     *
     * @return
     * The CurbWeight
     */
    public Integer getCurbWeight() {
        return CurbWeight;
    }

    /**
     *
     * @param CurbWeight
     * The CurbWeight
     */
    public void setCurbWeight(Integer CurbWeight) {
        this.CurbWeight = CurbWeight;
    }

    /**
     *
     * @return
     * The CustomerVehicleID
     */
    public Integer getCustomerVehicleID() {
        return CustomerVehicleID;
    }

    /**
     *
     * @param CustomerVehicleID
     * The CustomerVehicleID
     */
    public void setCustomerVehicleID(Integer CustomerVehicleID) {
        this.CustomerVehicleID = CustomerVehicleID;
    }

    /**
     *
     * @return
     * The Door
     */
    public String getDoor() {
        return Door;
    }

    /**
     *
     * @param Door
     * The Door
     */
    public void setDoor(String Door) {
        this.Door = Door;
    }

    /**
     *
     * @return
     * The Drive
     */
    public String getDrive() {
        return Drive;
    }

    /**
     *
     * @param Drive
     * The Drive
     */
    public void setDrive(String Drive) {
        this.Drive = Drive;
    }

    /**
     *
     * @return
     * The DriveShaftRemovalIsDifficult
     */
    public Boolean getDriveShaftRemovalIsDifficult() {
        return DriveShaftRemovalIsDifficult;
    }

    /**
     *
     * @param DriveShaftRemovalIsDifficult
     * The DriveShaftRemovalIsDifficult
     */
    public void setDriveShaftRemovalIsDifficult(Boolean DriveShaftRemovalIsDifficult) {
        this.DriveShaftRemovalIsDifficult = DriveShaftRemovalIsDifficult;
    }

    /**
     *
     * @return
     * The EmptyTrailerWeight
     */
    public Integer getEmptyTrailerWeight() {
        return EmptyTrailerWeight;
    }

    /**
     *
     * @param EmptyTrailerWeight
     * The EmptyTrailerWeight
     */
    public void setEmptyTrailerWeight(Integer EmptyTrailerWeight) {
        this.EmptyTrailerWeight = EmptyTrailerWeight;
    }

    /**
     *
     * @return
     * The Engine
     */
    public String getEngine() {
        return Engine;
    }

    /**
     *
     * @param Engine
     * The Engine
     */
    public void setEngine(String Engine) {
        this.Engine = Engine;
    }

    /**
     *
     * @return
     * The FilterModels
     */
    public Integer getFilterModels() {
        return FilterModels;
    }

    /**
     *
     * @param FilterModels
     * The FilterModels
     */
    public void setFilterModels(Integer FilterModels) {
        this.FilterModels = FilterModels;
    }

    /**
     *
     * @return
     * The FrontAxlePercentage
     */
    public Double getFrontAxlePercentage() {
        return FrontAxlePercentage;
    }

    /**
     *
     * @param FrontAxlePercentage
     * The FrontAxlePercentage
     */
    public void setFrontAxlePercentage(Double FrontAxlePercentage) {
        this.FrontAxlePercentage = FrontAxlePercentage;
    }

    /**
     *
     * @return
     * The FrontTrackWidth
     */
    public Double getFrontTrackWidth() {
        return FrontTrackWidth;
    }

    /**
     *
     * @param FrontTrackWidth
     * The FrontTrackWidth
     */
    public void setFrontTrackWidth(Double FrontTrackWidth) {
        this.FrontTrackWidth = FrontTrackWidth;
    }

    /**
     *
     * @return
     * The HasSpoilerClearanceIssue
     */
    public Boolean getHasSpoilerClearanceIssue() {
        return HasSpoilerClearanceIssue;
    }

    /**
     *
     * @param HasSpoilerClearanceIssue
     * The HasSpoilerClearanceIssue
     */
    public void setHasSpoilerClearanceIssue(Boolean HasSpoilerClearanceIssue) {
        this.HasSpoilerClearanceIssue = HasSpoilerClearanceIssue;
    }

    /**
     *
     * @return
     * The IsTooNarrow
     */
    public Boolean getIsTooNarrow() {
        return IsTooNarrow;
    }

    /**
     *
     * @param IsTooNarrow
     * The IsTooNarrow
     */
    public void setIsTooNarrow(Boolean IsTooNarrow) {
        this.IsTooNarrow = IsTooNarrow;
    }

    /**
     *
     * @return
     * The Make
     */
    public String getMake() {
        return Make;
    }

    /**
     *
     * @param Make
     * The Make
     */
    public void setMake(String Make) {
        this.Make = Make;
    }

    /**
     *
     * @return
     * The MinHitchCarryingRating
     */
    public Integer getMinHitchCarryingRating() {
        return MinHitchCarryingRating;
    }

    /**
     *
     * @param MinHitchCarryingRating
     * The MinHitchCarryingRating
     */
    public void setMinHitchCarryingRating(Integer MinHitchCarryingRating) {
        this.MinHitchCarryingRating = MinHitchCarryingRating;
    }

    /**
     *
     * @return
     * The Model
     */
    public String getModel() {
        return Model;
    }

    /**
     *
     * @param Model
     * The Model
     */
    public void setModel(String Model) {
        this.Model = Model;
    }

    /**
     *
     * @return
     * The Notes
     */
    public List<Object> getNotes() {
        // Returns the live list, so adding to it changes this object and what writeToParcel
        // writes.
        return Notes;
    }

    /**
     *
     * @param Notes
     * The Notes
     */
    public void setNotes(List<Object> Notes) {
        // Keeps the caller's list itself rather than a copy. A null passed here comes back as an
        // empty list after a parcel round trip.
        this.Notes = Notes;
    }

    /**
     *
     * @return
     * The RearAxlePercentage
     */
    public Integer getRearAxlePercentage() {
        return RearAxlePercentage;
    }

    /**
     *
     * @param RearAxlePercentage
     * The RearAxlePercentage
     */
    public void setRearAxlePercentage(Integer RearAxlePercentage) {
        this.RearAxlePercentage = RearAxlePercentage;
    }

    /**
     *
     * @return
     * The RearOverhang
     */
    public Double getRearOverhang() {
        return RearOverhang;
    }

    /**
     *
     * @param RearOverhang
     * The RearOverhang
     */
    public void setRearOverhang(Double RearOverhang) {
        this.RearOverhang = RearOverhang;
    }

    /**
     *
     * @return
     * The RearTrackWidth
     */
    public Double getRearTrackWidth() {
        return RearTrackWidth;
    }

    /**
     *
     * @param RearTrackWidth
     * The RearTrackWidth
     */
    public void setRearTrackWidth(Double RearTrackWidth) {
        this.RearTrackWidth = RearTrackWidth;
    }

    /**
     *
     * @return
     * The Suspension
     */
    public String getSuspension() {
        return Suspension;
    }

    /**
     *
     * @param Suspension
     * The Suspension
     */
    public void setSuspension(String Suspension) {
        this.Suspension = Suspension;
    }

    /**
     *
     * @return
     * The TBFitsOnVehicle
     */
    public Boolean getTBFitsOnVehicle() {
        return TBFitsOnVehicle;
    }

    /**
     *
     * @param TBFitsOnVehicle
     * The TBFitsOnVehicle
     */
    public void setTBFitsOnVehicle(Boolean TBFitsOnVehicle) {
        this.TBFitsOnVehicle = TBFitsOnVehicle;
    }

    /**
     *
     * @return
     * The TBPadWidth
     */
    public Integer getTBPadWidth() {
        return TBPadWidth;
    }

    /**
     *
     * @param TBPadWidth
     * The TBPadWidth
     */
    public void setTBPadWidth(Integer TBPadWidth) {
        this.TBPadWidth = TBPadWidth;
    }

    /**
     *
     * @return
     * The TDLoadClearanceIsGood
     */
    public Boolean getTDLoadClearanceIsGood() {
        return TDLoadClearanceIsGood;
    }

    /**
     *
     * @param TDLoadClearanceIsGood
     * The TDLoadClearanceIsGood
     */
    public void setTDLoadClearanceIsGood(Boolean TDLoadClearanceIsGood) {
        this.TDLoadClearanceIsGood = TDLoadClearanceIsGood;
    }

    /**
     *
     * @return
     * The TongueLoadAT
     */
    public Double getTongueLoadAT() {
        return TongueLoadAT;
    }

    /**
     *
     * @param TongueLoadAT
     * The TongueLoadAT
     */
    public void setTongueLoadAT(Double TongueLoadAT) {
        this.TongueLoadAT = TongueLoadAT;
    }

    /**
     *
     * @return
     * The TongueLoadATGalvanized
     */
    public Double getTongueLoadATGalvanized() {
        return TongueLoadATGalvanized;
    }

    /**
     *
     * @param TongueLoadATGalvanized
     * The TongueLoadATGalvanized
     */
    public void setTongueLoadATGalvanized(Double TongueLoadATGalvanized) {
        this.TongueLoadATGalvanized = TongueLoadATGalvanized;
    }

    /**
     *
     * @return
     * The TongueLoadATW
     */
    public Double getTongueLoadATW() {
        return TongueLoadATW;
    }

    /**
     *
     * @param TongueLoadATW
     * The TongueLoadATW
     */
    public void setTongueLoadATW(Double TongueLoadATW) {
        this.TongueLoadATW = TongueLoadATW;
    }

    /**
     *
     * @return
     * The TotalVehicleLength
     */
    public Double getTotalVehicleLength() {
        return TotalVehicleLength;
    }

    /**
     *
     * @param TotalVehicleLength
     * The TotalVehicleLength
     */
    public void setTotalVehicleLength(Double TotalVehicleLength) {
        this.TotalVehicleLength = TotalVehicleLength;
    }

    /**
     *
     * @return
     * The TrimPackage
     */
    public String getTrimPackage() {
        return TrimPackage;
    }

    /**
     *
     * @param TrimPackage
     * The TrimPackage
     */
    public void setTrimPackage(String TrimPackage) {
        this.TrimPackage = TrimPackage;
    }

    /**
     *
     * @return
     * The Type
     */
    public String getType() {
        return Type;
    }

    /**
     *
     * @param Type
     * The Type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     *
     * @return
     * The UBoxLoad
     */
    public Integer getUBoxLoad() {
        return UBoxLoad;
    }

    /**
     *
     * @param UBoxLoad
     * The UBoxLoad
     */
    public void setUBoxLoad(Integer UBoxLoad) {
        this.UBoxLoad = UBoxLoad;
    }

    /**
     *
     * @return
     * The FenvoTorModelCode
     */
    public String getFenvoTorModelCode() {
        return FenvoTorModelCode;
    }

    /**
     *
     * @param FenvoTorModelCode
     * The FenvoTorModelCode
     */
    public void setFenvoTorModelCode(String FenvoTorModelCode) {
        this.FenvoTorModelCode = FenvoTorModelCode;
    }

    /**
     *
     * @return
     * The FenvoTorModelDescription
     */
    public Object getFenvoTorModelDescription() {
        return FenvoTorModelDescription;
    }

    /**
     *
     * @param FenvoTorModelDescription
     * The FenvoTorModelDescription
     */
    public void setFenvoTorModelDescription(Object FenvoTorModelDescription) {
        this.FenvoTorModelDescription = FenvoTorModelDescription;
    }

    /**
     *
     * @return
     * The VehicleType
     */
    public Integer getVehicleType() {
        return VehicleType;
    }

    /**
     *
     * @param VehicleType
     * The VehicleType
     */
    public void setVehicleType(Integer VehicleType) {
        this.VehicleType = VehicleType;
    }

    /**
     *
     * @return
     * The Wheelbase
     */
    public Double getWheelbase() {
        return Wheelbase;
    }

    /**
     *
     * @param Wheelbase
     * The Wheelbase
     */
    public void setWheelbase(Double Wheelbase) {
        this.Wheelbase = Wheelbase;
    }

    /**
     *
     * @return
     * The WheelbaseExceeds133Inches
     */
    public Boolean getWheelbaseExceeds133Inches() {
        return WheelbaseExceeds133Inches;
    }

    /**
     *
     * @param WheelbaseExceeds133Inches
     * The WheelbaseExceeds133Inches
     */
    public void setWheelbaseExceeds133Inches(Boolean WheelbaseExceeds133Inches) {
        this.WheelbaseExceeds133Inches = WheelbaseExceeds133Inches;
    }

    /**
     *
     * @return
     * The Year
     */
    public String getYear() {
        return Year;
    }

    /**
     *
     * @param Year
     * The Year
     */
    public void setYear(String Year) {
        this.Year = Year;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<PostTowedVehicleDataResult> CREATOR = new Parcelable.Creator<PostTowedVehicleDataResult>() {
        @Override
        public PostTowedVehicleDataResult createFromParcel(Parcel in) {
            // The no-argument constructor runs the field initializers, so Notes is an empty list
            // before readList fills it.
            PostTowedVehicleDataResult instance = new PostTowedVehicleDataResult();
            // Each read must match the type and position of the corresponding write in
            // writeToParcel. readValue returns null for a value written as null, so null fields
            // survive the round trip. Adding or moving a field in only one of the two methods
            // shifts every later read and breaks the casts.
            instance.ATLoadClearanceIsGood = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.Bed = ((String) in.readValue((String.class.getClassLoader())));
            instance.BodyWidth = ((Double) in.readValue((Double.class.getClassLoader())));
            // The loader passed is Object's, which cannot load app classes. That is enough for
            // null and for the String, Double, Boolean, Map and List values Gson produces.
            instance.Box1Number = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.Box1Weight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Box2Number = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.Box2Weight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Bumper = ((String) in.readValue((String.class.getClassLoader())));
            instance.Cab = ((String) in.readValue((String.class.getClassLoader())));
            instance.CannotBeLoadedOnNewAT = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.CannotDisengageRearTransaxle = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.CurbWeight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.CustomerVehicleID = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Door = ((String) in.readValue((String.class.getClassLoader())));
            instance.Drive = ((String) in.readValue((String.class.getClassLoader())));
            instance.DriveShaftRemovalIsDifficult = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.EmptyTrailerWeight = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Engine = ((String) in.readValue((String.class.getClassLoader())));
            instance.FilterModels = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.FrontAxlePercentage = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.FrontTrackWidth = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.HasSpoilerClearanceIssue = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.IsTooNarrow = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.Make = ((String) in.readValue((String.class.getClassLoader())));
            instance.MinHitchCarryingRating = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Model = ((String) in.readValue((String.class.getClassLoader())));
            // readList appends to the existing Notes list, so that list must be non-null here. A
            // list written as null reads back as empty, and each element is read with readValue.
            in.readList(instance.Notes, (Object.class.getClassLoader()));
            instance.RearAxlePercentage = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.RearOverhang = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.RearTrackWidth = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.Suspension = ((String) in.readValue((String.class.getClassLoader())));
            instance.TBFitsOnVehicle = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.TBPadWidth = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.TDLoadClearanceIsGood = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.TongueLoadAT = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.TongueLoadATGalvanized = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.TongueLoadATW = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.TotalVehicleLength = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.TrimPackage = ((String) in.readValue((String.class.getClassLoader())));
            instance.Type = ((String) in.readValue((String.class.getClassLoader())));
            instance.UBoxLoad = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.FenvoTorModelCode = ((String) in.readValue((String.class.getClassLoader())));
            instance.FenvoTorModelDescription = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.VehicleType = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.Wheelbase = ((Double) in.readValue((Double.class.getClassLoader())));
            instance.WheelbaseExceeds133Inches = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.Year = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        // Required by Parcelable.Creator so that arrays of this type can be built while
        // unparcelling. Every slot starts null.
        public PostTowedVehicleDataResult[] newArray(int size) {
            return new PostTowedVehicleDataResult[size];
        }

    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in declaration order, the order createFromParcel reads them in, so the
     * two methods must change together. writeValue tags each value with its type, null included,
     * which readValue uses to rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(ATLoadClearanceIsGood);
        dest.writeValue(Bed);
        dest.writeValue(BodyWidth);
        // Throws a RuntimeException if Box1Number holds a type Parcel cannot write. The same
        // applies to Box2Number and FenvoTorModelDescription.
        dest.writeValue(Box1Number);
        dest.writeValue(Box1Weight);
        dest.writeValue(Box2Number);
        dest.writeValue(Box2Weight);
        dest.writeValue(Bumper);
        dest.writeValue(Cab);
        dest.writeValue(CannotBeLoadedOnNewAT);
        dest.writeValue(CannotDisengageRearTransaxle);
        dest.writeValue(CurbWeight);
        dest.writeValue(CustomerVehicleID);
        dest.writeValue(Door);
        dest.writeValue(Drive);
        dest.writeValue(DriveShaftRemovalIsDifficult);
        dest.writeValue(EmptyTrailerWeight);
        dest.writeValue(Engine);
        dest.writeValue(FilterModels);
        dest.writeValue(FrontAxlePercentage);
        dest.writeValue(FrontTrackWidth);
        dest.writeValue(HasSpoilerClearanceIssue);
        dest.writeValue(IsTooNarrow);
        dest.writeValue(Make);
        dest.writeValue(MinHitchCarryingRating);
        dest.writeValue(Model);
        // Uses writeList, not writeValue, to pair with readList in createFromParcel. A null list
        // is marked as absent, and readList reads it back as empty.
        dest.writeList(Notes);
        dest.writeValue(RearAxlePercentage);
        dest.writeValue(RearOverhang);
        dest.writeValue(RearTrackWidth);
        dest.writeValue(Suspension);
        dest.writeValue(TBFitsOnVehicle);
        dest.writeValue(TBPadWidth);
        dest.writeValue(TDLoadClearanceIsGood);
        dest.writeValue(TongueLoadAT);
        dest.writeValue(TongueLoadATGalvanized);
        dest.writeValue(TongueLoadATW);
        dest.writeValue(TotalVehicleLength);
        dest.writeValue(TrimPackage);
        dest.writeValue(Type);
        dest.writeValue(UBoxLoad);
        dest.writeValue(FenvoTorModelCode);
        dest.writeValue(FenvoTorModelDescription);
        dest.writeValue(VehicleType);
        dest.writeValue(Wheelbase);
        dest.writeValue(WheelbaseExceeds133Inches);
        dest.writeValue(Year);
    }

}

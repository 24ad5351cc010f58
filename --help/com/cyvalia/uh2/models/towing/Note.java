package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Note with nested SubNotes. Several fields are declared Object, so their runtime type is whatever
 * Gson built from the JSON.
 */
public class Note implements Parcelable
{

    /**
     * Gson fills Object fields with strings, Doubles, Booleans, lists or maps according to the
     * JSON. Each value must be a type Parcel.writeValue accepts, or writing the parcel throws.
     */
    @SerializedName("CustomerNote")
    @Expose
    private Object CustomerNote;
    @SerializedName("FieldNote")
    @Expose
    private String FieldNote;
    @SerializedName("FormatType")
    @Expose
    private Integer FormatType;
    @SerializedName("NoteName")
    @Expose
    private Object NoteName;
    @SerializedName("NoteNumber")
    @Expose
    private Integer NoteNumber;
    @SerializedName("NotePK")
    @Expose
    private Integer NotePK;
    @SerializedName("NoteType")
    @Expose
    private Object NoteType;
    @SerializedName("PrintNote")
    @Expose
    private Object PrintNote;
    @SerializedName("Sequence")
    @Expose
    private Integer Sequence;
    /**
     * Starts as an empty list rather than null, so getSubNotes is non-null until setSubNotes or
     * Gson replaces it. createFromParcel also depends on this list existing.
     */
    @SerializedName("SubNotes")
    @Expose
    private List<SubNote> SubNotes = new ArrayList<SubNote>();
    @SerializedName("Type")
    @Expose
    private String Type;

    /**
     * A Type value. String.equals against it is case-sensitive.
     */
    public final static String TYPE_ADVISORY = "Advisory";

    @SuppressWarnings({
        "unused"
    })
    public final static Parcelable.Creator<Note> CREATOR = new Creator<Note>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Note createFromParcel(Parcel in) {
            Note instance = new Note();
            // Object fields use Object's loader. Each value comes back as whatever type writeValue
            // tagged it with.
            instance.CustomerNote = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.FieldNote = ((String) in.readValue((String.class.getClassLoader())));
            instance.FormatType = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.NoteName = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.NoteNumber = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.NotePK = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.NoteType = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.PrintNote = ((Object) in.readValue((Object.class.getClassLoader())));
            instance.Sequence = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // readList appends into the list created by the field initializer, so that list must
            // exist and be empty here. SubNote's loader lets the entries be rebuilt. This read
            // must stay after Sequence and before Type.
            in.readList(instance.SubNotes, (SubNote.class.getClassLoader()));
            instance.Type = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public Note[] newArray(int size) {
            return (new Note[size]);
        }

    }
    ;

    /**
     * 
     * @return
     *     The CustomerNote
     */
    public Object getCustomerNote() {
        return CustomerNote;
    }

    /**
     * 
     * @param CustomerNote
     *     The CustomerNote
     */
    public void setCustomerNote(Object CustomerNote) {
        this.CustomerNote = CustomerNote;
    }

    /**
     * 
     * @return
     *     The FieldNote
     */
    public String getFieldNote() {
        return FieldNote;
    }

    /**
     * 
     * @param FieldNote
     *     The FieldNote
     */
    public void setFieldNote(String FieldNote) {
        this.FieldNote = FieldNote;
    }

    /**
     * 
     * @return
     *     The FormatType
     */
    public Integer getFormatType() {
        return FormatType;
    }

    /**
     * 
     * @param FormatType
     *     The FormatType
     */
    public void setFormatType(Integer FormatType) {
        this.FormatType = FormatType;
    }

    /**
     * 
     * @return
     *     The NoteName
     */
    public Object getNoteName() {
        return NoteName;
    }

    /**
     * 
     * @param NoteName
     *     The NoteName
     */
    public void setNoteName(Object NoteName) {
        this.NoteName = NoteName;
    }

    /**
     * 
     * @return
     *     The NoteNumber
     */
    public Integer getNoteNumber() {
        return NoteNumber;
    }

    /**
     * 
     * @param NoteNumber
     *     The NoteNumber
     */
    public void setNoteNumber(Integer NoteNumber) {
        this.NoteNumber = NoteNumber;
    }

    /**
     * 
     * @return
     *     The NotePK
     */
    public Integer getNotePK() {
        return NotePK;
    }

    /**
     * 
     * @param NotePK
     *     The NotePK
     */
    public void setNotePK(Integer NotePK) {
        this.NotePK = NotePK;
    }

    /**
     * 
     * @return
     *     The NoteType
     */
    public Object getNoteType() {
        return NoteType;
    }

    /**
     * 
     * @param NoteType
     *     The NoteType
     */
    public void setNoteType(Object NoteType) {
        this.NoteType = NoteType;
    }

    /**
     * 
     * @return
     *     The PrintNote
     */
    public Object getPrintNote() {
        return PrintNote;
    }

    /**
     * 
     * @param PrintNote
     *     The PrintNote
     */
    public void setPrintNote(Object PrintNote) {
        this.PrintNote = PrintNote;
    }

    /**
     * 
     * @return
     *     The Sequence
     */
    public Integer getSequence() {
        return Sequence;
    }

    /**
     * 
     * @param Sequence
     *     The Sequence
     */
    public void setSequence(Integer Sequence) {
        this.Sequence = Sequence;
    }

    /**
     * 
     * @return
     *     The SubNotes
     */
    public List<SubNote> getSubNotes() {
        return SubNotes;
    }

    /**
     * 
     * @param SubNotes
     *     The SubNotes
     */
    public void setSubNotes(List<SubNote> SubNotes) {
        this.SubNotes = SubNotes;
    }

    /**
     * 
     * @return
     *     The Type
     */
    public String getType() {
        return Type;
    }

    /**
     * 
     * @param Type
     *     The Type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Order must match createFromParcel field for field. SubNotes goes through writeList
        // rather than writeValue so that it pairs with readList.
        dest.writeValue(CustomerNote);
        dest.writeValue(FieldNote);
        dest.writeValue(FormatType);
        dest.writeValue(NoteName);
        dest.writeValue(NoteNumber);
        dest.writeValue(NotePK);
        dest.writeValue(NoteType);
        dest.writeValue(PrintNote);
        dest.writeValue(Sequence);
        dest.writeList(SubNotes);
        dest.writeValue(Type);
    }

    public int describeContents() {
        return  0;
    }

}

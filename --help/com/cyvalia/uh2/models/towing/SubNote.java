package com.cyvalia.uh2.models.towing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable model of a single note entry. Fields typed as Object keep whatever JSON value Gson
 * gives them.
 */
public class SubNote  implements Parcelable {

    public static final String TYPE_ADVISORY = "Advisory";

    /**
     * For an Object field, Gson stores whatever JSON kind arrives: a String, a Double, a
     * LinkedTreeMap or an ArrayList. writeValue must be able to handle that runtime type. A JSON
     * object comes back from the parcel as a HashMap.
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
     * The elements are typed as Object, so Gson fills this list with maps, not SubNote instances.
     * Code that reads nested sub notes has to treat them as untyped values.
     */
    @SerializedName("SubNotes")
    @Expose
    private List<Object> SubNotes = new ArrayList<Object>();
    @SerializedName("Type")
    @Expose
    private String Type;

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
    public List<Object> getSubNotes() {
        return SubNotes;
    }

    /**
     * 
     * @param SubNotes
     *     The SubNotes
     */
    public void setSubNotes(List<Object> SubNotes) {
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

    public static final Parcelable.Creator<SubNote> CREATOR = new Parcelable.Creator<SubNote>() {
        public SubNote createFromParcel(Parcel parcel) {
            SubNote subNote = new SubNote();

            // These reads must follow the exact order of writeToParcel. Eleven values are read by
            // position, and one extra or missing read misaligns every field after it.
            subNote.CustomerNote = parcel.readValue(Object.class.getClassLoader());
            subNote.FieldNote = (String) parcel.readValue(String.class.getClassLoader());
            subNote.FormatType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            subNote.NoteName = parcel.readValue(Object.class.getClassLoader());
            subNote.NoteNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
            subNote.NotePK = (Integer) parcel.readValue(Integer.class.getClassLoader());
            subNote.NoteType = parcel.readValue(Object.class.getClassLoader());
            subNote.PrintNote = parcel.readValue(Object.class.getClassLoader());
            subNote.Sequence = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // SubNotes is appended to in place. A list written as null comes back as an empty
            // list.
            parcel.readList(subNote.SubNotes, Object.class.getClassLoader());
            subNote.Type = (String) parcel.readValue(String.class.getClassLoader());

            return subNote;
        }

        public SubNote[] newArray(int i) {
            return new SubNote[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(CustomerNote);
        parcel.writeValue(FieldNote);
        parcel.writeValue(FormatType);
        parcel.writeValue(NoteName);
        parcel.writeValue(NoteNumber);
        parcel.writeValue(NotePK);
        parcel.writeValue(NoteType);
        parcel.writeValue(PrintNote);
        parcel.writeValue(Sequence);
        parcel.writeList(SubNotes);
        parcel.writeValue(Type);
    }
}

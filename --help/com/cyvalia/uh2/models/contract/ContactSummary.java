package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A Realm object that is also Parcelable, so it can be passed between Android components. The Gson
 * keys match the capitalised field names.
 */
public class ContactSummary extends RealmObject implements Parcelable {
    @SerializedName("CustomerEmail"     ) @Expose private String CustomerEmail;
    @SerializedName("CustomerFullName"  ) @Expose private String CustomerFullName;
    @SerializedName("CustomerPhone"     ) @Expose private String CustomerPhone;

    public String getCustomerEmail() {
        return CustomerEmail;
    }
    public void setCustomerEmail(String customerEmail) {
        CustomerEmail = customerEmail;
    }
    public String getCustomerFullName() {
        return CustomerFullName;
    }
    public void setCustomerFullName(String customerFullName) {
        CustomerFullName = customerFullName;
    }
    public String getCustomerPhone() {
        return CustomerPhone;
    }
    public void setCustomerPhone(String customerPhone) {
        CustomerPhone = customerPhone;
    }

    // createFromParcel reads the values in this same order
    @Override public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields survive the round trip.
        dest.writeValue(CustomerEmail);
        dest.writeValue(CustomerFullName);
        dest.writeValue(CustomerPhone);
    }
    /**
     * No file descriptors are written, so the content mask is 0.
     */
    @Override public int describeContents() {
        return 0;
    }
    /**
     * Required by Parcelable. The platform uses it to rebuild instances and typed arrays.
     */
    public static final Parcelable.Creator<ContactSummary> CREATOR = new Parcelable.Creator<ContactSummary>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ContactSummary createFromParcel(Parcel in) {
            // The rebuilt object is a new unmanaged instance that is not attached to any Realm.
            ContactSummary obj = new ContactSummary();
            obj.setCustomerEmail(((String) in.readValue((String.class.getClassLoader()))));
            obj.setCustomerFullName(((String) in.readValue((String.class.getClassLoader()))));
            obj.setCustomerPhone(((String) in.readValue((String.class.getClassLoader()))));
            return obj;
        }

        public ContactSummary[] newArray(int size) {
            return (new ContactSummary[size]);
        }
    };
}

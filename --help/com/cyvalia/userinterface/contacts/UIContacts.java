package com.cyvalia.userinterface.contacts;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;

/**
 * A contact picked with {@link #createChooser}: reads the picked row (name, has-phone flag) and the
 * contact's primary (else first) phone, e-mail and postal address from ContactsContract.Data.
 */
public class UIContacts {
  private final Context context;
  private final Cursor cursor;

  public UIContacts(Context context, Uri contactUri) {
    this.context = context;
    this.cursor = context.getContentResolver().query(contactUri, null, null, null, null);
  }

  public static Intent createChooser(String title) {
    return Intent.createChooser(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), title);
  }

  public boolean moveToFirst() {
    return cursor != null && cursor.moveToFirst();
  }

  public void close() {
    if (cursor != null) cursor.close();
  }

  private String column(String name) {
    if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) return null;
    int index = cursor.getColumnIndex(name);
    return index < 0 ? null : cursor.getString(index);
  }

  public boolean hasPhoneNumber() {
    return "1".equals(column(ContactsContract.Contacts.HAS_PHONE_NUMBER));
  }

  /** The first data row of this contact of the given kind, primary rows first; null when none. */
  private String[] data(String mimeType, String... columns) {
    String id = column(ContactsContract.Contacts._ID);
    if (id == null) return null;
    try (Cursor c = context.getContentResolver().query(Data.CONTENT_URI, columns,
        Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?", new String[] {id, mimeType},
        Data.IS_PRIMARY + " DESC")) {
      if (c == null || !c.moveToFirst()) return null;
      String[] values = new String[columns.length];
      for (int i = 0; i < columns.length; i++) values[i] = c.getString(i);
      return values;
    }
  }

  public Name getName() {
    String name = column(ContactsContract.Contacts.DISPLAY_NAME);
    return name == null ? null : new Name(new Name.ContactName(name));
  }

  public PhoneList getPhone() {
    String[] row = data(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER);
    return row == null ? null : new PhoneList(new PhoneList.PhoneNumber(row[0]));
  }

  public EmailList getEmail() {
    String[] row = data(Email.CONTENT_ITEM_TYPE, Email.ADDRESS);
    return row == null ? null : new EmailList(new EmailList.EmailAddress(row[0]));
  }

  public AddressList getAddress() {
    String[] row = data(StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.STREET,
        StructuredPostal.CITY, StructuredPostal.REGION, StructuredPostal.POSTCODE);
    return row == null ? null : new AddressList(new AddressList.PostalAddress(row[0], row[1], row[2], row[3]));
  }

  public static final class Name {
    public final ContactName contactName;
    Name(ContactName contactName) { this.contactName = contactName; }
    public ContactName getContactName() { return contactName; }
    public static final class ContactName {
      public final String fullName;
      ContactName(String fullName) { this.fullName = fullName; }
      public String getFullName() { return fullName; }
    }
  }

  public static final class PhoneList {
    public final PhoneNumber primaryPhoneNumber;
    PhoneList(PhoneNumber primaryPhoneNumber) { this.primaryPhoneNumber = primaryPhoneNumber; }
    public PhoneNumber getPrimaryPhoneNumber() { return primaryPhoneNumber; }
    public static final class PhoneNumber {
      public final String number;
      PhoneNumber(String number) { this.number = number; }
      public String getNumber() { return number; }
    }
  }

  public static final class EmailList {
    public final EmailAddress primaryEmail;
    EmailList(EmailAddress primaryEmail) { this.primaryEmail = primaryEmail; }
    public EmailAddress getPrimaryEmail() { return primaryEmail; }
    public static final class EmailAddress {
      public final String email;
      EmailAddress(String email) { this.email = email; }
      public String getEmail() { return email; }
    }
  }

  public static final class AddressList {
    public final PostalAddress firstAddress;
    AddressList(PostalAddress firstAddress) { this.firstAddress = firstAddress; }
    public PostalAddress getFirstAddress() { return firstAddress; }
    public static final class PostalAddress {
      public final String street, city, region, postalCode;
      PostalAddress(String street, String city, String region, String postalCode) {
        this.street = street; this.city = city; this.region = region; this.postalCode = postalCode;
      }
      public String getStreet() { return street; }
      public String getCity() { return city; }
      public String getRegion() { return region; }
      public String getPostalCode() { return postalCode; }
    }
  }
}

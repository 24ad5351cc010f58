package com.cyvalia.uh2.account;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Registration state stored through Realm. Every instance is built with primary key 1, so all of
 * them share that one key.
 */
public class RegisterInfo extends RealmObject implements RealmHelper.RealmHelpable {
  @PrimaryKey
  private int id;

  private String firstName;
  private String lastName;
  private String email;
  private String phone;
  private String GUID;

  private int verificationMethod;

  private boolean unverifiedAccount;
  private boolean archivedPhone;

  /**
   * Values stored in verificationMethod. The default 0 matches neither method until one is set.
   */
  static final int VERIFICATION_METHOD_EMAIL = 1;
  static final int VERIFICATION_METHOD_PHONE = 2;

  public RegisterInfo(){
    this.id = 1;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  @Override
  public String getPrimaryKeyName() {
    return "id";
  }

  public String getGUID() {
    return GUID;
  }

  public void setGUID(String GUID) {
    this.GUID = GUID;
  }

  public int getVerificationMethod() {
    return verificationMethod;
  }

  public void setVerificationMethod(int verificationMethod) {
    this.verificationMethod = verificationMethod;
  }

  public boolean isUnverifiedAccount() {
    return unverifiedAccount;
  }

  public void setUnverifiedAccount(boolean unverifiedAccount) {
    this.unverifiedAccount = unverifiedAccount;
  }

  public boolean isArchivedPhone() {
    return archivedPhone;
  }

  public void setArchivedPhone(boolean archivedPhone) {
    this.archivedPhone = archivedPhone;
  }
}

package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EmailAddress extends RealmObject {


	@SerializedName("__type")
    @Expose(deserialize = false)
    private String type;
	@SerializedName("CreateDate")
    @Expose
    private String createDate;
	@SerializedName("CustomerID")
    @Expose
    private Integer customerID;
	@SerializedName("Email")
    @Expose
    private String email;
	/**
	 * Realm primary key, so each stored address needs a distinct ID.
	 */
	@PrimaryKey
	@SerializedName("ID")
	@Expose
	private Integer iD;
	@SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
	@SerializedName("IsVerified")
    @Expose
    private Boolean isVerified;

	/**
	 * Every new instance starts with the type tag. Realm also needs a public no-argument
	 * constructor.
	 */
	public EmailAddress() {
        type = "EmailAddress:#FenvoTorCustomer";
	}

	/**
	 * 
	 * @return
	 * 		The type
	 */
	public String getType() {
        return type;
	}

	/**
	 * 
	 * @param type
	 * 		The __type
	 */
	public void setType(String type) {
        this.type = type;
	}

	/**
	 *
	 * @return
	 * 		The createDate
	 */
	public String getCreateDate() {
        return createDate;
	}

	/**
	 *
	 * @param createDate
	 * 		The CreateDate
	 */
	public void setCreateDate(String createDate) {
        this.createDate = createDate;
	}

	/**
	 * 
	 * @return
	 * 		The customerID
	 */
	public Integer getCustomerID() {
        return this.customerID;
	}

	/**
	 * 
	 * @param customerID
	 * 		The CustomerID
	 */
	public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
	}

	/**
	 * 
	 * @return
	 * 		The email
	 */
	public String getEmail() {
        return this.email;
	}

	/**
	 * 
	 * @param email
	 * 		The Email
	 */
	public void setEmail(String email) {
        this.email = email;
	}

	/**
	 * 
	 * @return
	 * 		The iD
	 */
	public Integer getID() {
		return this.iD;
	}

	/**
	 * 
	 * @param iD
	 * 		The ID
	 */
	public void setID(Integer iD) {
		this.iD = iD;
	}

	/**
	 * 
	 * @return
	 * 		The isPrimary
	 */
	public Boolean getIsPrimary() {
		return this.isPrimary;
	}

	/**
	 *
	 *  If isPrimary is null or false, returns false.
	 *
	 * @return
	 *  	The isPrimary BOOLEAN
	 */
	public boolean isPrimary() {
		// Unboxing a null Boolean would throw NullPointerException, so null is treated as false.
		return this.isPrimary != null && this.isPrimary;
	}

	/**
	 * 
	 * @param isPrimary
	 * 		The IsPrimary
	 */
	public void setIsPrimary(Boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	/**
	 * 
	 * @return
	 * 		The isVerified
	 */
	public Boolean getIsVerified() {
		return this.isVerified;
	}

	/**
	 * 
	 * @param isVerified
	 * 		The IsVerified
	 */
	public void setIsVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}

}

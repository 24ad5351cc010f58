package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored message tied to the name of the property it concerns.
 */
public class ErrorMessage extends RealmObject {

	/**
	 * Values compared against propertyTypeName to tell a phone message from an email message.
	 */
	public static final String PROPERTY_TYPE_PHONE = "Phone";
	public static final String PROPERTY_TYPE_EMAIL = "EmailAddress";

	@SerializedName("Message")
	@Expose
	private String message;
	@SerializedName("PropertyTypeName")
	@Expose
	private String propertyTypeName;

	/**
	 * 
	 * @return
	 *     The message
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * 
	 * @param message
	 *     The Message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * @return
	 *     The propertyTypeName
	 */
	public String getPropertyTypeName() {
		return this.propertyTypeName;
	}

	/**
	 * 
	 * @param propertyTypeName
	 *     The PropertyTypeName
	 */
	public void setPropertyTypeName(String propertyTypeName) {
		this.propertyTypeName = propertyTypeName;
	}

}

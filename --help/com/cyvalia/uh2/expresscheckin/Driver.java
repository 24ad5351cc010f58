package com.cyvalia.uh2.expresscheckin;

import android.view.View;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_cyvalia_uh2_expresscheckin_DriverRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Driver extends RealmObject implements RealmHelper.RealmHelpable,
		com_cyvalia_uh2_expresscheckin_DriverRealmProxyInterface
{
	@PrimaryKey
	private int id;

	private Integer contactId;
	private String customerGUID;
	private String firstName;
	private String lastName;
	private String dob;
	private String alternatePhoneNum;
	private String driversLicenseNum;
	private String driversLicenseState;
	private String driversLicenseExpDate;
	private boolean nonUSCanadian;

	@Ignore
	private View associatedView;
	@Ignore
	private boolean isEdited = false;

	public Driver()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		isEdited = false;
	}

	public String getFirstName()
	{
		return realmGet$firstName();
	}

	public void setFirstName(String firstName)
	{
		realmSet$firstName(firstName);
		isEdited = true;
	}

	public String getLastName()
	{
		return realmGet$lastName();
	}

	public void setLastName(String lastName)
	{
		realmSet$lastName(lastName);
		isEdited = true;
	}

	public String getDob()
	{
		return realmGet$dob();
	}

	public void setDob(String dob)
	{
		realmSet$dob(dob);
		isEdited = true;
	}

	public String getAlternatePhoneNum()
	{
		return realmGet$alternatePhoneNum();
	}

	public void setAlternatePhoneNum(String phone)
	{
		realmSet$alternatePhoneNum(phone);
		isEdited = true;
	}

	public String getDriversLicenseNum()
	{
		return realmGet$driversLicenseNum();
	}

	public void setDriversLicenseNum(String licenseNum)
	{
		realmSet$driversLicenseNum(licenseNum);
		isEdited = true;
	}

	public String getDriversLicenseState()
	{
		return realmGet$driversLicenseState();
	}

	public void setDriversLicenseState(String state)
	{
		realmSet$driversLicenseState(state);
		isEdited = true;
	}

	public String getDriversLicenseExpDate()
	{
		return realmGet$driversLicenseExpDate();
	}

	public void setDriversLicenseExpDate(String expDate)
	{
		realmSet$driversLicenseExpDate(expDate);
		isEdited = true;
	}

	public boolean isEdited()
	{
		return isEdited;
	}

	public boolean getNonUSCanadian()
	{
		return realmGet$nonUSCanadian();
	}

	public void setNonUSCanadian(boolean nonUSCanadian)
	{
		realmSet$nonUSCanadian(nonUSCanadian);
		isEdited = true;
	}

	public View getAssociatedView()
	{
		return associatedView;
	}

	public void setAssociatedView(View associatedView)
	{
		this.associatedView = associatedView;
	}

	public Integer getContactId()
	{
		return realmGet$contactId();
	}

	public void setContactId(Integer contactId)
	{
		realmSet$contactId(contactId);
	}

	public String getCustomerGUID()
	{
		return realmGet$customerGUID();
	}

	public void setCustomerGUID(String customerGUID)
	{
		realmSet$customerGUID(customerGUID);
	}

	public int getId()
	{
		return realmGet$id();
	}

	public void setId(int id)
	{
		realmSet$id(id);
	}

	@Override
	public String getPrimaryKeyName()
	{
		return "id";
	}

	@Override
	public String realmGet$alternatePhoneNum()
	{
		return alternatePhoneNum;
	}

	@Override
	public Integer realmGet$contactId()
	{
		return contactId;
	}

	@Override
	public String realmGet$customerGUID()
	{
		return customerGUID;
	}

	@Override
	public String realmGet$dob()
	{
		return dob;
	}

	@Override
	public String realmGet$driversLicenseExpDate()
	{
		return driversLicenseExpDate;
	}

	@Override
	public String realmGet$driversLicenseNum()
	{
		return driversLicenseNum;
	}

	@Override
	public String realmGet$driversLicenseState()
	{
		return driversLicenseState;
	}

	@Override
	public String realmGet$firstName()
	{
		return firstName;
	}

	@Override
	public int realmGet$id()
	{
		return id;
	}

	@Override
	public String realmGet$lastName()
	{
		return lastName;
	}

	@Override
	public boolean realmGet$nonUSCanadian()
	{
		return nonUSCanadian;
	}

	@Override
	public void realmSet$alternatePhoneNum(String alternatePhoneNum)
	{
		this.alternatePhoneNum = alternatePhoneNum;
	}

	@Override
	public void realmSet$contactId(Integer contactId)
	{
		this.contactId = contactId;
	}

	@Override
	public void realmSet$customerGUID(String customerGUID)
	{
		this.customerGUID = customerGUID;
	}

	@Override
	public void realmSet$dob(String dob)
	{
		this.dob = dob;
	}

	@Override
	public void realmSet$driversLicenseExpDate(String driversLicenseExpDate)
	{
		this.driversLicenseExpDate = driversLicenseExpDate;
	}

	@Override
	public void realmSet$driversLicenseNum(String driversLicenseNum)
	{
		this.driversLicenseNum = driversLicenseNum;
	}

	@Override
	public void realmSet$driversLicenseState(String driversLicenseState)
	{
		this.driversLicenseState = driversLicenseState;
	}

	@Override
	public void realmSet$firstName(String firstName)
	{
		this.firstName = firstName;
	}

	@Override
	public void realmSet$id(int id)
	{
		this.id = id;
	}

	@Override
	public void realmSet$lastName(String lastName)
	{
		this.lastName = lastName;
	}

	@Override
	public void realmSet$nonUSCanadian(boolean nonUSCanadian)
	{
		this.nonUSCanadian = nonUSCanadian;
	}

}

/*
 * Holds one shared in-memory copy of the app's account, call settings and device details. Account
 * and call settings are persisted to one private SharedPreferences file, and the install ID to a
 * second. Each getter loads its value lazily on first use, and each setter updates the field and
 * commits to storage at once. ad_setContext must be called before any method that reads
 * preferences or the telephony service, because those use the stored context. Device and telephony
 * values are read once and then cached for the life of the object.
 */
package com.gartetra.cicimobile;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

public class gl2goData {
	
	/**
	 * Created once when the class loads. If the constructor throws, the error is only printed and
	 * getInstance returns null.
	 */
	private static gl2goData me;
	
	static {
		try {
			me = new gl2goData(); 
	    } catch(Exception e) {
	    	System.err.println(e);
	    	e.printStackTrace(System.err);
	    }
	}

	public static gl2goData getInstance()
	{
		return me;
	}
	
	/**
	 * The constructor only clears fields and needs no context, so it can run in the static block
	 * before ad_setContext is called.
	 */
	private gl2goData()
	{
		ad_resetValues();
	}

	public void ad_setContext(Context context)
	{
		this.context = context;
	}
	private Context context;

	
	/**
	 * Kept in a separate file from the data preferences, so ad_resetStorage, which clears only
	 * that file, never removes the install ID.
	 */
	private SharedPreferences getInstIDprefs()
	{
		return context.getSharedPreferences("450A63", Context.MODE_PRIVATE);
	}
	private static final String kInstID = "instID";
	private String instID = null;
	
	
	private SharedPreferences getDataPrefs()
	{
		return context.getSharedPreferences("1AF80AB2", Context.MODE_PRIVATE);
	}
	
	
	/**
	 * Sets the persisted fields back to their "not loaded" marker, so the next getter reloads them
	 * from preferences. The install ID, device info, IMEI, SIM and number caches are left as they
	 * are.
	 */
	public void ad_resetValues()
	{
		appVersion = null;
		
		email = null;
		password = null;
		callMethod = callMethods.NONE;
		accessNumber = null;
		PIN = null;
		contactUsURL = null;

		lastNumberDialed = null;
		
		accountIDstatus = accountIDstatuses.UNKNOWN;
		defaultCallBackNumber = null;
		lastCallBackNumber = null;
	}

	/**
	 * Clears memory first and then commits an empty data file, so later getters find nothing and
	 * return null or the enum default.
	 */
	public void ad_resetStorage()
	{
		ad_resetValues();

		getDataPrefs().edit().clear().commit();
	}

	// get functions
	public String ad_getInstID()
	{
		// Checks memory, then preferences, and creates an ID only when neither has one. The stored
		// value then stays the same across launches. Example: a random UUID with its dashes
		// removed gives 32 hex characters.
		if(instID == null)
		{
			instID = getInstIDprefs().getString(kInstID, null);
			if(instID == null)
			{
				instID = java.util.UUID.randomUUID().toString().replace("-", "");
				getInstIDprefs().edit().putString(kInstID, instID).commit();
			}
		}
		return instID;
	}

	
	private String imei = null;
	/**
	 * Builds "deviceId:softwareVersion", using NA for either part when it is null. Example: ID 123
	 * with no version gives "123:NA". Each manager getter is called twice, once to test it and
	 * once to read it.
	 */
	public String ad_getImei()
	{
		if (imei == null)
		{
			TelephonyManager manager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
			if (manager.getDeviceId() == null)
			{
				imei = "NA:";
			}
			else
			{
				imei = manager.getDeviceId() + ":";
			}
			
			if (manager.getDeviceSoftwareVersion() == null)
			{
				imei += "NA";
			}
			else
			{
				imei += manager.getDeviceSoftwareVersion();
			}
		}
		return imei;
	}
	
	
	
	private String origNumber = null;
/**
 * Returns the line number reported by the telephony service, or "NA" when it reports none. The
 * result is cached after the first call.
 */
public String ad_getOrigNumber()
{
	if (origNumber == null)
	{
		TelephonyManager manager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
		if (manager.getLine1Number() == null)
		{
			origNumber = "NA";
		}
		else
		{
			origNumber = manager.getLine1Number();
		}
	}
	return origNumber;
}


private String simId = null;
	/**
	 * Returns the SIM serial number, or "NA" when none is reported. The result is cached after the
	 * first call.
	 */
	public String ad_getSimId()
	{
		if (simId == null)
		{
			TelephonyManager manager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
			if (manager.getSimSerialNumber() == null)
			{
				simId = "NA";
			}
			else
			{
				simId = manager.getSimSerialNumber();
			}
		}
		return simId;
	}
	
	
	private String devInfo = null;
	/**
	 * Builds one comma-joined string of eight fields: model, OS release, network country, operator
	 * code, operator name, network type, phone type and subscriber ID. Any null field is written
	 * as NA.
	 */
	public String ad_getDevInfo()
	{
		if (devInfo == null)
		{
			TelephonyManager manager = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
			devInfo = android.os.Build.MODEL + ",";
			devInfo += android.os.Build.VERSION.RELEASE + ",";
			if (manager.getNetworkCountryIso() == null)
			{
				devInfo += "NA,";
			}
			else
			{
				devInfo += manager.getNetworkCountryIso() + ",";
			}
			if (manager.getNetworkOperator() == null)
			{
				devInfo += "NA,";
			}
			else
			{
				devInfo += manager.getNetworkOperator() + ",";
			}
			if (manager.getNetworkOperatorName() == null)
			{
				devInfo += "NA,";
			}
			else
			{
				devInfo += manager.getNetworkOperatorName() + ",";
			}
			final int networkType = manager.getNetworkType();
            switch (networkType)
            {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            	devInfo += "1xRTT";
            	break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
            	devInfo += "CDMA";
            	break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            	devInfo += "EDGE";
            	break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            	devInfo += "EVDO_0";
            	break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            	devInfo += "EVDO_A";
            	break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            	devInfo += "GPRS";
            	break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            	devInfo += "HSDPA";
            	break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
            	devInfo += "HSPA";
            	break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            	devInfo += "HSUPA";
            	break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
            	devInfo += "IDEN";
            	break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            	devInfo += "UMTS";
            	break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            	devInfo += "Unknown";
            	break;
            // A network type not listed above is written as its number followed by ":NA", for
            // example "17:NA".
            default: 
            	devInfo += "" + networkType + ":NA";
            }
            // Separates the network type from the phone type.
            devInfo += ",";
            final int phoneType = manager.getPhoneType();
            switch (phoneType)
            {
            case TelephonyManager.PHONE_TYPE_CDMA:
            	devInfo += "CDMA";
            	break;
            case TelephonyManager.PHONE_TYPE_GSM:
            	devInfo += "GSM";
            	break;
            case TelephonyManager.PHONE_TYPE_NONE:
            	devInfo += "None";
            	break;
            default:
            	devInfo += "" + phoneType + ":NA";
            	break;
            }
            // The subscriber ID is the last field, so no comma follows it.
            devInfo += ",";
			if (manager.getSubscriberId() == null)
			{
				devInfo += "NA";
			}
			else
			{
				devInfo += manager.getSubscriberId();
			}
		}
		return devInfo;
	}
	
	
	private static final String kContactUsURL = "contactUsURL";
	private String contactUsURL;
	/**
	 * Reads preferences only while the field is null, so a value that was never stored is looked
	 * up again on every call.
	 */
	public String ad_getContactUsURL()
	{
		if (contactUsURL == null)
		{
			contactUsURL = getDataPrefs().getString(kContactUsURL, null);
		}
		return contactUsURL;
	}
	/**
	 * Each setter writes memory first and then commits, so the getter sees the new value even
	 * before it is read back. Passing null removes the key from storage.
	 */
	public void ad_setContactUsURL(String _contactUsURL)
	{
		this.contactUsURL = _contactUsURL;
		getDataPrefs().edit().putString(kContactUsURL, this.contactUsURL).commit();
	}
	

	
	private String appVersion;
	/**
	 * Reads the package's versionName. On failure it stays null, so the next call tries again.
	 */
	public String ad_getAppVersion()
	{
		if (appVersion == null)
		{
			try {
				PackageInfo appInfo = context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
				appVersion = appInfo.versionName;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return appVersion;
	}

	
	/**
	 * Email, password and PIN use the keys param0, param1 and param2.
	 */
	private static final String kEmail = "param0";
	private String email;
	public String ad_getEmail()
	{
		if (email == null)
		{
			email = getDataPrefs().getString(kEmail, null);
		}
		return email;
	}
	public void ad_setEmail(String _email)
	{
		this.email = _email;
		getDataPrefs().edit().putString(kEmail, this.email).commit();
	}
	

	private static final String kPassword = "param1";
	private String password;
	public String ad_getPassword()
	{
		if (password == null)
		{
			password = getDataPrefs().getString(kPassword, null);
		}
		return password;
	}
	public void ad_setPassword(String _password)
	{
		this.password = _password;
		getDataPrefs().edit().putString(kPassword, this.password).commit();
	}
	
	
	public enum callMethods { NONE, CALL_BACK, DIRECT_DIAL }
	private static final String kCallMethod = "callMethod";
	private callMethods callMethod;
	/**
	 * NONE is also the "not loaded" marker. A stored NONE, or no stored value, makes every call
	 * read preferences again. valueOf throws if the stored text is not a constant name.
	 */
	public callMethods ad_getCallMethod()
	{
		if (callMethod == callMethods.NONE)
		{
			callMethod = callMethods.valueOf(getDataPrefs().getString(kCallMethod, callMethods.NONE.name()));
		}
		return callMethod;
	}
	/**
	 * Stores the enum's name, which the getter turns back into a constant with valueOf. A null
	 * argument throws when name() is called.
	 */
	public void ad_setCallMethod(callMethods _callMethod)
	{
		this.callMethod = _callMethod;
		getDataPrefs().edit().putString(kCallMethod, this.callMethod.name()).commit();
	}

	
	private static final String kAccessNumber = "accessNumber";
	private String accessNumber;
	public String ad_getAccessNumber()
	{
		if (accessNumber == null)
		{
			accessNumber = getDataPrefs().getString(kAccessNumber, null);
		}
		return accessNumber;
	}
	public void ad_setAccessNumber(String _accessNumber)
	{
		this.accessNumber = _accessNumber;
		getDataPrefs().edit().putString(kAccessNumber, this.accessNumber).commit();
	}
	
	
	private static final String kPIN = "param2";
	private String PIN;
	public String ad_getPIN()
	{
		if (PIN == null)
		{
			PIN = getDataPrefs().getString(kPIN, null);
		}
		return PIN;
	}
	public void ad_setPIN(String _PIN)
	{
		this.PIN = _PIN;
		getDataPrefs().edit().putString(kPIN, this.PIN).commit();
	}
	
	
	private static final String kLastNumberDialed = "lastNumberDialed";
	private String lastNumberDialed;
	public String ad_getLastNumberDialed()
	{
		if (lastNumberDialed == null)
		{
			lastNumberDialed =  getDataPrefs().getString(kLastNumberDialed, null);
		}
		return lastNumberDialed;
	}
	public void ad_setLastNumberDialed(String _lastNumberDialed)
	{
		this.lastNumberDialed = _lastNumberDialed;
		getDataPrefs().edit().putString(kLastNumberDialed, this.lastNumberDialed).commit();
	}
	
	private static final String kDefaultCallBackNumber = "defaultCallBackNumber";
	private String defaultCallBackNumber;
	/**
	 * Same lazy load as the other string getters. The default and last call-back numbers are
	 * stored under separate keys.
	 */
	public String ad_getDefaultCallBackNumber()
	{
		if (defaultCallBackNumber == null)
		{
			defaultCallBackNumber =  getDataPrefs().getString(kDefaultCallBackNumber, null);
		}
		return defaultCallBackNumber;
	}
	public void ad_setDefaultCallBackNumber(String _defaultCallBackNumber)
	{
		this.defaultCallBackNumber = _defaultCallBackNumber;
		getDataPrefs().edit().putString(kDefaultCallBackNumber, this.defaultCallBackNumber).commit();
	}
	
	private static final String kLastCallBackNumber = "lastCallBackNumber";
	private String lastCallBackNumber;
	public String ad_getLastCallBackNumber()
	{
		if (lastCallBackNumber == null)
		{
			lastCallBackNumber =  getDataPrefs().getString(kLastCallBackNumber, null);
		}
		return lastCallBackNumber;
	}
	public void ad_setLastCallBackNumber(String _lastCallBackNumber)
	{
		this.lastCallBackNumber = _lastCallBackNumber;
		getDataPrefs().edit().putString(kLastCallBackNumber, this.lastCallBackNumber).commit();
	}
	
	
	
	public enum accountIDstatuses { UNKNOWN, SUCCESSFULLY_SAVED, SAVE_FAILED }
	private static final String kAccountIDstatus = "accountIDstatus";
	private accountIDstatuses accountIDstatus;
	/**
	 * UNKNOWN works like NONE above: it both marks "not loaded" and is the fallback when no status
	 * has been saved, so an unsaved status is reread on every call.
	 */
	public accountIDstatuses ad_getAccountIDstatus()
	{
		if (accountIDstatus == accountIDstatuses.UNKNOWN)
		{
			accountIDstatus = accountIDstatuses.valueOf(getDataPrefs().getString(kAccountIDstatus, accountIDstatuses.UNKNOWN.name()));
		}
		return accountIDstatus;
	}
	/**
	 * Saving a status writes it both to memory and to the data file. ad_resetStorage clears it
	 * back to UNKNOWN.
	 */
	public void ad_setAccountIDstatus(accountIDstatuses _accountIDstatus)
	{
		this.accountIDstatus = _accountIDstatus;
		getDataPrefs().edit().putString(kAccountIDstatus, this.accountIDstatus.name()).commit();
	}
	
	
	
}

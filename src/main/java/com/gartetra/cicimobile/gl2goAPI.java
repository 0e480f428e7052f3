/*
 * Client for the service's request gateway: each public operation sends one form-encoded HTTP POST
 * through postAPIreq and leaves the outcome in resultCode, message and the optional answer fields
 * read by the getters. The request is a pipe-separated line of key, request ID, type code, app and
 * device details from gl2goData and the operation's arguments, sent Base64-encoded. The answer is
 * Base64 too and splits on '|' into response ID, result code, message and, on success, PIN, access
 * number and default call-back number. Every request starts with resetData, so an instance reports
 * only its latest request. registerAcc also stores the login and answer fields in gl2goData, where
 * the other operations read their credentials. Calls block on the network, so they must run off
 * the main thread.
 */
package com.gartetra.cicimobile;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Base64;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

public final class gl2goAPI
{
	/**
	 * Sent in the client field of every request, after the app version.
	 */
	private final static String reqVersion="req_v2_3_4";
	
	/**
	 * 0 means success and a positive value a server error; -1 means no answer or an unreadable
	 * code.
	 */
	private  int resultCode;
	private String message;
	private  String respID;
	private Context context;
	private gl2goData dataObj;
	
	private String PIN;
	private String accessNumber;
	private String defaultCallBackNumber;

	
	public gl2goAPI(Context context)
	{
		this.context=context;
		dataObj=gl2goData.getInstance();
	}
	
	public int getResultCode()
	{
		return resultCode;
	}
	
	public String  getMessage()
	{
		return message;
	}

	
	/**
	 * On success saves the credentials and answer fields, sets call-back as the method and marks
	 * the account saved; any failure marks it SAVE_FAILED, which dialActivity treats as not
	 * registered.
	 */
	public void registerAcc(String Email, String Password)
	{
		postAPIreq(typeRequestID,Email,Password,"","","");
		if (resultCode==0)
		{
			dataObj.ad_setEmail(Email);
			dataObj.ad_setPassword(Password);
			// "NA" means the account has no PIN
			if (!PIN.contentEquals("NA"))
			{
				dataObj.ad_setPIN(PIN);
				dataObj.ad_setAccessNumber(accessNumber);
			}
			else
			{
				dataObj.ad_setPIN("");
				dataObj.ad_setAccessNumber("");
			}
			dataObj.ad_setCallMethod(gl2goData.callMethods.CALL_BACK);
			dataObj.ad_setDefaultCallBackNumber(defaultCallBackNumber);
			dataObj.ad_setAccountIDstatus(gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED);
		}
		else
			dataObj.ad_setAccountIDstatus(gl2goData.accountIDstatuses.SAVE_FAILED);
	}

	/**
	 * Empty strings rather than null, so callers can read lengths after any outcome.
	 */
	private void resetData()
	{
		respID="";
		resultCode=-1;
		message="";
		PIN="";
		accessNumber="";
		defaultCallBackNumber="";
	}
	
	public String getRespID()
	{
		return respID;
	}
	public String getPIN()
	{
		return PIN;
	}

	public String getAccessNumber()
	{
		return accessNumber;
	}
	
	public String getDefaultCallBackNumber()
	{
		return defaultCallBackNumber;
	}

	  /**
	   * The install ID, a colon and a 12-digit timestamp to the second, so two requests within the
	   * same second share an ID.
	   */
	  private String getReqID(){
          // "kk" is the hour of the day, 00 to 23, in this class on every Android version.
          return dataObj.ad_getInstID() + ":" + DateFormat.format("yyMMddkkmmss", Calendar.getInstance());
  }
  
	   private String getReqURL()
	   {
		   // The system property gl2go.reqURL, when set, points the app at another gateway.
		   return System.getProperty("gl2go.reqURL", "https://voice-gateway.example/mobileHandler/req_v2_3_4.ashx");
		   
	   }
	   
	   
	   	/**
	   	 * Type codes placed third in the request line; they differ from dialActivity's process
	   	 * types.
	   	 */
	   	private static final int typeRequestID=0;
	   	private static final int typeCallBack=1;
	   	private static final int typeDirectDial=2;
	   	private static final int typeCheckBalance=3;
	   	private static final int typePrepaidRecharge=4;
	   	
	   	
	   	
	private void postAPIreq(int typeCode,String Email,String Password,  String  MobilePhone,String  mcc, String CallBackNumber) 
	{


		//clean values
		resetData();
		
        URL DataUrl;
        HttpURLConnection urlConnection = null;

        boolean success=false;
        String msg="";
        String restring = "";

        // up to two attempts until the server answers
        for (int i = 0; i < 2 && !success; i++) {
	    try {
	                	// Rebuilt on each attempt, so a retry gets a fresh request ID; the fourth
	                	// field after the device details carries the destination or, for recharge,
	                	// the auth code.
	                	msg ="<API_KEY>|"+getReqID()+"|"+typeCode+"|aCiCiMobile_v"+
	                	dataObj.ad_getAppVersion()+","+reqVersion+"|"+ dataObj.ad_getSimId()+"|"+dataObj.ad_getImei()+"|"+dataObj.ad_getDevInfo()+"|"+dataObj.ad_getOrigNumber()+"|"+
	                	MobilePhone+"|"+Email+"|"+Password+"|"+mcc+"|"+CallBackNumber+"|";
	
	                DataUrl = new URL(getReqURL());
	                urlConnection = (HttpURLConnection) DataUrl.openConnection();
	                String parms="GL2GoReqData=";
	                // Base64 first, then URL encoding, because Base64.DEFAULT output may contain
	                // '+', '/', '=' and line breaks that would corrupt the form value.
	                parms+=URLEncoder.encode(Base64.encodeToString(msg.getBytes(), Base64.DEFAULT), "UTF-8");    	 
	                byte[] byteParms=parms.getBytes();
	                 urlConnection.setDoOutput(true);
	 	            urlConnection.setRequestMethod("POST");
	 	            urlConnection.setUseCaches (false);	 
		            // Fixed-length mode sends the body with a Content-Length header instead of
		            // buffering it.
		            urlConnection.setFixedLengthStreamingMode(byteParms.length);
		            urlConnection.setRequestProperty("Content-Type"  , "application/x-www-form-urlencoded");
		            OutputStream os = urlConnection.getOutputStream();
		            os.write(byteParms);
		            os.close();
		            
	                // Any status other than 200 leaves success false, so the loop tries once more.
	                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) 
	                {
	               	 InputStreamReader is = new InputStreamReader(urlConnection.getInputStream(),"UTF-8");
		                     StringBuilder sb=new StringBuilder();
		                     char[] buf=new char[500];
		                     for(;;)
		                     {
		                  	   int rsz = is.read(buf);
		                  	   if (rsz<0)
		                  		   break;
		                  	   sb.append(buf, 0, rsz);
		                     }
		                     is.close();
		                     restring= new String(Base64.decode(sb.toString(), Base64.DEFAULT));
		                     success=true;
	                }
                 
                
	            urlConnection.disconnect();
	        
	    } catch (Exception e) {
	                 System.err.println(e); 
	                 // A failed attempt releases its connection too.
	                 if (urlConnection != null) urlConnection.disconnect();
	    }
        }
	   
	    //based on restring determine what to enter into Message that is the result message too.
		if (success)
		{
			// Limit -1 keeps trailing empty fields, e.g. id|0|ok|| gives id, 0, ok and two empty
			// strings.
			String[] strParts=restring.split("[|]",-1);
			
			respID= strParts[0];

	        try
			{
				// An unreadable code leaves resultCode at -1 from resetData.
				resultCode=Integer.parseInt(strParts[1]);
			}
			catch (Exception ex)
			{
			}
			// Code 0 reads the message and optional fields; a positive code shows the server's
			// message when it is not empty; anything else gets the generic request-failed text.
			switch(resultCode)
			{
				case 0:
					 message=strParts[2];
					 // An answer may end before any of these fields; a missing one stays "".
					 if (strParts.length>3)
						 PIN=strParts[3];
					 if (strParts.length>4)
						 accessNumber=strParts[4];
					 if (strParts.length>5)
						 defaultCallBackNumber=strParts[5];
					 break;
				default:
					if (resultCode>0 && strParts[2].length()>0)
						message=strParts[2];
					else
						message=context.getString(R.string.resReqFailed);
					break;
			 }    		 
		}
		else message =context.getString(R.string.resOperFailed);
			

	}
	
	
	/**
	 * The operations send the stored email and password; all but callBack leave the mcc and
	 * call-back fields empty.
	 */
	public void callBack(String destination, String mcc, String callMeBackAt)
	{
		postAPIreq(typeCallBack,dataObj.ad_getEmail(),dataObj.ad_getPassword(),destination,mcc,callMeBackAt);		
	}
	
	public void directCall(String destination)
	{
		postAPIreq(typeDirectDial,dataObj.ad_getEmail(),dataObj.ad_getPassword(),destination,"","");
	}
	
	public void balanceCheck()
	{
		postAPIreq(typeCheckBalance,dataObj.ad_getEmail(),dataObj.ad_getPassword(),"","","");
	}
	
	public void recharge(String authCode)
	{
		postAPIreq(typePrepaidRecharge,dataObj.ad_getEmail(),dataObj.ad_getPassword(),authCode,"","");
	}
}

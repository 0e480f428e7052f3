/*
 * Main dialing screen: it sends the user to account setup until an account is saved, then lets
 * them place a call through the service by call-back or direct dial, check the balance or submit a
 * prepaid recharge code. Each server request runs on a ProgressThread while a progress dialog
 * blocks the screen. The thread calls gl2goAPI, packs the process type, result code and message
 * into a Bundle and posts it to the static handler. The handler reaches the live screen through
 * dialActivityObj, set in onCreate, and either starts the phone call or shows the result with
 * showAlert, which reads the dialogMessage and dialogButtonCaption fields set just before it. The
 * call method and last call-back number live in the shared gl2goData singleton, so they persist
 * across screens.
 */
package com.gartetra.cicimobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class dialActivity extends Activity {

	/**
	 * Request codes for the contact picker; onActivityResult stores whichever came back so
	 * setPhoneNumber knows which field to fill.
	 */
	private final static int DESTINATION_CONTACT_REQUEST=1;
	private final static int CALLBACK_CONTACT_REQUEST=2;

	
	/**
	 * Request code for the account setup screen, distinct from the two contact codes so
	 * onActivityResult can tell the results apart.
	 */
	private final static int ACC_ID_REQUEST = 0;
	
	private gl2goData dataObj;
	/**
	 * When true, the alert button in showAlert also finishes this screen; onStart resets it to
	 * false.
	 */
	private boolean closeActivity;
	/**
	 * Text and button caption for the next showAlert; an empty caption gives an alert with no
	 * button that closes itself after five seconds.
	 */
	private String dialogMessage; 
	private String dialogButtonCaption;
	private  ProgressDialog progDialog;
	private ProgressThread  progThread ;
	
	/**
	 * Process types handed to ProgressThread to choose the gl2goAPI call, then echoed back in the
	 * message so the handler knows which request finished.
	 */
	private final static int CALL_BACK_TYPE=3;
	private final static int DIRECT_CALL_TYPE=4;
	private final static int CHECK_BALANCE_TYPE=5;
	private final static int RECHARGE_TYPE=6;
	
	/**
	 * doCall rejects a destination shorter than 10 characters; in call-back mode a shorter
	 * call-back number is cleared, so the request goes with an empty one.
	 */
	private final static int MIN_PHONENUM_LEN=10;
	/**
	 * Prepaid authorization codes need at least 11 digits; a shorter code gets an error alert and
	 * no request.
	 */
	private final static int MIN_AUTHNUM_LEN=11;
	
	/**
	 * Request code of the latest contact pick, saved by onActivityResult and read by
	 * setPhoneNumber, possibly from a dialog click after onActivityResult has returned.
	 */
	private int onActivityRequestCode;
	
	/**
	 * Set to the newest instance in onCreate so the static handler can reach the screen; onCreate
	 * must run before any worker is started.
	 */
	private static dialActivity dialActivityObj;
	
	
	/**
	 * Closes an alert after five seconds; showAlert uses it only for alerts without a button,
	 * which setCancelable(false) would otherwise leave on screen.
	 */
	private class  autoCloseDialogThread extends Thread
	{
		public  Dialog dialog;
		
		
		//5 seconds timer
		public  void run()
		{
			try
			{
				// An interrupt ends the wait early and the dialog is still dismissed.
				Thread.sleep(5000);
			}
			catch(Exception ex)
			{
				
			}
			dialog.dismiss();
			
		}
		
	}
	
	
	// Define the Handler that receives messages from the worker thread and shows the result
	static final Handler handler = new Handler() 
	{
		// Result code 0 means success: a direct call dials the returned number, a call-back leaves
		// the caption empty so the alert closes itself, and other successes get an OK button; any
		// failure gets a go-back button.
		public void handleMessage(Message msg) 
        {
			 
			dialActivityObj.dialogMessage=msg.getData().getString("message");
			
			if (msg.getData().getInt("resultCode")==0)
			{	 
				
				switch(msg.getData().getInt("processType"))
				{
					case DIRECT_CALL_TYPE:
					{
						// Uri.encode escapes characters such as '#' so the access number and PIN
						// reach the dialer intact; ACTION_CALL dials at once and needs the
						// CALL_PHONE permission.
						Uri number = Uri.parse(String.format("tel:%s",
                                Uri.encode((msg.getData().getString("directDialNumber")))));
						Intent doCall = new Intent(Intent.ACTION_CALL, number);
						dialActivityObj.startActivity(doCall);
						break;							
					}
					case CALL_BACK_TYPE:
					{
						dialActivityObj.dialogButtonCaption="";
						break;
					}
					
					default:	dialActivityObj.dialogButtonCaption=dialActivityObj.getString(android.R.string.ok);	
				}

			}
			else
			{	
				dialActivityObj.dialogButtonCaption = dialActivityObj.getString(  R.string.resGoBack);
			}
			
			// An empty message shows no alert, so a direct call without a message just brings up
			// the dialer.
			if (dialActivityObj.dialogMessage.length()>0)
				dialActivityObj.showAlert();
				
        }
	};
	
	/**
	 * Worker for one server request; the caller fills the ptp_ fields and shows progDialog before
	 * start(), and the thread dismisses it before posting the result to handler.
	 */
	private class ProgressThread  extends Thread
	{
		public String ptp_destinationNumber;
		public String ptp_authNumber;
		public int ptp_processType;
		public Context ptp_context;
		
		public void run ()
		{
			Message msg = handler.obtainMessage();
			Bundle b= new Bundle();
			// A fresh gl2goAPI per run, so its result fields belong to this request only.
			gl2goAPI obj= new gl2goAPI(ptp_context);
			
			switch(ptp_processType)
			{
				case CALL_BACK_TYPE:
					 // The call-back number is read from the field when the thread runs, after
					 // doCall may have cleared it; the mcc goes as an empty string.
					 obj.callBack(ptp_destinationNumber,"", ((EditText)dialActivity.this.findViewById(R.id.etCallMeBackAtPhone)).getText().toString());
					 break;
				case DIRECT_CALL_TYPE:
					 obj.directCall(ptp_destinationNumber); 
					 // The number to dial is the access number followed by the PIN, e.g. access
					 // 18005550100 and PIN 4321 give 180055501004321; after a failure both are
					 // empty and the handler does not dial.
					 b.putString("directDialNumber", obj.getAccessNumber()+obj.getPIN());
					break;
				case CHECK_BALANCE_TYPE:
					 obj.balanceCheck();
					 break;
				case RECHARGE_TYPE:
					obj.recharge(ptp_authNumber);
					
			}	
			// processType is always stored so the handler can pick its action; resultCode is -1
			// when no answer could be read.
			b.putInt("processType",ptp_processType);
			b.putInt("resultCode", obj.getResultCode());
			b.putString("message", obj.getMessage());
			msg.setData(b);
			// Dismissed before the message is sent so the result alert does not appear under the
			// progress dialog.
			progDialog.dismiss();
			handler.sendMessage(msg);
		}
	}
		

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataObj=gl2goData.getInstance();	
		// Each new instance, for example after rotation, replaces the reference, so results from a
		// running worker go to the current screen.
		dialActivityObj=this;
		
		setContentView(R.layout.activity_dial);

	
	}

	/**
	 * A progress dialog still showing goes with its screen, for instance on rotation. The
	 * worker's later dismiss is then a no-op instead of a crash on a window that is gone.
	 */
	@Override
	public void onDestroy()
	{
		if (progDialog != null)
			progDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_dial, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)

	{
		
		// The reset call-back item applies only in call-back mode; this runs before the menu
		// shows, so it follows the current call method.
		boolean isCallBack=dataObj.ad_getCallMethod()==gl2goData.callMethods.CALL_BACK;
		menu.findItem(R.id.dialMenu_resetCallBack).setVisible(isCallBack);
		return true;

	}
		
	@Override
	public void onStart() 
	{
		super.onStart();
		dataObj.ad_setContext(this);
		
		setTitle(getString(R.string.app_name)+" v"+ dataObj.ad_getAppVersion() );
		// Reset on every start so a message left from an earlier visit is not shown again.
		closeActivity=false;	
		dialogMessage="";
		dialogButtonCaption="";
		
		// Until an account is saved, the fields are cleared and account setup opens;
		// onActivityResult closes this screen if setup ends without a saved account.
		if( dataObj.ad_getAccountIDstatus()!=gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED)
		{
			((EditText)this.findViewById(R.id.etDestNumber)).setText("");
			((EditText)(this.findViewById(R.id.etCallMeBackAtPhone))).setText("");
			//now call AccIDActivity
			Intent accIdintent =new Intent(this, com.gartetra.cicimobile.accIdActivity.class);
			// we are expecting a result in this request
	        startActivityForResult(accIdintent,ACC_ID_REQUEST);			
		}
		else
		{	
			RadioGroup rg = findViewById(R.id.rgCallMethod);
			TextView tv= findViewById(R.id.tvCallMethod);
			// Cleared first so that with a method other than CALL_BACK or DIRECT_DIAL no button
			// stays checked from before.
			rg.clearCheck();
			
			// show the call method choice only when a PIN and a call method are available
			if( ( dataObj.ad_getPIN()).length()>0 && dataObj.ad_getCallMethod() !=gl2goData.callMethods.NONE )
			{
				tv.setVisibility(View.VISIBLE);
				rg.setVisibility(View.VISIBLE);
				switch( dataObj.ad_getCallMethod())
				{
					case CALL_BACK:
						rg.check(R.id.radio_callBack);
						break;   
					case DIRECT_DIAL:
						rg.check(R.id.radio_directDial);
						break;
				}
			}
			else
			{
				tv.setVisibility(View.GONE);
				rg.setVisibility(View.GONE);
			}
		
			setCallMeBackAt_visibility();
			
			// dial a number handed over by a tel: intent once the user confirms it
			Intent intent = getIntent();	
			Uri data = intent.getData();			
			if ((data!=null) && ("tel".equals(data.getScheme())))
			{
				// Uri.decode turns escapes back into characters, e.g. tel:555%20123 becomes 555
				// 123.
				String telNumber = Uri.decode(data.toString()).replace("tel:", "");
				((EditText)findViewById(R.id.etDestNumber)).setText(telNumber);
				// Clearing the data keeps a later onStart, such as after returning from the
				// dialer, from asking about the same number again.
				intent.setData(null);
				confirmTelCall(telNumber);
			}
						
		} 

	}
	
	/**
	 * Cancel only closes the dialog and leaves the number in the destination field.
	 */
	private void confirmTelCall(String telNumber)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(telNumber);
		builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					doCall();
				}
			});
		builder.setNegativeButton(getString(android.R.string.cancel), null);
		builder.show();
	}
	
	private void setCallMeBackAt_visibility()
	{
		TextView tv = this.findViewById(R.id.tvCallMeBackAt);
		EditText et =this.findViewById(R.id.etCallMeBackAtPhone);
		Button but=this.findViewById(R.id.btCallMeBackAtContacts);
		
		if(dataObj.ad_getCallMethod() ==gl2goData.callMethods.CALL_BACK)
		{
			// The default number appears only as a hint, so the field text, which is what the
			// request sends, stays empty unless a last number was saved.
			et.setHint(dataObj.ad_getDefaultCallBackNumber());
			if(dataObj.ad_getLastCallBackNumber()!= null  && dataObj.ad_getLastCallBackNumber().length()>0)
				et.setText(dataObj.ad_getLastCallBackNumber());
			tv.setVisibility(View.VISIBLE);
			et.setVisibility(View.VISIBLE);
			but.setVisibility(View.VISIBLE);
		}
		else
		{
			tv.setVisibility(View.GONE);
			et.setVisibility(View.GONE);
			but.setVisibility(View.GONE);
		}

	}
	
    /**
     * Click handler for the two call method buttons; saves the chosen method, then shows or hides
     * the call-back row to match.
     */
    public void onRadioButtonClicked(View view) 
    {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) 
        {
            case R.id.radio_callBack:
                if (checked)
                    dataObj.ad_setCallMethod(gl2goData.callMethods.CALL_BACK);
                break;
            case R.id.radio_directDial:
                    if (checked)
                        dataObj.ad_setCallMethod(gl2goData.callMethods.DIRECT_DIAL);	
                    break;
        }
        // Runs even when a button was unchecked, so the call-back row always matches the stored
        // method.
        setCallMeBackAt_visibility();
    }	
	
	/**
	 * Reuses ACC_ID_REQUEST, so leaving setup without a saved account closes this screen, while
	 * with a saved account it just returns here.
	 */
	public void btAccIDpressed (View view)
	{
		//now call AccIDActivity
		Intent accIdintent =new Intent(this, com.gartetra.cicimobile.accIdActivity.class);
        startActivityForResult(accIdintent,ACC_ID_REQUEST);	
	}
	
	public void btCheckBalancePressed (View view)
	{
			// Indeterminate and not cancelable, so the screen stays blocked until the worker
			// dismisses it.
			progDialog = ProgressDialog.show(this,	"", getString(R.string.resDiagWait), true,false);
			progThread = new ProgressThread();
			progThread.ptp_context=this;
			progThread.ptp_processType =CHECK_BALANCE_TYPE;
			progThread.start();
	}

	
	
	
	public void btPrepaidRechargePressed(View v)
	{
		// build the prepaid recharge dialog
	     AlertDialog.Builder builder = new AlertDialog.Builder(this);
	     builder.setTitle(R.string.resPrepaidRechTitle);
	     builder.setMessage(R.string.resPrepaidRechMessage);
	     // Not cancelable, so only the two buttons close it.
	     builder.setCancelable(false);
	     // Set an EditText view to get user input
	     final EditText input = new EditText(this);
	     input.setInputType(InputType.TYPE_CLASS_NUMBER);
	     builder.setView(input);
	     builder.setPositiveButton(getString(R.string.resSubmitRecharge), new DialogInterface.OnClickListener() 
	         {
	                 public void onClick(DialogInterface dialog, int whichButton) 
	                 {
	                 	// A 10-digit code fails the length check and shows an error; 11 or more
	                 	// digits start the recharge request.
	                 	String authCode= input.getText().toString();
	                 	
	                 	if( authCode.length() < MIN_AUTHNUM_LEN )
	                 	{
							dialogMessage = getString(R.string.resInvalidAuthNumber);
							dialogButtonCaption =getString(R.string.resGoBack);
							showAlert();	  										
	                 	}
	                 	else
	                 	{
		                	// dialActivityObj is the current screen, which the worker and handler
		                	// also use.
		                	progDialog = ProgressDialog.show(dialActivityObj,	"", getString(R.string.resDiagWait), true,false);
		 		            progThread = new ProgressThread();
		 		            progThread.ptp_context=dialActivityObj;
		 		            progThread.ptp_processType=RECHARGE_TYPE;
		 		            progThread.ptp_authNumber =authCode;
		 		            progThread.start();
	                 	}
	                 }

	         });

	        // Cancel does nothing beyond the dismiss every button press causes.
	        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() 
	        	{
	                 public void onClick(DialogInterface dialog, int whichButton) 
	                 {
	                 }
	         });
	        builder.show();
	    
	}
	
	
	public void btCallPressed(View view) 
	{
		doCall();
	}
	
	

	/**
	 * Validates the input and starts the worker for call-back or direct dial; both the call button
	 * and the tel: confirmation lead here.
	 */
	private void doCall()
	{
		int processType=-1;
		String Dest="";
		String callMeBackAt="";
		gl2goData.callMethods callMethod=dataObj.ad_getCallMethod();
		
		Dest=((EditText)findViewById(R.id.etDestNumber)).getText().toString();		
		// Needs at least MIN_PHONENUM_LEN characters and call method CALL_BACK or DIRECT_DIAL; a
		// 9-character destination, or method NONE, gives the invalid-destination alert.
		boolean validCall = Dest.length()>=MIN_PHONENUM_LEN
				&& (callMethod==gl2goData.callMethods.CALL_BACK || callMethod==gl2goData.callMethods.DIRECT_DIAL);
		
		// the call-back number must differ from the destination
		if (validCall && callMethod==gl2goData.callMethods.CALL_BACK)
		{
			callMeBackAt=((EditText)findViewById(R.id.etCallMeBackAtPhone)).getText().toString();
			// Exact text match, so 0123456789 and 012-345-6789 count as different numbers.
			if (callMeBackAt.compareTo(Dest)==0)
				validCall=false;
		}
		
		if (validCall)
		{		
			// Shown only after validation, so an invalid call never flashes a progress dialog.
			progDialog = ProgressDialog.show(this,	"", getString(R.string.resDiagWait), true,false);
			//set callback at in case of callback choice
			
			switch(callMethod)
			{
				case CALL_BACK:
				{
					// A short call-back number, e.g. 7 digits, is cleared from the field, so both
					// the saved last number and the number the worker reads become empty.
					if (callMeBackAt.length() < MIN_PHONENUM_LEN)
						((EditText)findViewById(R.id.etCallMeBackAtPhone)).setText("");
					
					 // Saved before the request is sent, whatever its outcome.
					 dataObj.ad_setLastCallBackNumber(((EditText)findViewById(R.id.etCallMeBackAtPhone)).getText().toString());
					 processType=CALL_BACK_TYPE; 
					break;
				}
			case DIRECT_DIAL:
					 processType=DIRECT_CALL_TYPE;
				break;
			default:
				break;
			}
			
			progThread = new ProgressThread();
			progThread.ptp_destinationNumber=Dest; 
			progThread.ptp_context=this;
			progThread.ptp_processType =processType;
			progThread.start();
		}
		else
		{
			dialogMessage =  getString(R.string.resInvalidDestinationNumber);
			dialogButtonCaption = getString(  R.string.resGoBack);
			showAlert();
		}
	}
	
	
	
	/**
	 * Builds a non-cancelable alert from dialogMessage and dialogButtonCaption; callers must set
	 * both first.
	 */
	private void showAlert()
	{
		
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(dialogMessage)
					.setCancelable(false);
			
			boolean autoCloseDialog = false;
			
			if (dialogButtonCaption.length() > 0)
				builder.setNeutralButton(dialogButtonCaption, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id)
						{
							dialog.dismiss();
							if (closeActivity)
								dialActivity.this.finish();
						}
					});
			else
				autoCloseDialog = true;
				
			
			 AlertDialog alert = builder.create();
			 alert.setOwnerActivity(this);
			 alert.show();
			 
			 
			 // create thread to auto close in 5 seconds
			 if (autoCloseDialog)
			 {
				 autoCloseDialogThread autoClose =new autoCloseDialogThread();
				 autoClose.dialog=alert;
				 autoClose.start();				 
			 }
			 
		}
		
	
	}
	
	/**
	 * Shared by both contact buttons; the request code picked by the pressed button decides which
	 * field receives the number.
	 */
	public void btContactsPressed(View view)
	{	
		
		
		int id = view.getId();
		int requestType = -1;

		
		switch(id)
		{
			case R.id.btDestinationContacts:
				requestType= DESTINATION_CONTACT_REQUEST;
				break;
			case R.id.btCallMeBackAtContacts:
				requestType=CALLBACK_CONTACT_REQUEST;
				break;
		}
		
		// Any other button would send request code -1, and a negative code means no result is
		// delivered.
		startActivityForResult(
                 new Intent(Intent.ACTION_PICK,
                 ContactsContract.Contacts.CONTENT_URI),requestType);
	}
	
	private void setPhoneNumber(String PhoneNumber)
	{
		switch(onActivityRequestCode)
		{
			case DESTINATION_CONTACT_REQUEST:
				((EditText)findViewById(R.id.etDestNumber)).setText(PhoneNumber);
				break;
			case CALLBACK_CONTACT_REQUEST:
				((EditText)findViewById(R.id.etCallMeBackAtPhone)).setText(PhoneNumber);
				break;
			default:
		
		}
		
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		switch(requestCode)
		{
			case ACC_ID_REQUEST:
				//the account was not registered, nothing left to do here
				if (resultCode!=Activity.RESULT_OK && dataObj.ad_getAccountIDstatus()!= gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED) 
					finish();			
				break;
			case DESTINATION_CONTACT_REQUEST:		
			case CALLBACK_CONTACT_REQUEST:
         
				// Kept in a field because the phone choice dialog calls setPhoneNumber after this
				// method returns.
				onActivityRequestCode = requestCode;
                
                if (resultCode == RESULT_OK) {
                       Cursor cursor =null;
                       String  phoneNo ="";
                       List<String> clist = new ArrayList<String>();
	                     
                       try {
                               // The picked contact's URI ends in its contact ID, which selects
                               // every phone row of that contact.
                               Uri uri = data.getData();
                               String contactID = uri.getLastPathSegment();
       
                               cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                                                     null,
                                         ContactsContract.CommonDataKinds.Phone.CONTACT_ID+"=?",
                                         new String[] {contactID},
                                         null);
       
                               int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
       
                               // Each row's number is added to clist; phoneNo ends up holding the
                               // last one.
                               if(cursor.moveToFirst()) {
                                       while(cursor.isAfterLast()==false) {
                                          phoneNo = cursor.getString(phoneIdx);
                                          clist.add(phoneNo);
                                     
                                               cursor.moveToNext();
                                       }
                               }
                       } 
                       catch(Exception e) {
                       } 
                       finally 
                       {
                    	   // The choice list is built in finally, so it runs even when the query
                    	   // failed; clist then holds whatever was read before the failure.
                    	   if(cursor != null)
                    		   cursor.close();
		
                              final CharSequence[] items = clist.toArray(new String[clist.size()]);
                              AlertDialog.Builder builder = new AlertDialog.Builder(this);
                              builder.setTitle(R.string.resSelectPhone);
                              builder.setItems(items, new DialogInterface.OnClickListener() 
                              {
                                public void onClick(DialogInterface dialog, int item) 
                                {
                              	  String phoneNo = items[item].toString();
                                      // A number chosen from the list loses only its dashes.
                                      phoneNo = phoneNo.replace("-", "");
                                      setPhoneNumber(phoneNo);
                                }
                              });
                              AlertDialog alert = builder.create();                                 
                              // With two or more numbers the user picks one; with one, or none,
                              // phoneNo is that number or empty and goes straight in without
                              // dashes or parentheses, e.g. (555) 123-4567 becomes 555 1234567.
                              if(clist.size()>1)
                                      alert.show();
                              else 
                                      setPhoneNumber(phoneNo.replace("-", "").replace("(", "").replace(")", ""));
                      }                                               
                }
           
           
                
                break;
		}
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.dialMenu_exit:		
				finish();
				return true;
				
			
			case R.id.dialMenu_resetCallBack:
			{
				// Clears both the saved and the shown call-back number, so the field shows just
				// the default hint again.
				dataObj.ad_setLastCallBackNumber("");
				((EditText)this.findViewById(R.id.etCallMeBackAtPhone)).setText("");
				return true;				
			}
			
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	public void btDialContactUsPressed(View view)
	{
		// The three link buttons open a URL from string resources in whatever app handles
		// ACTION_VIEW.
		Uri uri=Uri.parse(getString(R.string.resContactUsURL));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
	public void btCheckRatesPressed(View view)
	{
		Uri uri=Uri.parse(getString( R.string.resCheckRatesURL));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	
	public void btAccDetailsPressed(View view)
	{
		Uri uri=Uri.parse(getString( R.string.resAccountDetailsURL));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}

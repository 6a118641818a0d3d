import android.os.AsyncTask;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.io.IOException;

class fbnAdvertiserID {
	/*This class is used to get the advertiser's ID from Google Play services.
	 * If there are no Google Play services on the device or the ID cannot be
	 * obtained for some other reason, Settings.Secure.ANDROID_ID is used instead.*/
	
	private final String TAG = "FBN_ADVERID";   //log classifier
	private String AdverID;
	private AsyncTask<Void, Void, String>task;
	private boolean isPost;
	Handler h;
	
	public int fbnAdversiterID_Init()
	
	{		
		Log.i(TAG, "Init!");

		// Stays "UNKNOWN_ID" until onPostExecute runs, so early calls to fbnGetAdversiterID return
		// this placeholder.
		AdverID = "UNKNOWN_ID";
		isPost = false;
		h = new Handler();
		task = new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {

			AdvertisingIdClient.Info idInfo = null;

				
				try {
					Log.i(TAG, "Getting idInfo object");
					idInfo = AdvertisingIdClient.getAdvertisingIdInfo(LoaderActivity.m_Activity.getApplicationContext());
				} catch (GooglePlayServicesNotAvailableException e) {
					
					Log.i(TAG, "GPS not available!");
					e.printStackTrace();
				} catch (GooglePlayServicesRepairableException e) {
					
					e.printStackTrace();
				} catch (IOException e) {
					Log.i(TAG, "Fail!");
					e.printStackTrace();
				}
				
				// idInfo is still null if any of the three exceptions above was caught, and that
				// null is what triggers the ANDROID_ID fallback below.
				String advertId = null;
				  try{
				          advertId = idInfo.getId();
				         } catch (NullPointerException e){
				    	  Log.i(TAG, "idInfo is NULL");
				    	  advertId = Settings.Secure.getString(LoaderActivity.m_Activity.getApplicationContext().getContentResolver(),
			            		Settings.Secure.ANDROID_ID);
			  
				         	e.printStackTrace();
				        }
				     		      
				return(advertId);}
			

			@Override
			protected void onPostExecute(String result) {
				Log.i(TAG, "adverID = " + result);
				AdverID = result;			
				isPost = true;
				// Runs on the main thread and stores the result before handing it to native code.
				fbnAdvertiserID_getAdvertiserID(result);
			}
	
	      
		};
		Log.i(TAG, "AsyncTask Run...");

		// Returns at once, so the 0 below comes before any ID is known.
		task.execute();
		
		Log.i(TAG, "Tasck execute...");
		return(0);
	}
		
	
	public String fbnGetAdversiterID()
	{
		Log.i(TAG, "Get Advertiser ID");
		return(AdverID);
	}

// native callback that receives the obtained advertiser ID
	public native void fbnAdvertiserID_getAdvertiserID(String id);	

}

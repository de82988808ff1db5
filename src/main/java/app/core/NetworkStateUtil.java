/*
 * Reads the active network from a ConnectivityManager and packs connected, validated, metered and
 * not-roaming flags, plus the caller's flag, into a ConnectivityStatus.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateUtil {
   // Class fields
   public static final int DEFAULT_FLAGS = 0;
   
    // Class initializer
   static {
      WorkLogger.makeTag("NetworkStateTracker");
   }

   public static final ConnectivityStatus getNetworkState(ConnectivityManager connectivityManager, boolean flag) {
      try {
    	   NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    	   // A null NetworkInfo counts as not connected.
    	   boolean connected = networkInfo != null && networkInfo.isConnected();
         boolean validated = false;
    		
         // A SecurityException here only leaves validated false; the rest of the status is still
         // read.
         try {
    	      NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
		
    	      if(networkCapabilities != null) {
               validated = networkCapabilities.hasCapability(16);
            }
         }
         catch(SecurityException securityException) {
        	   WorkLogger.getInstance().getClass();
         }

         boolean metered = connectivityManager.isActiveNetworkMetered();
         // Null network info gives notRoaming false.
         boolean notRoaming = networkInfo != null && !networkInfo.isRoaming();

         return new ConnectivityStatus(connected, validated, metered, notRoaming, flag);
	   }
      catch(SecurityException securityException) {
    	   WorkLogger.getInstance().getClass();
    	   // If any other read throws a SecurityException, a fixed status is returned: not
    	   // connected, not validated and not metered, but marked not roaming.
    	   return new ConnectivityStatus(false, false, false, true, flag);
     	}
	}
}

// Stand-in for Google Play services' ad-ID client: answers as a device without Play services.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {
	public static Info getAdvertisingIdInfo(Context context)
			throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
		// Throws on every call, whereas the real method, on a device with Play services, returns
		// an Info holding the ad ID; so callers always reach their not-available path.
		throw new GooglePlayServicesNotAvailableException();
	}

	public abstract static class Info {
		public abstract String getId();
	}
}

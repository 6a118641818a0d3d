/*
 * Checks that when the ad-ID lookup fails, as the stub client always makes it, the advertiser ID
 * reads UNKNOWN_ID at first and turns into the device's ANDROID_ID only after main-looper work
 * runs. The activity must be set up first so that LoaderActivity.m_Activity is set.
 */
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.galreto.lost_lands_the_four_horsemen_full.Main;
import com.ideaworks3d.marmalade.LoaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserIdTest {
	@Test
	public void fallsBackToAndroidId() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(main, LoaderActivity.m_Activity);
		Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		// Any AsyncTask's background step now runs inline on the calling thread, so only its
		// main-looper step stays pending.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

		fbnAdvertiserID ext = new fbnAdvertiserID();
		assertEquals(0, ext.fbnAdversiterID_Init());
		assertEquals("UNKNOWN_ID", ext.fbnGetAdversiterID());
		// Drains the queued main-looper tasks; the test expects the ID to change only after this.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("a1b2c3", ext.fbnGetAdversiterID());
	}
}

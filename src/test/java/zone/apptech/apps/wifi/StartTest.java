/*
 * Follows the real start path: the launcher is found from the package's launch intent rather than
 * named, so a manifest change is caught, then the timer is polled to completion and the next
 * activity checked; a second test presses the Start_Hacking button.
 */
package zone.apptech.apps.wifi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start as a user meets it: splash, then Start_Hacking, whose button opens Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherRunsTimerclassThenStartsStartHacking() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // timerclass runs off the main thread, so the loop idles the main looper every 100 ms
        // until the splash finishes or 20 seconds pass; a timeout then fails the asserts below.
        for (long end = System.currentTimeMillis() + 20000;
                !splash.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(getMainLooper()).idle();
        }
        // Progress 100 shows the bar was filled before the switch.
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(splash.isFinishing());
        assertEquals(Start_Hacking.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startHackingButtonOpensHome() {
        // setupActivity creates and resumes the activity, so the listener is attached before
        // performClick.
        Start_Hacking start = Robolectric.setupActivity(Start_Hacking.class);
        start.findViewById(R.id.button).performClick();
        assertEquals(Home.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}

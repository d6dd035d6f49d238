/*
 * Robolectric tests of Home and Adapter driven through a shadowed WifiManager: homeWithTwoNetworks
 * seeds two scan results before the activity is set up, rows renders every adapter row into one
 * string, and the tests compare that text. They check the signal words for level percents 1 and 0
 * and that pausing unregisters the scan receiver while resuming rescans. They also check that
 * tapping a row runs task through to a dialog.
 */
package zone.apptech.apps.wifi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow wraps the application's own WifiManager, so scan results set on it are what Home
     * gets from the same service.
     */
    ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));

    /**
     * The public fields are set directly; only SSID, BSSID and level matter here, and the rest
     * keep their defaults.
     */
    static ScanResult network(String ssid, String bssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        return result;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each row as the list shows it: SSID, BSSID and signal word. */
    static String rows(Home home) {
        ListView list = home.findViewById(R.id.l);
        ListAdapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time, so no earlier row
            // is reused.
            View row = adapter.getView(i, null, list);
            shown.append(text(row, R.id.ssid)).append(' ').append(text(row, R.id.bsid))
                    .append(' ').append(text(row, R.id.signal)).append('\n');
        }
        return shown.toString();
    }

    ActivityController<Home> homeWithTwoNetworks() {
        // Results must be set before setup(), which runs create, start and resume; the rows are
        // already filled when setup returns.
        wifi.setScanResults(Arrays.asList(network("Cafe", "00:11:22:33:44:55", -40),
                network("Library", "66:77:88:99:aa:bb", -60)));
        return Robolectric.buildActivity(Home.class).setup();
    }

    @Test
    public void scanShowsEachNetworkAndALaterScanReplacesTheRows() {
        // The level percent is static on the shadow and applies to every lookup until changed, so
        // with 1f both -40 and -60 read Excellent.
        ShadowWifiManager.setSignalLevelInPercent(1f);
        ActivityController<Home> controller = homeWithTwoNetworks();
        assertEquals("Cafe 00:11:22:33:44:55 Excellent\nLibrary 66:77:88:99:aa:bb Excellent\n",
                rows(controller.get()));

        ShadowWifiManager.setSignalLevelInPercent(0f);
        wifi.setScanResults(Arrays.asList(network("Station", "cc:dd:ee:ff:00:11", -90)));
        // Once paused, no receiver is left for SCAN_RESULTS_AVAILABLE_ACTION, so Home must
        // unregister it on pause.
        controller.pause();
        assertTrue(shadowOf(app).getReceiversForIntent(
                new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).isEmpty());
        controller.resume();
        // Idling the main looper runs posted work so the new scan reaches the list; with percent 0
        // the single row reads Poor.
        shadowOf(getMainLooper()).idle();
        assertEquals("Station cc:dd:ee:ff:00:11 Poor\n", rows(controller.get()));
    }

    @Test
    public void adapterNamesTheFiveSignalSteps() {
        Adapter adapter = new Adapter(app, R.layout.custom);
        String[] words = {"Poor", "Bad", "Normal", "Good", "Excellent"};
        // Signal strings "1" to "5" must map in order to Poor, Bad, Normal, Good and Excellent, so
        // step 3 shows Normal.
        for (int step = 1; step <= 5; step++) {
            adapter.add(new DataProvider("net", "bssid", "" + step));
        }
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], text(adapter.getView(i, null, new FrameLayout(app)), R.id.signal));
        }
    }

    @Test
    public void tapShowsSpinnerThenTheHackedDialog() throws Exception {
        Home home = homeWithTwoNetworks().get();
        ListView list = home.findViewById(R.id.l);
        // Position 1 and id 1 act as a tap on the Library row; no row view is passed.
        list.performItemClick(null, 1, 1);
        assertEquals("Please wait.....", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isEnabled());
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressBar1).getVisibility());

        // Blocking on task.get for up to 20 seconds lets the background work finish, then idling
        // the looper delivers its result on the main thread.
        home.task.get(20, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isEnabled());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.progressBar1).getVisibility());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Wifi Hacked", dialog.getTitle().toString());
        String message = dialog.getMessage().toString();
        assertTrue(message, message.startsWith("Password: "));
        // substring(10) drops the ten characters of "Password: ", and what is left must be one of
        // home.passwords.
        assertTrue(message, Arrays.asList(home.passwords).contains(message.substring(10)));
    }
}

/*
 * Lists nearby Wi-Fi networks and, when a row is tapped, shows a dialog after a delay. Each resume
 * registers a WifiReceiver and requests a scan. When results arrive, onReceive rebuilds three
 * parallel lists of SSID, BSSID and a 1-to-5 signal level, then sets a new Adapter of DataProvider
 * rows on the ListView. A tap shows three toasts and builds a dialog holding a random entry of
 * passwords, which a BackgroundTask shows after its wait. onPause unregisters the receiver, so
 * each registration is paired with a removal.
 */
package zone.apptech.apps.wifi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Home extends Activity {

    TextView mainText;
    WifiManager mainWifi;
    WifiReceiver receiverWifi;
    List<ScanResult> wifiList;
    StringBuilder sb = new StringBuilder();
   ArrayList<String> ssid,bsid,signallevel;
    ListView listView;
    /**
     * Stays false until onReceive has run once; after that, each broadcast clears the previous
     * lists before refilling them.
     */
    Boolean isSecondTime = false;
    Adapter adapter;
    AlertDialog.Builder builder;
    BackgroundTask task;
    ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        isSecondTime = false;
        // The bar stays hidden until a BackgroundTask's onPreExecute shows it.
        progressBar=findViewById(R.id.progressBar1);
       progressBar.setVisibility(View.INVISIBLE);
        ssid = new ArrayList<String>();
        bsid = new ArrayList<String>();
        signallevel = new ArrayList<String>();

        mainWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // startScan only requests a scan. The list fills when SCAN_RESULTS_AVAILABLE_ACTION
        // reaches the receiver, which onResume registers.
        mainWifi.startScan();

        listView = findViewById(R.id.l);
        // The clicked position is not used, so the dialog text is the same random pick whichever
        // row was tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(Home.this, "Getting IP of the Router...",Toast.LENGTH_LONG).show();
                Toast.makeText(Home.this,"Cracking password.....", Toast.LENGTH_LONG).show();
                Toast.makeText(Home.this, "Please wait.....", Toast.LENGTH_SHORT).show();

                // A fresh builder is made on each click and is shown by the task when its wait
                // ends, not here.
                builder = new AlertDialog.Builder(Home.this);
                builder.setTitle("Wifi Hacked");
                Random rand = new Random();

                // nextInt(n) returns 0 to n-1, so the index falls between 0 and 26, any of the 27.
                int randomNum = rand.nextInt(passwords.length);
                builder.setMessage("Password: "+passwords[randomNum]);
                builder.setPositiveButton("Ok",null);
                task = new BackgroundTask(builder, progressBar,listView);
                task.execute();

            }
        });
    }

    @Override
    protected void onPause() {
        unregisterReceiver(receiverWifi);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on every resume, the first included, because onPause unregisters. The field
        // then holds the receiver that the next onPause removes.
        mainWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        receiverWifi = new WifiReceiver();
        registerReceiver(receiverWifi, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        mainWifi.startScan();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }



    class WifiReceiver extends BroadcastReceiver {


        // Called when new wifi scan results are available
        public void onReceive(Context c, Intent intent) {
            if (isSecondTime) {
                // On the first call adapter is still null, which is why clearing waits for
                // isSecondTime.
                adapter.clear();
                ssid.clear();
                bsid.clear();
                signallevel.clear();
                Log.d("loaded second time", "onReceive: ");
            }
            else
            {
                Log.d("loaded ist time", "onReceive: ");
            }
            sb = new StringBuilder();
            // Results are read from the manager, not from the intent, and ssid and bsid are filled
            // in the same order as wifiList.
            wifiList = mainWifi.getScanResults();
            for(int i = 0; i < wifiList.size(); i++){
                sb.append((i+1) + ".");
                sb.append(wifiList.get(i).toString());
                sb.append("\n");
                ssid.add(wifiList.get(i).SSID);
                bsid.add(wifiList.get(i).BSSID);
            }

            // This second pass over the same list keeps signallevel aligned index for index with
            // ssid and bsid.
            for (ScanResult s: wifiList
                    ) {
                // Buckets the raw level into 5 steps, 0 to 4, stored as 1 to 5 for Adapter's words.
                int sg = WifiManager.calculateSignalLevel(s.level,5);
                signallevel.add(""+(sg+1));

            }

            // A new Adapter is built on every broadcast and set on the list, replacing the
            // previous one.
            adapter = new Adapter(getApplicationContext(),R.layout.custom);
            listView.setAdapter(adapter);

            // i runs alongside the for-each over ssid, so all three lists are read at the same
            // index, and each add notifies the list of the change.
            int i =0;
            for (String s: ssid
                    ) {
               DataProvider dataProvider = new DataProvider(ssid.get(i),bsid.get(i),signallevel.get(i));
                adapter.add(dataProvider);
                i++;
            }
            isSecondTime = true;
        }

    }

    /**
     * Fixed pool of strings that the click handler picks from at random; its length is the bound
     * passed to nextInt.
     */
    String[] passwords =
            {
                    "bh362",
                    "uiah36",
                    "7366hd",
                    "js78",
                    "jdhnauhd",
                    "73786db",
                    "na73y",
                    "83ndj",
                    "39njn",
                    "NS7482",
                    "123",
                    "786",
                    "ahd82",
                    "js8",
                    "ksnadja738",
                    "jd92m",
                    "9029n",
                    "njcds873",
                    "938md",
                    "ancj33",
                    "okd83",
                    "03mdnc",
                    "qfw56",
                    "mfji932",
                    "9983ue8",
                    "smadna837e",
                    "938emcdk"
            };
}

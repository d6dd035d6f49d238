/*
 * Moves a splash progress bar from 0 to 100, then finishes the splash activity and starts
 * Start_Hacking. doInBackground reports each step through publishProgress, and onProgressUpdate
 * applies it on the UI thread. The string it returns is what onPostExecute checks before switching
 * activities. Only the first constructor sets progressBar and splash, which this path needs.
 */
package zone.apptech.apps.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

public class timerclass extends AsyncTask<String, String, String> {
    Context context;
    TextView textView;
    ProgressBar progressBar;
    Activity splash;
    public timerclass(Context context, ProgressBar progressBar, Activity splash) {
        this.context = context;
        this.splash = splash;
        this.progressBar = progressBar;

    }

    public timerclass(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }


    @Override
    protected String doInBackground(String... params) {
        String result = null;
        // Any other first argument skips the loop and returns null, so onPostExecute does nothing.
        if (params[0].equals("Progressbar")) {
            synchronized (this) {
                // 101 steps of about 100 ms each fill the bar in roughly ten seconds, and wait
                // needs the monitor that the synchronized block holds.
                for (int i = 0; i <= 100; i++) {
                    try {
                        // waiting for 100 ms
                        wait(100);
                        publishProgress("progress", "" + i);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }

                }
                result = "progress over";
            }
        }

        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String s) {
        if ("progress over".equals(s)) {
            /*
           If Progress finished go to next activity.
           Here we will go from Splash Activity to Start_Hacking Activity
             */

            splash.finish();
            Intent intent = new Intent(context, Start_Hacking.class);
            context.startActivity(intent);
        }
    }


    @Override
    protected void onProgressUpdate(String... values) {
        if (values[0].equals("progress")) {

            int p = Integer.parseInt(values[1]);
            /*
            SET PROGRESS
             */

            progressBar.setProgress(p);
        }

    }
}

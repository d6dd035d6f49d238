/*
 * Disables the list and shows the progress bar, waits ten seconds off the UI thread, then
 * re-enables the list, hides the bar and shows the dialog from the builder it was given.
 */
package zone.apptech.apps.wifi;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

public class BackgroundTask extends AsyncTask<String, String, String> {
    AlertDialog.Builder builder;
    ProgressBar progressBar;
    ListView listView;

    public BackgroundTask(AlertDialog.Builder builder, ProgressBar progressBar, ListView listView) {
        this.builder = builder;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    @Override
    protected void onPreExecute() {
        listView.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onPostExecute(String s) {

        listView.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        builder.show();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // The sleep runs on the worker thread, and onPostExecute then runs on the UI thread
            // with a null result, which it ignores.
            Thread.sleep(10000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }
}

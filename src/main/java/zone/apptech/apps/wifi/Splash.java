/*
 * Launcher screen whose only work is handing its progress bar to timerclass and starting it;
 * StartTest shows the bar reaching 100 before the next screen.
 */
package zone.apptech.apps.wifi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * The launcher. timerclass fills the bar, then finishes this activity and starts Start_Hacking.
 */
public class Splash extends Activity {
    ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar=findViewById(R.id.progressBar);
        // Runs on every onCreate, so a recreated activity starts a fresh timer.
        new timerclass(this, progressBar, this).execute("Progressbar");
    }
}

/*
 * Second screen of the start flow: it sets its layout and wires its one button so that every tap
 * starts Home.
 */
package zone.apptech.apps.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Shown after the splash. Its one button opens Home, the list of networks around.
 */
public class Start_Hacking extends Activity {
    Button button;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_hacking);
        button=findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start_Hacking.this gives the Intent the activity as its Context; a bare this
                // would be the anonymous listener, not a Context.
                startActivity(new Intent(Start_Hacking.this, Home.class));
            }
        });
    }
}

/*
 * Lets the user confirm a place picked on the map and name a court within it. The place arrives in
 * the starting intent's extras and is shown read-only. It goes back with the typed sub-address
 * over the EventBus, so it reaches the page only while MainActivity is registered; the result
 * intent itself carries no data. The activity joins AppContextUtils' list on create and leaves it
 * on destroy, so finishAllActivity closes it too.
 */
package belralia.com.courtmanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taobao.weex.AppContextUtils;

import belralia.com.courtmanager.R;
import belralia.com.courtmanager.eventbus.EventBus;
import belralia.com.courtmanager.eventbus.SelectGroundEvent;

/**
 * Shows the ground's place that openMap gives: its address, a sub-address to fill in, and its
 * coordinates. The map itself is a renderer and is not rebuilt here. Confirm posts the place as a
 * SelectGroundEvent and returns RESULT_OK.
 */
public class GroundMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextUtils.addActivity(this);
        setContentView(R.layout.activity_ground_map);
        // Final so that the click listener below can capture these values.
        final String location = getIntent().getStringExtra("location");
        // Missing extras read as 0, so the coordinate text then shows "0.0, 0.0".
        final double lngX = getIntent().getDoubleExtra("lngX", 0);
        final double latY = getIntent().getDoubleExtra("latY", 0);
        ((TextView) findViewById(R.id.address_text)).setText(location);
        ((TextView) findViewById(R.id.coordinate_text)).setText(lngX + ", " + latY);
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time; an untouched field gives an empty string.
                String subAddress = ((EditText) findViewById(R.id.sub_address_edit)).getText().toString();
                EventBus.INSTANCE.post(new SelectGroundEvent(location, subAddress, lngX, latY));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        AppContextUtils.removeActivity(this);
        super.onDestroy();
    }
}

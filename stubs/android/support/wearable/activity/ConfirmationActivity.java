// Stand-in for the watch support library's ConfirmationActivity: shows a confirmation (success, failure or open on phone) and finishes.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;
    public static final int FAILURE_ANIMATION = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

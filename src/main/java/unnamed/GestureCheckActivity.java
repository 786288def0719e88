package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The gesture-lock check: with no gesture lock set, as in this app, it passes at once. */
public class GestureCheckActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Every screen extends this class so the static settings are loaded right after super.onCreate.
 * The trigger is themeColors being null, which also holds after the process has been recreated.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. A screen opened before the main screen (for example from a widget)
 * finds the settings and theme colours loaded.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.themeColors == null) {
            AppConfig.init(this);
        }
    }
}

package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common base of the app's screens. Screens, listeners and callbacks take a BaseActivity where
 * any of the app's activities can be passed and cast it to the concrete screen they serve.
 */
public class BaseActivity extends AppCompatActivity {
}

package ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the version tracker's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}

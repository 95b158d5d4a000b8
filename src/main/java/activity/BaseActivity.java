package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the questionnaire and theme result screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}

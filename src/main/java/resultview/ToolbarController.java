package resultview;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Sets a screen's toolbar up as the activity's action bar; {@code mode} 1 shows the up button. */
public final class ToolbarController {

    public final Toolbar toolbar;
    public final int kind;
    public final AppCompatActivity activity;
    public int mode;

    public ToolbarController(Toolbar toolbar, int kind, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.kind = kind;
        this.activity = activity;
    }

    public void setUp() {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(mode == 1);
        }
    }
}

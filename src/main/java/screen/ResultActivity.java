package screen;

/**
 * An activity that handles the intent it was started with once (the notification action activity):
 * {@link #intentHolder} gives that intent, made on first use.
 */
public abstract class ResultActivity extends app.base.BaseActivity {
    public holder.IntentHolder intentHolder;
}

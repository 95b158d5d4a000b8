package base;

/** The base of the activities that host the app's screens. */
public abstract class ScreenHost extends app.base.BaseActivity {
}

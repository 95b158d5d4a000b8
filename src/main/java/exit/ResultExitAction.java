package exit;

/**
 * The exit action of a result screen, kept in the screen's helper slot (exam.DelegatingAction kind 2
 * reads it from BaseActivity.permissionHelper): its navigator leaves the screen.
 */
public class ResultExitAction extends app.holder.ComponentHolder {
    public ExitNavigator navigator;

    public ResultExitAction(ExitNavigator navigator) {
        // The helper's empty form (kind 15 keeps every slot null).
        super(15);
        this.navigator = navigator;
    }
}

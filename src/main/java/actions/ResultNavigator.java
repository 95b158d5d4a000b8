package actions;

/** Leaves a result screen: to the next paper, or back to retry this one. */
public interface ResultNavigator {

    void next();

    void retry();
}

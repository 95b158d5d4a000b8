package labels;

/** Gives the label an action is reported under (e.g. the current session's id). */
public interface ActionSource {
    String getLabel();
}

package action;

/** An action run when its source fires (a refresh host's "refresh now", ...). */
public interface ActionListener {
    void invoke();
}

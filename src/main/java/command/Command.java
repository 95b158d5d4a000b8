package command;

/** An action bound to a menu or navigation item, run when the item is chosen. */
public interface Command {

    void execute();
}

package app.rules.search;

/**
 * A handler of the rules search screen (empty result, error) that the list runs when its moment
 * comes, for example when the user starts dragging the list.
 */
public interface RulesSearchCallback {

    void run();
}

package deps;

/** What the rules screen needs from the app. */
public interface RulesDependency {
}

package app.components;

/** What an app.components.ContextComponent needs from the graph besides the context. */
public interface ComponentDependency {
}

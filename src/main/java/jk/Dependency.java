package jk;

/** What the dashboard navigator needs from the app. */
public interface Dependency {
}

package app.queue;

/**
 * What opening a rules section from the search needs: the source of the sections, the tracker of
 * the search analytics, the resources and the navigator that opens the section.
 */
public final class RulesSearchOpener {

    public final Object sectionSource;
    public final Object tracker;
    public final Object resources;
    public final Object navigator;

    public RulesSearchOpener(Object sectionSource, Object tracker, Object resources, Object navigator) {
        this.sectionSource = sectionSource;
        this.tracker = tracker;
        this.resources = resources;
        this.navigator = navigator;
    }
}

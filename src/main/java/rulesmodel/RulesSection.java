package rulesmodel;

/**
 * A section of the traffic rules: its id, its title and the section it belongs to (null for a
 * top-level section).
 */
public final class RulesSection {

    public final Integer id;
    public final String title;
    public final RulesSection parent;

    public RulesSection(Integer id, String title, RulesSection parent) {
        this.id = id;
        this.title = title;
        this.parent = parent;
    }
}

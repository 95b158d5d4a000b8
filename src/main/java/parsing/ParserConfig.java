package parsing;

/**
 * The parser config: holds the objects it is built with and hands them out to the app graph.
 */
public class ParserConfig {
    public final int kind;

    public ParserConfig(int kind) {
        this.kind = kind;
    }

}

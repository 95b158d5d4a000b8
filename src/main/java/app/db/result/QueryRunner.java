package app.db.result;

/**
 * Query helper of a generated DAO. One class serves several queries; the number given at
 * construction selects which one it runs.
 */
public final class QueryRunner {
    public final int kind;

    public QueryRunner(int kind) {
        this.kind = kind;
    }
}

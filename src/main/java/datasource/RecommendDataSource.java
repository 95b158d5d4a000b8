package datasource;

/**
 * The data source of the recommendations the survey/recommendation component is built with; no
 * caller reads a member of it yet (written from its callers).
 */
public interface RecommendDataSource {
}

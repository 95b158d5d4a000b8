package data;

/**
 * The result data that the app graph hands between its parts.
 */
public class ResultData {
}

package paidthemesdb;

/**
 * The dorne no dao that the app graph hands between its parts.
 */
public class DorneNoDao {
}

package repository;

/**
 * The publications (articles) the app shows.
 */
public interface PublicationsRepository {
}

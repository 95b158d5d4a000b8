package app.school.db;

/**
 * The school table's DAO, under the name ContextHelper's school role takes it; the school
 * database's {@link SchoolDataSource} is it.
 */
public interface SchoolDao {
}

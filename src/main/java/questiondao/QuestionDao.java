package questiondao;

import java.util.List;

import app.db.DBQuestion;

/** Reads rows of the paper database's question table. */
public interface QuestionDao {

    /** The questions with the given ids (ids not found are left out). */
    List<DBQuestion> getByIds(Long... ids);

    List<DBQuestion> getByIds(List<Long> ids);

    /** One page of questions in popularity order: {@code limit} rows after the first {@code offset}. */
    List<DBQuestion> getPopular(int offset, int limit);

    /** Every question of the category, in database order. */
    List<DBQuestion> getByCategory(int categoryId);

    /** {@code count} questions picked at random. */
    List<DBQuestion> getRandom(int count);
}

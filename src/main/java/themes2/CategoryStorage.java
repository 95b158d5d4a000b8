package themes2;

import java.util.List;

/** Gives the themes of a licence category, in their display order. */
public interface CategoryStorage {
    List<Theme2> getThemes(int categoryId);
}

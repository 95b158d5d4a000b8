package themes2;

import java.util.ArrayList;

/** The themes of a tickets database (category), in the order the app lists them. */
public interface ThemeRepository {

    ArrayList<Theme2> getThemes(int ticketsDbId);
}

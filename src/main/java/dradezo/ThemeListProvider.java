/*
 * Single-method contract for result types that hand back a raw theme list.
 */
package dradezo;

import java.util.List;

public interface ThemeListProvider {
    List getThemes();
}

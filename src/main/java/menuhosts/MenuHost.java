package menuhosts;

import android.view.MenuInflater;

/**
 * What a screen's options menu is inflated with (its activity's menu inflater).
 */
public interface MenuHost {
    MenuInflater getMenuInflater();
}

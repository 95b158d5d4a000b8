package themesolving;

/**
 * The footer offered when every question of the theme is answered (finish now or keep looking).
 */
public interface FooterWidget {

    void setListener(ActionListener listener);

    void show();
}

package page;

/** A page of a web screen: the view showing its title and the listener of its toolbar actions. */
public class PageView {
    public Object titleView;
    public Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }
}

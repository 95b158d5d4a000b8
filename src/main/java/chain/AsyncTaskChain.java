package chain;

/**
 * R8-merged holder of several screens' small navigators and presenter holders (the image
 * picker's result/gallery/camera navigators, the recommendations' activity holder, the web alert
 * host): it keeps the objects each was built with in {@code first..fourth}; each caller reads the
 * slots its constructor filled.
 */
public final class AsyncTaskChain {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** Slots the roles fill after construction; each reader casts the one it set. */
    public Object target;
    public Object delegate;
    public Object listener;
    public Object decoration;
    /** Recommendations list role: the list widget, its factories and span provider, its actions. */
    public Object listWidget;
    public Object itemFactory;
    public Object widgetFactory;
    public Object spanProvider;
    public Object startAction;
    public Object errorLambda;
    /** Bulletins list role: the header, item and footer widget factories. */
    public Object header;
    public Object item;
    public Object footer;
    /** Image picker presenter role: its load and photo callbacks. */
    public Object loadCallback;
    public Object photoCallback;

    public AsyncTaskChain() {
    }

    public AsyncTaskChain(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AsyncTaskChain(Object first, Object second, Object third, Object fourth) {
        this(first, second, third);
        this.fourth = fourth;
    }
}

package routes;

/**
 * A function over a route target, by {@code kind}: the route handler factory (given the
 * activity router, it makes the screen's route handler), or an update of a view host.
 */
public final class RouteFunction implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;
    public final Object target;

    public RouteFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        if (argument instanceof routing.ActivityRouter) {
            final routing.ActivityRouter router = (routing.ActivityRouter) argument;
            return (handlers.RouteHandler) route -> {
                if (route instanceof android.content.Intent) {
                    router.startActivity((android.content.Intent) route);
                }
            };
        }
        return target;
    }
}

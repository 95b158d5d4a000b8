package functions;

import kotlin.jvm.functions.Function1;

/**
 * A piece of database work run on an open connection; the database utilities call it as a
 * function of the connection.
 */
public interface DbBlock extends Function1<Object, Object> {
    Object run(Object connection);

    @Override
    default Object invoke(Object connection) {
        return run(connection);
    }
}

package functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, given to Kotlin code as a {@link Function1}.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object argument);
}

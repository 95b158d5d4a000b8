package lambdas;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * Gives the classifier of the first type argument, used as the element class when the
 * serialized class is an array.
 */
public final class TypeLambda implements Function0<Object> {

    public final int kind;
    public final List<?> types;

    public TypeLambda(int kind, List<?> types) {
        this.kind = kind;
        this.types = types;
    }

    @Override
    public Object invoke() {
        return ((KType) types.get(0)).getClassifier();
    }
}

/*
 * A Kotlin function of no arguments that always returns true, shared through its single instance.
 */
package notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueProvider extends Lambda implements Function0 {
	public static final TrueProvider INSTANCE = new TrueProvider(0);

	public TrueProvider(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return Boolean.TRUE;
	}
}

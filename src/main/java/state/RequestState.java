package state;

import kotlin.jvm.functions.Function0;

/**
 * The actions of a request form's menu, set by its presenter: submit the form, or close it.
 */
public final class RequestState {

    public Function0<?> onSubmit;
    public Function0<?> onClose;
}

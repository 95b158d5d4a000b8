/*
 * Checks a parsed server response and throws when the response reports failure, with kind deciding
 * which response type is inspected. For an Api3Response whose success is false, it throws
 * ServerExpectedException with code -1 and the error's text, or IllegalArgumentException when no
 * error object is present. For a DataResponse it throws ServerExpectedException with the response
 * code, or 0 when that code is null, plus the message. Every other inherited callback that is
 * overridden here throws UnsupportedOperationException.
 */
package app.net.result;

import app.util.Utils;

import kotlin.jvm.internal.Intrinsics;

import network.response2.Api3Error;
import network.response2.Api3Response;
import network.response2.DataResponse;

import ru.mibevia.pdd.network.exception.ServerExpectedException;

/**
 * Используется для проверки результатов запросов
 */
public final class ResultChecker extends Utils {

    /**
     * 0 checks an Api3Response, and any other value checks a DataResponse.
     */
    public final int kind;

    public ResultChecker(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemChanged(Object parsedData) {
        try {
            switch ( this.kind) {
                case 0:
                    Api3Response response = (Api3Response) parsedData;
                    // A null argument passes the cast and is rejected here by the Kotlin null
                    // check. An object of the wrong class fails earlier, at the cast.
                    Intrinsics.checkNotNullParameter(response, "parsedData");
                    Api3Error error = response.error;
                    // When success is true the error field is not read at all, even if it is set.
                    if (!response.success) {
                        if (error != null) {
                            throw new ServerExpectedException(-1, error.toString());
                        }
                        throw new IllegalArgumentException("success==false, but response.error==null");
                    }
                    break;
                default:
                    DataResponse response2 = (DataResponse) parsedData;
                    Intrinsics.checkNotNullParameter(response2, "parsedData");
                    // Example: success false, code null and message "x" throw
                    // ServerExpectedException(0, "x"). With code 404 the first argument is 404.
                    if (!response2.success) {
                        Integer num = response2.code;
                        throw new ServerExpectedException(num != null ? num.intValue() : 0, response2.message);
                    }
                    break;
            }
        } catch (ServerExpectedException e) {
            // метод не объявляет это исключение, поэтому оно пробрасывается как есть
            throw ResultChecker.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The drag callbacks of the base class don't apply to a result check. */
    @Override
    public void onDragStateChanged(String state) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onEdgeStateChanged(int edge) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onViewPositionChanged(android.view.View view, int left, int top) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onViewReleased(android.view.View view, float xvel, float yvel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int clampViewPositionHorizontal(android.view.View child, int top) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int clampViewPositionVertical(android.view.View child, int top) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean tryCaptureView(android.view.View child, int pointerId) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

package continuations;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.holder.ComponentHolder;

/**
 * Maps the reply bundle of a token request (sent through the Rpc client of the messaging
 * ComponentHolder role) to the registration token: the token when the reply has one, otherwise
 * the reply's error as an IOException ("INSTANCE_ID_RESET" when the server reset the id,
 * "SERVICE_NOT_AVAILABLE" when there is no reply or no usable field).
 */
public final class ResponseContinuation implements Continuation<Bundle, String> {

    /** The ComponentHolder whose request this reply answers. */
    public final ComponentHolder owner;

    public ResponseContinuation(ComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public String then(Task<Bundle> task) throws IOException {
        Bundle response = task.getResult(IOException.class);
        if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = response.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = response.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}

package com.google.firebase.remoteconfig;

/** Stand-in for firebase-config's FirebaseRemoteConfigClientException (library not served). */
public class FirebaseRemoteConfigClientException extends Exception {

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

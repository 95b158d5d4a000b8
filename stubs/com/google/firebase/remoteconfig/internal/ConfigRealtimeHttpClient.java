package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

/**
 * Stand-in for firebase-config's ConfigRealtimeHttpClient (library not served): the members the
 * realtime-connection step uses (TaggedDispatcher kind 18): the project namespace, the stream
 * URL of a namespace and the request headers of the connection.
 */
public class ConfigRealtimeHttpClient {
    public final String namespace;
    public final String projectNumber;
    public final String apiKey;

    public ConfigRealtimeHttpClient(String namespace, String projectNumber, String apiKey) {
        this.namespace = namespace;
        this.projectNumber = projectNumber;
        this.apiKey = apiKey;
    }

    public String buildUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + projectNumber
                + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    public void setRequestHeaders(HttpURLConnection connection, String installationId, String authToken) throws java.io.IOException {
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Firebase-Installation-Id", installationId);
    }
}

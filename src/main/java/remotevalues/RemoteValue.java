package remotevalues;

import remote.RemoteValuesProvider;

import remote.RemoteValuesProvider;

/**
 * The remote value: holds the objects it is built with and hands them out to the app graph.
 */
public class RemoteValue {
    public final int kind;
    public final RemoteValuesProvider remoteValuesProvider;

    public RemoteValue(int kind, RemoteValuesProvider remoteValuesProvider) {
        this.kind = kind;
        this.remoteValuesProvider = remoteValuesProvider;
    }

}

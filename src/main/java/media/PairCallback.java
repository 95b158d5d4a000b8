/*
 * Single-method callback interface that receives a UriPair instance.
 */
package media;

public interface PairCallback {
    void onPair(UriPair pair);
}

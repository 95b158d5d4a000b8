package distribution;

/**
 * The store/distribution the app build was made for, kept by a kind-2 app.support.ServiceHolder
 * beside the ads settings. Nothing reads a member through this type yet.
 */
public interface Distribution {
}

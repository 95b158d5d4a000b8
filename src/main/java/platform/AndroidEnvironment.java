package platform;

/**
 * The platform the HTTP stack runs on. {@link #current} is the one in use; it is null until an
 * initialiser sets it, and only a platform that is also a {@link ContextProvider} can open the
 * bundled asset files.
 */
public class AndroidEnvironment {

    public static volatile AndroidEnvironment current;
}

package resolver;

import java.util.List;

/** Resolves a named target (with its arguments) to the list of results it stands for. */
public interface ScreenResolver {

    List resolve(String targetName, List arguments);
}

package flags;

import app.delegates2.Component;

/**
 * Scope component that gives the feature flag the screens read.
 */
public interface FlagComponent extends Component {

    FlagProvider getFlagProvider();
}

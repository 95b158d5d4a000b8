package location;

import app.delegates2.Component;
import app.holder.ComponentHolder;

/**
 * Scope component that gives the repository of the user's location (region and city), which the
 * profile and recommendation screens read.
 */
public interface LocationComponent extends Component {

    ComponentHolder getUserLocationRepository();
}

package params;

import java.util.Map;

/** Gives the request parameters of a screen's list (filters, location). */
public interface ParamsProvider {
    Map getParams();
}

/*
 * Abstract base for event parameter types; adds no members to EventParams.
 */
package analytics.event;

import app.analytics5.EventParams;

public abstract class AbstractEvent implements EventParams {}

package app.resource;

import stream.Duplex;

/**
 * The host of a result-share exchange ({@code app.paper.ResultShareController.host}): it hands out
 * the connection whose two streams the exchange wraps ({@code app.sync3.PurchaseHolder} kind 13).
 */
public interface ConnectionHolder {

    /** The connection's two-way stream: its readable side and its writable side. */
    Duplex getConnection();
}

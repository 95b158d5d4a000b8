package com.norlavia.android.commons.exception;

/**
 * if transport failed to response to http request
 */
public class TransportException extends Exception {


}

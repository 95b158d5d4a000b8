package com.huawei.hms.common;

/** Stand-in for Huawei HMS's ApiException (library not served): an HMS call failed. */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}

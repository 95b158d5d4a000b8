/*
 * Generic response envelope: a payload of type T plus success flag, message, code, time and
 * version.
 */
package ru.mibevia.pdd.network.response;

import androidx.annotation.Keep;

@Keep
public class DromResponse<T> {
    public T data;
    public boolean success;
    public String message;
    public float time;
    public int code;
    public String version;
}

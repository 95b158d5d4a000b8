/*
 * Generic server reply envelope carrying status fields around a typed data payload.
 */
package ru.mibevia.pdd.android.app.core.network;

import androidx.annotation.Keep;

@Keep
public class DromResponse<T> {
    public boolean success;
    public int  code;
    public float time;
    public String version;
    public String message;
    public T      data;
}

package model;

import androidx.annotation.Keep;

/**
 * The "data" object of a metrics send reply; the app reads only the reply's success flag, so no
 * fields of it are kept.
 */
@Keep
public class ResponseData {
}

/*
 * Single-method callback receiving a result as an untyped Object.
 */
package tasks;

public interface OnSuccessListener {

    void onSuccess(Object result);
}

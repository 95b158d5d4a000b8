/*
 * Callback receiving an Exception, registered through Task.addOnFailureListener.
 */
package tasks;

public interface OnFailureListener {

    void onFailure(Exception exception);
}

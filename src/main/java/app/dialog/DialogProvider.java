/*
 * Contract for a class that builds and returns an Android Dialog.
 */
package app.dialog;

import android.app.Dialog;

public interface DialogProvider {

  Dialog createDialog();

}

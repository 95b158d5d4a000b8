/*
 * Handles a button of the theme dialog built by ThemeActionDispatcher kind 0. Mode 0, the full
 * button, passes the captured theme to the presenter's fullAction, and any other mode passes it to
 * trainingAction.
 */
package app.theme;

import android.content.DialogInterface;

import app.result.di.ImageAttachmentAdapter;
import parcel.ParcelItem;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final ImageAttachmentAdapter presenter;
	public final ParcelItem theme;

	public ThemeDialogClickListener(ImageAttachmentAdapter imageAttachmentAdapter, ParcelItem theme, int i) {
		this.mode = i;
		this.presenter = imageAttachmentAdapter;
		this.theme = theme;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The action is read when the button is clicked, not when the listener is built. A null
		// action makes the click do nothing.
		switch (this.mode) {
			case 0: {
				ThemeAction fullAction = (ThemeAction) this.presenter.fullAction;
				if (fullAction != null) {
				    fullAction.invoke(this.theme);
				}
				return;
			}
			default: {
				ThemeAction trainingAction = (ThemeAction) this.presenter.trainingAction;
				if (trainingAction != null) {
				    trainingAction.invoke(this.theme);
				}
				return;
			}
		}
	}
}

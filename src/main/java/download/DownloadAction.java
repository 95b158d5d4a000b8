package download;

import app.action.Action;

/** Action asking the picker to download an image. */
public interface DownloadAction extends Action {
}

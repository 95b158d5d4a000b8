package app.pager;

/** Base of a page editor: whether the caption is hidden while the editor is open. */
public class EditorBase {
    public boolean captionHidden;
}

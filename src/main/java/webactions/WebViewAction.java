package webactions;

/** An action of a web screen on the views its dialog state holds ({@code kind} kept as given). */
public final class WebViewAction {
    public final int kind;
    public final Object dialogState;

    public WebViewAction(int kind, Object dialogState) {
        this.kind = kind;
        this.dialogState = dialogState;
    }
}

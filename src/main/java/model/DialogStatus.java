package model;

/** Whether a screen's dialog is showing; kept so the dialog comes back after recreation. */
public final class DialogStatus {

    public Boolean shown = Boolean.FALSE;
}

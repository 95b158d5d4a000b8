package at;

/** A question page told that the answer picked on it is now applied (the next button was tapped). */
public interface OnSelectedListener {

    void onSelected();
}

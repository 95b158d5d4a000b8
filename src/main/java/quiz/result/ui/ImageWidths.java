/*
 * Lists four image width breakpoints in ascending order, from 160 to 600.
 */
package quiz.result.ui;

public abstract class ImageWidths {
    public static final Integer[] breakpoints = {160, 320, 480, 600};
}

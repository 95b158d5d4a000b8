package content;

import data.ResultData;
import results.ResultHolder;

/**
 * The scope of a result screen holder: the screen start data and the screen data it was given,
 * which ActionRunner hands out (kinds 3 and 4).
 */
public class HolderScope {
    public ResultHolder startData;
    public ResultData screenData;
}

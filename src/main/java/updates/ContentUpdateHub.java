package updates;

import java.util.ArrayList;

/** Listeners told when new content arrives. */
public final class ContentUpdateHub {
    public final ArrayList listeners = new ArrayList();
}

package app.photos;

import java.util.ArrayList;

/** A screen's list of picked image Uris, kept where it survives recreation. */
public interface ImageList {
    ArrayList getList();

    void setList(ArrayList list);
}

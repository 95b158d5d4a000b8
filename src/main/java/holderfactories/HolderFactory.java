package holderfactories;

import app.images.MultiRoleAdapter;
import app.sync.SharedTaskHolder;

/**
 * Gives the content-database holders: each pairs a version store (first/primary) with the
 * presenter that fetches that database's data (second/secondary).
 */
public interface HolderFactory {

    /** The rules database pair. */
    SharedTaskHolder getTaskHolder();

    /** The tickets (images) database pair. */
    MultiRoleAdapter getImageHolder();
}

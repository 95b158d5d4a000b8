package localdata;

import app.school.db.SchoolDataSource;

/** The profile's local data: the driving schools stored in the school database, through its DAO. */
public final class LocalDataSource {
    public final SchoolDataSource dao;

    public LocalDataSource(SchoolDataSource dao) {
        this.dao = dao;
    }
}

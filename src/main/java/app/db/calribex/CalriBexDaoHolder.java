/*
 * Binds a Room database to three insert adapters of one class, each built with its own selector
 * value. All four fields are final, so they are fixed at construction.
 */
package app.db.calribex;

import db.insertion.InsertAdapter;

import androidx.room.RoomDatabase;

public final class CalriBexDaoHolder {
   public final RoomDatabase database;
   public final InsertAdapter firstDao;
   public final InsertAdapter secondDao;
   public final InsertAdapter thirdDao;

   public CalriBexDaoHolder(RoomDatabase database) {
      this.database = database;
      // the number selects which entity the shared adapter class handles
      this.firstDao = new InsertAdapter(5);
      this.secondDao = new InsertAdapter(6);
      this.thirdDao = new InsertAdapter(7);
   }
}

package app.db.calribex;

import db.insertion.EntityAdapter;

import x1.u_2;

/**
 * Holds the database and three adapters built from one shared class.
 */
public final class CalriBexDaoHolder {
   public final u_2 database;
   public final EntityAdapter firstDao;
   public final EntityAdapter secondDao;
   public final EntityAdapter thirdDao;

   public CalriBexDaoHolder(u_2 database) {
      this.database = database;
      // the number selects which entity the shared adapter class handles
      this.firstDao = new EntityAdapter(5);
      this.secondDao = new EntityAdapter(6);
      this.thirdDao = new EntityAdapter(7);
   }
}

/*
 * Returns the composite field of the ErrorTrackerFactory the provider yields; every kind, the
 * default included, gives the same result, and the provider is read anew on each call.
 */
package app.analytics4;

import app.analytics6.ErrorTrackerFactory;

import javax.inject.Provider;

import app.callbacks.Callback;

public final class SourceProvider implements Callback {
   public final int kind;
   public final Provider holder;

   public SourceProvider(Provider holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object getSource() {
      switch (this.kind) {
         case 0:
            return ((ErrorTrackerFactory)this.holder.get()).composite;
         case 1:
            return ((ErrorTrackerFactory)this.holder.get()).composite;
         default:
            return ((ErrorTrackerFactory)this.holder.get()).composite;
      }
   }
}

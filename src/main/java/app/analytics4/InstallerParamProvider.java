/*
 * Reports one install-source attribute as a key/value pair chosen by kind: kinds 0 to 2 read the
 * installing, initiating or originating package name from an InstallSourceInfo, and any other kind
 * asks the package manager for the installer of a fixed package.
 */
package app.analytics4;

import android.content.pm.InstallSourceInfo;

import app.config.ConfigProvider;

import kotlin.Pair;

import ru.mibevia.pdd.android.app.core.App;

public final class InstallerParamProvider implements ConfigProvider {
   public final int kind;
   public final Object source;

   public InstallerParamProvider(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Pair getConfig() {
      // The source must match the kind, an InstallSourceInfo for 0 to 2 and an App otherwise, or
      // the cast throws ClassCastException; a name the platform lacks yields a null value in the
      // pair.
      switch (this.kind) {
         case 0:
            String installingPackageName = ((InstallSourceInfo)this.source).getInstallingPackageName();
            return new Pair("installingPackageName", installingPackageName);
         case 1:
            String initiatingPackageName = ((InstallSourceInfo)this.source).getInitiatingPackageName();
            return new Pair("initiatingPackageName", initiatingPackageName);
         case 2:
            String originatingPackageName = ((InstallSourceInfo)this.source).getOriginatingPackageName();
            return new Pair("originatingPackageName", originatingPackageName);
         default:
            // Legacy lookup; the source is the application itself
            String installerPackageName = ((App)this.source).getPackageManager().getInstallerPackageName("ru.mibevia.pdd.android.app");
            return new Pair("installer", installerPackageName);
      }
   }
}

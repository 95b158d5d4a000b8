/*
 * Turns one stored attribute into a config pair chosen by kind: 0 to 3 pass the referrer info's
 * source, medium, campaign or term to AttributeFactory, kind 4 passes source again, and any other
 * kind reads the raw referrer string. The provider is read on every call.
 */
package app.analytics4;

import app.config.ConfigProvider;

import app.referrer.ReferrerInfo;

import kotlin.Pair;

import javax.inject.Provider;

import app.params.AttributeFactory;

import storage.prefs.PrefsStore;

public final class ZenbebexParamProvider implements ConfigProvider {
   public final int kind;
   public final Provider repository;

   public ZenbebexParamProvider(Provider repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Pair getConfig() {
      switch (this.kind) {
         case 0:
            return AttributeFactory.create(((ReferrerInfo)this.repository.get()).source);
         case 1:
            return AttributeFactory.create(((ReferrerInfo)this.repository.get()).medium);
         case 2:
            return AttributeFactory.create(((ReferrerInfo)this.repository.get()).campaign);
         case 3:
            return AttributeFactory.create(((ReferrerInfo)this.repository.get()).term);
         case 4:
            return AttributeFactory.create(((ReferrerInfo)this.repository.get()).source);
         default:
            // Referrer stored by the install referrer flow
            String referrer = ((PrefsStore)this.repository.get()).prefs.getString("referer_key", (String)null);
            return new Pair("referrer", referrer);
      }
   }
}

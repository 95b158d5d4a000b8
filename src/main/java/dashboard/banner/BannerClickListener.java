/*
 * Click listener that forwards to one of a BannerWithButtonsHolder's two action runners, picked by
 * kind: 0 selects primaryAction and anything else selects secondaryAction.
 */
package dashboard.banner;

import android.view.View;

public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final BannerWithButtonsHolder holder;

    public BannerClickListener(BannerWithButtonsHolder bannerWithButtonsHolder, int i) {
        this.kind = i;
        this.holder = bannerWithButtonsHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BannerActionRunner bannerActionRunner = this.holder.primaryAction;
                // The runners stay null until BannerWidgetBinder binds the holder, so a click
                // before that does nothing.
                if (bannerActionRunner != null) {
                    bannerActionRunner.invoke();
                }
                break;
            default:
                BannerActionRunner bannerActionRunner2 = this.holder.secondaryAction;
                if (bannerActionRunner2 != null) {
                    bannerActionRunner2.invoke();
                }
                break;
        }
    }
}

/*
 * One Function1 class serves two click callbacks, chosen by kind. Kind 0 takes a
 * RecommendedBulletinInfo for a bulletin, and any other kind takes a deeplink string for the more
 * button. Both paths read the controller's view model and check whether the package
 * "ru.norlavia.dromfilter" is installed. They then either open the target through the router or
 * call router.close, and hand a matching action string id to debugMetaState. Each call returns
 * Unit.INSTANCE.
 */
package recommendations;

import app.recommendations.Router;
import app.recommendations.RecommendationsViewModel;

import app.recommendations2.RecommendedBulletin;
import app.recommendations2.RecommendedBulletinInfo;

import appinstall.InstalledAppChecker;

import io.sentry.internal.debugmeta.c_2;

import kotlin.Unit;

import ru.mibevia.pdd.android.app.R;

import kotlin.jvm.functions.Function1;

import xq.j;

public final class RecommendationsClickHandler implements Function1 {

    public final int kind;
    public final RecommendationsController controller;

    public RecommendationsClickHandler(RecommendationsController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must fit the kind; a mismatch throws ClassCastException at
        // the cast below.
        switch (this.kind) {
            case 0:
                RecommendedBulletinInfo recommendedBulletinInfo = (RecommendedBulletinInfo) obj;
                j.e(recommendedBulletinInfo, "bulletinInfo");
                RecommendationsViewModel viewModel = this.controller.interactor;
                c_2 debugMetaTask = viewModel.debugMetaState;
                Router router = viewModel.router;
                RecommendedBulletin bulletin = recommendedBulletinInfo.bulletin;
                // When the package is installed, bulletin.url is opened and the open_drom_auto
                // action id is recorded. Otherwise the router is closed and the open_market action
                // id is recorded instead.
                if (((InstalledAppChecker) viewModel.prefs.installChecker).isInstalled("ru.norlavia.dromfilter")) {
                    router.openScreen(bulletin.url);
                    // getClass has no other effect here than throwing NullPointerException when
                    // the task is null.
                    debugMetaTask.getClass();
                    debugMetaTask.H(bulletin.recommendationType, R.string.recommendations_bulletin_open_drom_auto_action, recommendedBulletinInfo);
                } else {
                    router.close();
                    debugMetaTask.getClass();
                    debugMetaTask.H(bulletin.recommendationType, R.string.recommendations_bulletin_open_market_action, recommendedBulletinInfo);
                }
                return Unit.INSTANCE;
            default:
                break;
        }
        // Every kind except 0 reaches this point, because the default branch only breaks out of
        // the switch.
        String deeplink = (String) obj;
        j.e(deeplink, "deeplink");
        RecommendationsViewModel viewModel = this.controller.interactor;
        c_2 debugMetaTask = viewModel.debugMetaState;
        Router router = viewModel.router;
        // This is the same install check as the bulletin path, but here the deeplink goes to
        // openLink and J is called with the more-button action ids.
        if (((InstalledAppChecker) viewModel.prefs.installChecker).isInstalled("ru.norlavia.dromfilter")) {
            router.openLink(deeplink);
            debugMetaTask.J(R.string.recommendations_more_button_open_action);
        } else {
            router.close();
            debugMetaTask.J(R.string.recommendations_more_button_open_market_action);
        }
        return Unit.INSTANCE;
    }
}

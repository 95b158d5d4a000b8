/*
 * Gives each grid position its column span. It fetches the view-holder factory at the position
 * from the presenter's list adapter and from the banner controller's adapter, and compares each by
 * identity with the header creator and the banner's dictionary adapter. A match spans columnCount
 * and anything else spans 1, so a change made by updateColumnCount shows up here on the next
 * layout.
 */
package app.papers;

import app.result.di.ImageAttachmentAdapter;

import app.dictionary.ui.DictionaryAdapter;

import app.interop.HttpClient;

import app.autoupdate.papers.AutoUpdateController;

import adapter.BindingViewHolderCreator;

import adapter.ViewHolderFactory;

import java.util.ArrayList;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PapersSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final PapersPresenter presenter;

    public PapersSpanLookup(PapersPresenter presenter) {
        this.presenter = presenter;
    }

    // The header and the quiz banner span the whole row
    @Override
    public final int getSpanSize(int i) {
        PapersPresenter presenter = this.presenter;
        AutoUpdateController listController = presenter.listAdapters;
        ImageAttachmentAdapter recyclerAdapter = (ImageAttachmentAdapter) listController.adapter;
        ArrayList adapterItems = (ArrayList) recyclerAdapter.viewHolderFactories;
        // Positions index the factory lists directly, so i must lie within both lists' sizes.
        ViewHolderFactory position = (ViewHolderFactory) adapterItems.get(i);

        // Identity comparison: only the exact shared creator instance counts as the header.
        if (position != (BindingViewHolderCreator) listController.headerCreator) {
            HttpClient chatBottomSheetController = (HttpClient) presenter.bannerController.httpClient;
            ImageAttachmentAdapter recyclerAdapter2 = (ImageAttachmentAdapter) chatBottomSheetController.adapter;
            ArrayList adapterItems2 = (ArrayList) recyclerAdapter2.viewHolderFactories;
            ViewHolderFactory position2 = (ViewHolderFactory) adapterItems2.get(i);
            if (position2 != (DictionaryAdapter) chatBottomSheetController.dictionaryAdapter) {
                return 1;
            }
        }

        // Returns the full row width, which is 1 or 2 columns.
        return presenter.columnCount;
    }
}

/*
 * Binds one list item in one of two layouts, picked by the constructor that built the binder. The
 * no-argument form binds paper rows showing only a ticket number, and the listener form binds
 * school rows. Because viewType is final, each instance serves a single layout. onBind casts the
 * binding and the item to the types of that layout, so the caller must pair them to match.
 */
package paper.adapters;

import android.view.View;

import app.dictionary.ui.ActionClickListener2;

import adapter.DataBindingItemBinder;

import androidx.databinding.ViewDataBinding;

import papers.PaperItem;

import ru.mibevia.pdd.android.app.databinding.ItemPaperEmptyBinding;
import ru.mibevia.pdd.android.app.databinding.ItemSchoolBinding;

import school.data.School;

public final class PaperListBinder extends DataBindingItemBinder {
    /**
     * Set only by the listener constructor; it stays null in the paper form, which never reads it.
     */
    public Object listener;
    public final int viewType;

    public PaperListBinder() {
        super();
        this.viewType = 0;
    }

    public PaperListBinder(View.OnClickListener listener) {
        super();
        this.viewType = 1;
        this.listener = listener;
    }

    @Override
    public final void onBind(ViewDataBinding binder, int position, Object item) {
        switch (this.viewType) {
            case 0:
                ItemPaperEmptyBinding binding = (ItemPaperEmptyBinding) binder;
                PaperItem paper = (PaperItem) item;

                binding.ticketNumber.setText(String.valueOf(paper.ticketNumber));

                // ActionClickListener2 receives this binder, the code 3 and the paper; the code's
                // meaning is decided inside that class.
                binding.getRoot().setOnClickListener(new ActionClickListener2(this, 3, paper));
                return;
            default:
                ItemSchoolBinding binding2 = (ItemSchoolBinding) binder;
                School school = (School) item;

                binding2.title.setText(school.name);

                // All school rows share this one listener instance, so the handler learns only
                // which View was tapped, not which School it shows.
                binding2.getRoot().setOnClickListener((View.OnClickListener) this.listener);
                return;
        }
    }
}

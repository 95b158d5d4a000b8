/*
 * Base adapter for the pager. Subclasses supply the page count, create and destroy page objects
 * per position, mark the primary item, match views to objects and report item positions. The
 * state, update and title hooks here do nothing or return null.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, int position, Object object);

    public abstract void setPrimaryItem(int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public final DataSetObservable observable = new DataSetObservable();

    public DataSetObserver observer;

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void startUpdate(ViewPager pager) {
    }

    public abstract int getItemPosition(Object item);

    /**
     * Empty here, so observers registered on observable hear nothing unless a subclass notifies
     * them.
     */
    public void notifyDataSetChanged() {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

}

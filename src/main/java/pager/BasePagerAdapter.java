package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter whose pages are made and dropped through a {@link PagerContainer} and which is
 * told the current page by position.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    public abstract Object instantiateItem(PagerContainer container, int position);

    public abstract void destroyItem(PagerContainer container, int position, Object object);

    public abstract void setPrimaryItem(int position, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem(new PagerContainer(container), position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(new PagerContainer(container), position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        setPrimaryItem(position, object);
    }
}

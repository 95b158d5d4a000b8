package themesolving;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import paidresult.CalroTo;

/**
 * The pages of a paid theme's questions over a {@link ViewPager}: it keeps the session's
 * questions for the pages' adapter, moves between them (smoothly unless {@link #smoothScroll} is
 * off) and tells the listener which page is shown.
 */
public class QuestionPager {

    /** Hears the page shown. */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public final ViewPager pager;
    public boolean smoothScroll = true;
    public final List<CalroTo> questions = new ArrayList<>();

    public QuestionPager(ViewPager pager) {
        this.pager = pager;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public void setQuestions(List<CalroTo> newQuestions) {
        refresh(newQuestions);
    }

    /** The pages show these questions now. */
    public void refresh(List<CalroTo> newQuestions) {
        if (newQuestions != questions) {
            questions.clear();
            if (newQuestions != null) {
                questions.addAll(newQuestions);
            }
        }
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void showPosition(int position) {
        pager.setCurrentItem(position, smoothScroll);
    }

    public void showPositionDelayed(int position, long delayMillis) {
        pager.postDelayed(() -> showPosition(position), delayMillis);
    }
}

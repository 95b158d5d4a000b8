/*
 * Shows the 40 exam papers as a two-column grid, where tapping a paper opens PaperActivity for
 * that paper's number. onCreate binds the layout, sets up the grid, fills it with 40 placeholder
 * items and then adds a PapersPresenter. setPapers replaces placeholders by position, so it needs
 * the full placeholder list to exist first.
 */
package ru.mibevia.pdd.android.app.papers.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.mvp.view.BaseActivity;
import ru.mibevia.pdd.android.app.databinding.PapersActivityBinding;
import ru.mibevia.pdd.android.app.papers.presenter.PapersPresenter;
import ru.mibevia.pdd.android.app.papers.ui.adapter.PaperItem;
import ru.mibevia.pdd.android.app.papers.ui.adapter.PapersAdapter;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;

public class PapersActivity extends BaseActivity {

	private PapersActivityBinding binding;

	private PapersAdapter adapter;

	public static Intent createIntent(final Context context) {
		return new Intent(context, PapersActivity.class);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.papers_activity);

		applyScreenConfig(screenConfig);
		// Runs before the presenter is added, so the adapter and its 40 placeholders already exist
		// when setPapers writes into them by index.
		setupList();

		addPresenter(new PapersPresenter(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		AnalyticsTracker.getInstance().trackScreen(R.string.ga_screen_papers);
	}

	private void setupList() {
		binding.papers.setHasFixedSize(true);
		binding.papers.setLayoutManager(new GridLayoutManager(this, 2));
		binding.papers.setNestedScrollingEnabled(false);

		// The adapter hands the tapped paper's number straight to openPaper.
		adapter = new PapersAdapter(this::openPaper);
		binding.papers.setAdapter(adapter);

		populatePapers();
	}

	// Fills the grid with placeholder items until real paper states arrive
	private void populatePapers() {
		final List<PaperItem> presentationItems = new ArrayList<>();
		// Numbers run 1 to 40, so paper n always sits at index n - 1.
		for (int paperNum = 1; paperNum <= 40; paperNum++) {
			presentationItems.add(new PaperItem(paperNum, 0, false, false));
		}
		adapter.setItems(presentationItems);
	}

	public void setPapers(final List<PaperItem> papers) {
		for (int index = 0; index < papers.size(); index++) {
			final PaperItem paper = papers.get(index);
			// Positions are derived from paper numbers, not from list order: paper 7 goes to index
			// 6 wherever it appears in the list, and only numbers 1 to 40 map onto existing
			// placeholders.
			adapter.setItem(paper.getNumber() - 1, paper);
		}
	}

	public void openPaper(final int paperNum) {
		startActivity(PaperActivity.createIntent(this, paperNum));
	}
}

/*
 * Stores the score and vote count as strings and parses them on every getter call, so text that is
 * not a number throws from the getter, not from the constructor.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

@Keep
public class GooglePlayScore {

	private String score;

	private String votes;

	public GooglePlayScore(final String score, final String votes) {
		this.score = score;
		this.votes = votes;
	}

	public double getScore() {
		return Double.parseDouble(score);
	}

	public int getVotes() {
		return Integer.parseInt(votes);
	}
}

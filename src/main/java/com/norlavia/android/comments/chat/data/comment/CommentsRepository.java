/*
 * Keeps the comments of one chat thread in memory as a synchronized sorted set. The constructor
 * fills the set from the disk cache, and save writes a copy back. Every add overload clamps a
 * future dateTime to the current time, calls getCommentMentions, and registers the comment's first
 * image with the images repository. The collection and single-comment overloads also copy sort and
 * resend timestamps from a stored comment with the same id. The nextCommentId of the last fetched
 * part, together with a size cap, decides hasMore, and callers flip the initialized flag
 * themselves.
 */
package com.norlavia.android.comments.chat.data.comment;

import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.CmtImagesRepository;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtFetchPart;
import com.norlavia.android.comments.util.LazyFetchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class CommentsRepository<C extends CmtChatComment> {

	/**
	 * hasMore turns false once the set holds this many comments, even while a next id is still
	 * known.
	 */
	private static final int MAX_COMMENT_COUNT = 1000;

	private final CommentsDiskCache<C> diskCache;
	private final ChatThreadRef threadRef;
	private final CmtImagesRepository imagesRepository;

	private final SortedSet<C> comments;
	/**
	 * Only add(CmtFetchPart) assigns this field, and it copies the part's value as is, including
	 * null, which ends paging.
	 */
	private Integer nextCommentId;
	private boolean initialized;

	public CommentsRepository(CommentsDiskCache<C> diskCache, ChatThreadRef threadRef,
							  CmtImagesRepository imagesRepository) {
		this.diskCache = diskCache;
		this.threadRef = threadRef;
		this.imagesRepository = imagesRepository;

		Set<C> commentsFromCache = null;
		try {
			// A failed load is reported and the repository starts empty instead of failing
			// construction.
			commentsFromCache = diskCache.loadComments(threadRef);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}

		if (commentsFromCache != null) {
			// Timestamps are filled in before the copy into the TreeSet, so entries are inserted
			// with their final values.
			fixTimestamps(commentsFromCache);
			// Single calls on this wrapper lock internally, but iterating it needs an explicit
			// lock on the set itself, as save and getById take.
			comments = Collections.synchronizedSortedSet(new TreeSet<>(commentsFromCache));
		} else {
			comments = Collections.synchronizedSortedSet(new TreeSet<>());
		}

		updateImagesRepository(comments);
	}

	/**
	 * The copy is made under the lock so the slower disk write runs without blocking other threads
	 * that use the set.
	 */
	public void save() throws Exception {
		SortedSet<C> commentsCopy;
		synchronized (comments) {
			commentsCopy = new TreeSet<>(comments);
		}
		diskCache.saveComments(threadRef, commentsCopy);
	}

	/**
	 * Returns the live shared set, so callers that iterate it must synchronize on it.
	 */
	public SortedSet<C> getComments() {
		return comments;
	}

	/**
	 * Unlike the other overloads, this one does not copy timestamps from a stored comment with the
	 * same id. It only sets sortTimestamp from dateTime when it is 0.
	 */
	public void add(CmtFetchPart<C> part) {
		for (C comment : part.comments) {
			checkDateTime(comment);
			// The return value is discarded; the call is made only for whatever it does to the
			// comment.
			comment.getCommentMentions();
			if (comment.sortTimestamp == 0) {
				comment.sortTimestamp = comment.dateTime;
			}
			comments.add(comment);
		}

		nextCommentId = part.nextCommentId;
		updateImagesRepository(part.comments);
	}

	/**
	 * Returns true if addAll changed the set. Timestamps are copied from stored comments before
	 * insertion, so a re-received comment keeps its original position data.
	 */
	public boolean add(Collection<C> commentsPart) {
		for (C comment : commentsPart) {
			checkDateTime(comment);
			comment.getCommentMentions();

			// getById scans the whole set, so this loop costs the set size times the part size.
			C oldComment = getById(comment.id);
			if (oldComment != null) {
				comment.sortTimestamp = oldComment.sortTimestamp;
				comment.resendTimestamp = oldComment.resendTimestamp;
			} else if (comment.sortTimestamp == 0) {
				comment.sortTimestamp = comment.dateTime;
			}
		}

		updateImagesRepository(commentsPart);

		return comments.addAll(commentsPart);
	}

	/**
	 * When no stored comment matches and sortTimestamp is 0, it stays 0 here, unlike in the other
	 * two overloads.
	 */
	public boolean add(C commentToAdd) {
		checkDateTime(commentToAdd);
		commentToAdd.getCommentMentions();
		updateImagesRepository(commentToAdd);
		final C oldComment = getById(commentToAdd.id);
		if (oldComment != null) {
			commentToAdd.sortTimestamp = oldComment.sortTimestamp;
			commentToAdd.resendTimestamp = oldComment.resendTimestamp;
		}
		return comments.add(commentToAdd);
	}

	/**
	 * Replaces the contents and the paging state with a single part.
	 */
	public void set(CmtFetchPart<C> part) {
		comments.clear();
		add(part);
	}

	public void clear() {
		comments.clear();
	}

	public Integer getNextCommentId() {
		return nextCommentId;
	}

	public void initialized() {
		initialized = true;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public boolean hasMore() {
		// Example: nextCommentId 5 with 999 comments gives true, while the same id with 1000
		// comments gives false.
		return nextCommentId != null && comments.size() < MAX_COMMENT_COUNT;
	}

	public boolean contains(C c) {
		return comments.contains(c);
	}

	public LazyFetchResult<C> getAllAsLazyFetchResult() {
		return LazyFetchResult.newList(new ArrayList<>(comments), hasMore());
	}

	/**
	 * The in-memory set is cleared even when the load throws or returns nothing. The method
	 * returns true only when non-empty data was restored.
	 */
	public boolean loadFromCache() {
		Set<C> comments = null;

		try {
			comments = diskCache.loadComments(threadRef);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}

		this.comments.clear();

		if (comments != null && !comments.isEmpty()) {
			fixTimestamps(comments);
			this.comments.addAll(comments);
			return true;
		}

		return false;
	}

	/**
	 * The now-empty set is written out. If that write throws, initialized stays true.
	 */
	public void resetCaches() throws Exception {
		comments.clear();
		diskCache.saveComments(threadRef, comments);
		initialized = false;
	}

	//------ private ------------------------------------------------------------------------------

	private C getById(int id) {
		synchronized (comments) {
			for (C comment : comments) {
				if (comment.id == id) return comment;
			}
		}
		return null;
	}

	private void checkDateTime(C comment) {
		// dateTime is compared in seconds, so a comment dated 10 s ahead of the device clock is
		// set to now.
		final long currentTimeMillis = System.currentTimeMillis() / 1000;
		if (comment.dateTime > currentTimeMillis) {
			comment.dateTime = currentTimeMillis;
		}
	}

	private void updateImagesRepository(C[] comments) {
		for (C comment : comments) {
			updateImagesRepository(comment);
		}
	}

	private void updateImagesRepository(Collection<C> comments) {
		for (C comment : comments) {
			updateImagesRepository(comment);
		}
	}

	private void updateImagesRepository(C comment) {
		// Only the first image is registered; a null array, an empty array or a null first slot
		// registers nothing.
		if (comment.images != null && comment.images.length > 0 && comment.images[0] != null) {
			imagesRepository.add(threadRef, comment.images[0], comment);
		}
	}

	/**
	 * Comments restored from disk lose any resendTimestamp and get a sortTimestamp from dateTime
	 * when theirs is 0.
	 */
	private void fixTimestamps(Collection<C> comments) {
		for (C c : comments) {
			if (c.sortTimestamp == 0) c.sortTimestamp = c.dateTime;
			c.resendTimestamp = 0L;
		}
	}
}

/*
 * Creates one comments repository per chat thread, and every repository shares the disk cache and
 * images repository given to the factory. Each create call loads that thread's cached comments
 * through the repository constructor.
 */
package com.norlavia.android.comments.chat.data.comment;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.CmtImagesRepository;
import com.norlavia.android.comments.entity.CmtChatComment;

public class CommentsRepositoryFactory<C extends CmtChatComment> {

	private final CommentsDiskCache<C> commentsDiskCache;
	private final CmtImagesRepository imagesRepository;

	public CommentsRepositoryFactory(CommentsDiskCache<C> commentsDiskCache,
									 CmtImagesRepository imagesRepository) {
		this.commentsDiskCache = commentsDiskCache;
		this.imagesRepository = imagesRepository;
	}

	public CommentsRepository<C> create(ChatThreadRef chatThreadRef) {
		return new CommentsRepository<>(
				commentsDiskCache,
				chatThreadRef,
				imagesRepository
		);
	}
}

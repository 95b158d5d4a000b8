/*
 * Stores comment sets with Kryo, one file per thread. Each call gets a file serializer from the
 * factory and reads or writes through a shared pool of Kryo instances. Saving keeps at most 50
 * comments, taken from the end of the set's iteration order. Both calls lock on this instance, so
 * within it a save and a load never overlap.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.pool.KryoFactory;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.data.comment.CommentsDiskCache;
import com.norlavia.android.comments.entity.CmtBaseComment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CommentsKryoCache<C extends CmtBaseComment> implements CommentsDiskCache<C> {

	private static final int CACHE_CAPACITY = 50;

	private CommentsKryoSerializerFactory<C> serializerFactory;

	public CommentsKryoCache() {
		// A null serializer makes the file layer fall back to Kryo's default handling of the set.
		this(null);
	}

	public CommentsKryoCache(Serializer<Set<C>> commentsSerializer) {
		// With soft references, pooled Kryo instances can be reclaimed when memory runs low.
		KryoPool kryoPool = new KryoPool.Builder(createKryoFactory()).softReferences().build();
		serializerFactory = new CommentsKryoSerializerFactory<>(kryoPool, commentsSerializer);
	}

	@Override
	public void saveComments(ChatThreadRef chatThreadRef, Set<C> comments) throws Exception {
		synchronized (this) {
			final List<C> commentList = new ArrayList<>(comments);
			// сохраняем только CACHE_CAPACITY последних комментов
			final int elemsToStore = Math.min(CACHE_CAPACITY, commentList.size());
			final Set<C> commentsToStore = new TreeSet<>();
			for (int i = 0; i < elemsToStore; i++) {
				// Example: with 120 comments, indexes 119 down to 70 are kept, and the TreeSet
				// puts them back into sorted order.
				commentsToStore.add(commentList.get(commentList.size() - 1 - i));
			}
			serializerFactory.create(chatThreadRef).serializeComments(commentsToStore);
		}
	}

	@Override
	public Set<C> loadComments(ChatThreadRef chatThreadRef) throws Exception {
		synchronized (this) {
			return serializerFactory.create(chatThreadRef).deserializeComments();
		}
	}

	private KryoFactory createKryoFactory() {
		return () -> {
			Kryo kryo = new Kryo();
			kryo.register(TreeSet.class);
			// With references off, each object is written in full wherever it appears, and cyclic
			// object graphs cannot be written.
			kryo.setReferences(false);
			kryo.getFieldSerializerConfig().setOptimizedGenerics(false);
			return kryo;
		};
	}
}

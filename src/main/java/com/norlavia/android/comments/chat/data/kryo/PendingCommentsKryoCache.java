/*
 * Stores pending comment sets with Kryo, one file per thread inside a directory the caller
 * supplies. Unlike the comments cache, it writes every pending comment with no cap. Each call gets
 * a file serializer from the factory, and both calls lock on this instance so that a save and a
 * load never overlap.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.pool.KryoFactory;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsDiskCache;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

public class PendingCommentsKryoCache<N extends CmtNewComment> implements PendingCommentsDiskCache<N> {

	private PendingCommentsKryoSerializerFactory<N> serializerFactory;

	public PendingCommentsKryoCache(Serializer<Set<N>> pendingCommentsSerializer, File pendingDirectory) {
		KryoPool kryoPool = new KryoPool.Builder(createKryoFactory()).softReferences().build();
		serializerFactory = new PendingCommentsKryoSerializerFactory<>(kryoPool, pendingCommentsSerializer, pendingDirectory);
	}

	@Override
	public void savePendingComments(ChatThreadRef chatThreadRef, Set<N> pendingComments) throws Exception {
		synchronized (this) {
			// The copy means a TreeSet is written, which is the class the serializer reads back.
			final Set<N> commentsToStore = new TreeSet<>(pendingComments);
			serializerFactory.create(chatThreadRef).serializePendingComments(commentsToStore);
		}
	}

	@Override
	public Set<N> loadPendingComments(ChatThreadRef chatThreadRef) throws Exception {
		synchronized (this) {
			return serializerFactory.create(chatThreadRef).deserializePendingComments();
		}
	}

	private KryoFactory createKryoFactory() {
		return () -> {
			Kryo kryo = new Kryo();
			// Registering TreeSet lets Kryo write a class ID in place of the full class name.
			kryo.register(TreeSet.class);
			kryo.setReferences(false);
			kryo.getFieldSerializerConfig().setOptimizedGenerics(false);
			return kryo;
		};
	}
}

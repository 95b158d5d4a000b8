/*
 * Finds the pending comments file for a thread inside the given directory, named exactly by the
 * ref's string form. It creates the file when it is missing and throws when creation fails. Unlike
 * the comments factory, it adds no prefix and does no cleanup of old files.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.io.File;
import java.util.Set;

public class PendingCommentsKryoSerializerFactory<N extends CmtNewComment> {

	private final KryoPool kryoPool;
	private Serializer<Set<N>> pendingCommentsSerializer;
	private final File pendingDir;

	public PendingCommentsKryoSerializerFactory(KryoPool kryoPool, Serializer<Set<N>> pendingCommentsSerializer,
												File pendingDir) {
		this.kryoPool = kryoPool;
		this.pendingCommentsSerializer = pendingCommentsSerializer;
		this.pendingDir = pendingDir;
	}

	public PendingCommentsKryoSerializer<N> create(ChatThreadRef chatThreadRef) throws Exception {
		final File pendingCommentsFile = new File(pendingDir, chatThreadRef.toString());

		// exists is checked first, so only a failed creation of a missing file raises the
		// exception.
		if (!pendingCommentsFile.exists() && !pendingCommentsFile.createNewFile()) {
			throw new Exception("PendingCommentsKryoSerializerFactory can't create file for ref " + chatThreadRef
					.toString());
		}
		return new PendingCommentsKryoSerializer<>(pendingCommentsFile, kryoPool, pendingCommentsSerializer);
	}
}

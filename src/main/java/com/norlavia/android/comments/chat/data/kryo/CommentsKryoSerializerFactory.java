/*
 * Finds the comments file for a thread in the app cache directory, named "new_" plus the ref's
 * string form. A file under the bare ref name is deleted first, and an empty file is created when
 * none exists. The cache calls this on every save and load, so the cleanup check repeats each
 * time.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.core.ContextHolder;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtBaseComment;

import java.io.File;
import java.util.Set;

public class CommentsKryoSerializerFactory<C extends CmtBaseComment> {

	private final KryoPool kryoPool;
	private Serializer<Set<C>> commentsSerializer;

	public CommentsKryoSerializerFactory(KryoPool kryoPool, Serializer<Set<C>> commentsSerializer) {
		this.kryoPool = kryoPool;
		this.commentsSerializer = commentsSerializer;
	}

	public CommentsKryoSerializer<C> create(ChatThreadRef chatThreadRef) throws Exception {
		// The ref's toString is the file name, so two refs with the same string share a file.
		final File oldFile = new File(ContextHolder.getContext().getCacheDir(), chatThreadRef.toString());

		//удаление файла со старым именем
		if (oldFile.exists()) {
			//noinspection ResultOfMethodCallIgnored
			oldFile.delete();
		}

		final File commentsFile = new File(ContextHolder.getContext().getCacheDir(), "new_" + chatThreadRef.toString());

		// exists is checked first because createNewFile returns false for a file that is already
		// there.
		if (!commentsFile.exists() && !commentsFile.createNewFile()) {
			throw new Exception("CommentsKryoSerializerFactory can't create file for ref " + chatThreadRef.toString());
		}
		return new CommentsKryoSerializer<>(commentsFile, kryoPool, commentsSerializer);
	}
}

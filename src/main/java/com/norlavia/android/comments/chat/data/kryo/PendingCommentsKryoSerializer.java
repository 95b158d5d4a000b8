/*
 * Writes and reads one pending comment set in a single file through a pooled Kryo instance. It
 * picks the custom Serializer when one is set and Kryo's default handling otherwise. Each call
 * opens the file anew, and try-with-resources closes the stream even on failure.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;

public class PendingCommentsKryoSerializer<N extends CmtNewComment> {

	private final File pendingCommentsFile;
	private final KryoPool kryoPool;
	private Serializer<Set<N>> pendingCommentsSerializer;

	/**
	 * This constructor leaves the serializer null, so every read and write uses Kryo's default
	 * handling.
	 */
	public PendingCommentsKryoSerializer(File pendingCommentsFile, KryoPool kryoPool) {
		this.pendingCommentsFile = pendingCommentsFile;
		this.kryoPool = kryoPool;
	}

	public PendingCommentsKryoSerializer(File pendingCommentsFile, KryoPool kryoPool, Serializer<Set<N>> pendingCommentsSerializer) {
		this.pendingCommentsFile = pendingCommentsFile;
		this.kryoPool = kryoPool;
		this.pendingCommentsSerializer = pendingCommentsSerializer;
	}

	public void serializePendingComments(Set<N> pendingComments) throws Exception {
		// Opening the output truncates the file, so each save replaces the stored set completely.
		try (Output output = new Output(new FileOutputStream(pendingCommentsFile))) {
			// todo: refactor two code blocks
			if (pendingCommentsSerializer == null) {
				kryoPool.run(kryo -> {
					kryo.writeObject(output, pendingComments);
					return null;
				});
			} else {
				kryoPool.run(kryo -> {
					kryo.writeObject(output, pendingComments, pendingCommentsSerializer);
					return null;
				});
			}

		}
	}

	public Set<N> deserializePendingComments() throws Exception {
		try (Input input = new Input(new FileInputStream(pendingCommentsFile))) {
			// todo: refactor two code blocks
			if (pendingCommentsSerializer == null) {
				// Reads back as TreeSet, matching the TreeSet copy the cache writes. An empty,
				// just-created file makes this throw.
				return kryoPool.run(kryo -> kryo.readObject(input, TreeSet.class));
			} else {
				return kryoPool.run(kryo -> kryo.readObject(input, TreeSet.class, pendingCommentsSerializer));
			}

		}
	}

}

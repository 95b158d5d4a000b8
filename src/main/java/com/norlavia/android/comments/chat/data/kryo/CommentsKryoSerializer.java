/*
 * Writes and reads one comment set in a single file, using a borrowed pooled Kryo instance. It
 * uses the caller's Serializer when one was given and Kryo's default handling otherwise. Each call
 * opens the file anew, and try-with-resources closes the stream even when Kryo throws.
 */
package com.norlavia.android.comments.chat.data.kryo;

import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoPool;
import com.norlavia.android.comments.entity.CmtBaseComment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;

public class CommentsKryoSerializer<C extends CmtBaseComment> {

	private final File commentsFile;
	private final KryoPool kryoPool;
	private Serializer<Set<C>> commentsSerializer;

	public CommentsKryoSerializer(File commentsFile, KryoPool kryoPool, Serializer<Set<C>> commentsSerializer) {
		this.commentsFile = commentsFile;
		this.kryoPool = kryoPool;
		this.commentsSerializer = commentsSerializer;
	}

	public void serializeComments(Set<C> comments) throws Exception {
		// FileOutputStream truncates the file, so each save replaces the previous contents
		// completely.
		try (Output output = new Output(new FileOutputStream(commentsFile))) {
			if (commentsSerializer == null) {
				kryoPool.run(kryo -> {
					kryo.writeObject(output, comments);
					return null;
				});
			} else {
				kryoPool.run(kryo -> {
					kryo.writeObject(output, comments, commentsSerializer);
					return null;
				});
			}

		}
	}

	public Set<C> deserializeComments() throws Exception {
		try (Input input = new Input(new FileInputStream(commentsFile))) {
			if (commentsSerializer == null) {
				// Reading always asks for a TreeSet, the class the cache writes. A freshly created
				// empty file makes this read throw.
				return kryoPool.run(kryo -> kryo.readObject(input, TreeSet.class));
			} else {
				return kryoPool.run(kryo -> kryo.readObject(input, TreeSet.class, commentsSerializer));
			}

		}
	}

}

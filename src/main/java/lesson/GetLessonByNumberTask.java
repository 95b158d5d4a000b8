/*
 * Looks up a lesson by its number in a lesson catalog as a background task, returning the first
 * match or null. Equality, hashing and the text form all use the catalog and the number together,
 * so two tasks for equal catalogs and the same number compare equal.
 */
package lesson;

import app.lesson.model.Lesson;
import app.lesson.model.LessonCatalog;
import app.tasks.BgTask;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class GetLessonByNumberTask implements BgTask {
	public final LessonCatalog lessonRepository;
	public final int lessonNumber;

	public GetLessonByNumberTask(LessonCatalog lessonRepository, int lessonNumber) {
		Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
		this.lessonRepository = lessonRepository;
		this.lessonNumber = lessonNumber;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetLessonByNumberTask)) {
			return false;
		}
		GetLessonByNumberTask o = (GetLessonByNumberTask) obj;
		// The catalogs are compared with a null-safe equals, not by reference.
		int d = Intrinsics.areEqual(this.lessonRepository, o.lessonRepository)
				? 1
				: 0;
		if (d == 0) {
			return false;
		}
		return this.lessonNumber == o.lessonNumber;
	}

	@Override
	public final int hashCode() {
		Object obj = this.lessonRepository;
		int objectCode = obj.hashCode();
		Integer i = Integer.valueOf(this.lessonNumber);
		// Combines the fields as catalogHash * 31 + number, since an Integer's hash is its value;
		// a catalog hash of 2 and number 5 give 67.
		return i.hashCode() + objectCode * 31;
	}

	@Override
	public final Object run() {
		Object obj = null;
		LessonCatalog repository = this.lessonRepository;
		// Scans the catalog in its own order and stops at the first lesson with a matching number,
		// so with duplicates the earliest wins and an empty catalog yields null.
		Iterator it = repository.getLessons().iterator();
		while (true) {
			if (it.hasNext()) {
				Object obj2 = it.next();
				if (((Lesson) obj2).number != this.lessonNumber) {
					continue;
				} else {
					obj = obj2;
					break;
				}
			}
			break;
		}
		return obj;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("GetLessonByNumberTask(lessonRepository=");
		sb.append(this.lessonRepository);
		sb.append(", lessonNumber=");
		sb.append(this.lessonNumber);
		sb.append(')');
		return sb.toString();
	}
}

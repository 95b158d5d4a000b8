/*
 * Pairs a QuizCar with its list index; equality and hash combine both, so the same car at two
 * indices does not compare equal.
 */
package quiz.result.model;

import adapter.ListItem;

import xq.j;

public final class QuizCarInfo implements ListItem {

	public final int itemIndex;
	public final QuizCar car;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		else if (!(obj instanceof QuizCarInfo)) {
			return false;
		}
		else {
			QuizCarInfo other = (QuizCarInfo) obj;
			if (this.itemIndex != other.itemIndex) {
				return false;
			}
			else {
				return j.a(this.car, other.car);
			}
		}
	}

	@Override
	public int hashCode() {
		// Index 2 contributes 2 * 31 = 62 before the car's hash is added.
		return Integer.hashCode(this.itemIndex) * 31 + this.car.hashCode();
	}

	public String toString() {
		return "QuizCarInfo(itemIndex=" + itemIndex + ", car=" + car + ')';
	}

	public QuizCarInfo(int itemIndex, QuizCar car) {
		j.e(car, "car");
		this.itemIndex = itemIndex;
		this.car = car;
	}
}

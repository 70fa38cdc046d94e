/*
 * Sorts ICandidate objects by descending quality, then by shorter data text first; any other
 * element type fails the cast with ClassCastException.
 */
package com.cr.compass.ffs;

import com.cr.compass.ffs.external.ICandidate;

import java.util.Comparator;

class ResultComparator<T> implements Comparator<T> {
	public ResultComparator() {
		super();
	}
	
	public int compare(T o1, T o2) {
		ICandidate c1 = (ICandidate) o1;
		ICandidate c2 = (ICandidate) o2;

		int result = c2.getQuality() - c1.getQuality();

		if (result == 0)
			result = c1.getData().getText().length() - c2.getData().getText().length();

		return result;
	}
}

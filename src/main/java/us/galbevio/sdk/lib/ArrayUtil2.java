/*
 * Static helpers that return a longer copy of an array. The first len elements are copied over,
 * and the new tail holds defaults: 0, the zero char, or null.
 */
package us.galbevio.sdk.lib;

import java.lang.reflect.Array;

public final class ArrayUtil2 {

	static {
		char[] emptyChars = new char[0];
	}

	/**
	 * A null array yields a fresh array of additionalLength. Otherwise a length-4 array grown by 3
	 * becomes length 7, with its first four entries copied and three zeros after. A negative
	 * additionalLength makes the copy fail once oldLength no longer fits.
	 */
	public static int[] growIntArray(final int[] array, int additionalLength) {
		if (array == null) {
			return new int[additionalLength];
		} else {
			final int oldLength = array.length;
			final int[] newArray = new int[oldLength + additionalLength];
			System.arraycopy(array, 0, newArray, 0, oldLength);
			return newArray;
		}
	}

	public static char[] growCharArray(final char[] array, int additionalLength) {
		if (array == null) {
			return new char[additionalLength];
		} else {
			final int oldLength = array.length;
			final char[] newArray = new char[oldLength + additionalLength];
			System.arraycopy(array, 0, newArray, 0, oldLength);
			return newArray;
		}
	}

	/**
	 * Unlike the other two helpers, a null array throws IllegalArgumentException here. The new
	 * array is built by reflection from the argument's runtime component type, so a subtype array
	 * stays that subtype, and the Object result must be cast by the caller.
	 */
	public static <T> Object growObjectArray(final T[] array, int additionalLength) {
		if (array == null) {
			throw new IllegalArgumentException("Null array");
		} else {
			final int oldLength = Array.getLength(array);
			final Object newArray = Array.newInstance(array.getClass().getComponentType(), oldLength + additionalLength);
			System.arraycopy(array, 0, newArray, 0, oldLength);
			return newArray;
		}
	}

}

/*
 * Converts raw argument values into a log file name, a start time and a directory, and rejects
 * wrong types through unsupportedArgument with the current argument index. The getters fill in
 * what the caller left out: a timestamp-based name when no file name was parsed, and a directory
 * placed under the group log directory unless it is absolute.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class DefaultLogFileSettings extends LogFileSettings {

	@Override
	protected final File readFileName(DynamicValue value) {
		if (value.isString()) {
			return new File(value.asString());
		} else {
			throw unsupportedArgument(getIndex(), "file name without extension");
		}
	}

	@Override
	protected final long readStartTime(DynamicValue value) {
		if (!value.isNumeric() || value.asDouble() < 0) {
			throw unsupportedArgument(getIndex(), "positive timestamp in seconds");
		} else {
			// Seconds are scaled to microseconds and the cast truncates, so 1.5 becomes 1500000;
			// zero passes the check above.
			return (long) (value.asDouble() * 1e6);
		}
	}

	@Override
	protected final File readDirectory(DynamicValue value) {
		String dir;
		if (value.isString() && !(dir = value.asString()).isEmpty()) {
			return new File(dir);
		} else {
			throw unsupportedArgument(getIndex(), "non-empty relative or absolute directory");
		}
	}

	@Override
	public final File getFileName() {
		// With no parsed name, Clock.createUniqueTimestamp runs again on every call, so keep one
		// result if a single name is needed.
		return (!super.hasFileName()) ? new File(Clock.createUniqueTimestamp()) : super.getFileName();
	}

	@Override
	public final File getDirectory() {
		// User-supplied name / directory
		File dir = super.hasDirectory() ? super.getDirectory() : null;

		// If the full path is supplied, use it
		if (dir != null && dir.isAbsolute()) {
			return dir;
		}

		// Prefix global logging dir, if set
		String baseDir = Debug.getGroupLogDirectory().orElse(null);
		// A relative "runs" under base "/logs" gives "/logs/runs". No directory gives the base
		// itself, and with neither set the result is null.
		if (baseDir != null) {
			if (dir != null) {
				dir = new File(baseDir, dir.getPath());
			} else {
				dir = new File(baseDir);
			}
		}

		return dir;
	}

}

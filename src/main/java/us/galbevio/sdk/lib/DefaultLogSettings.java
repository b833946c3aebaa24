/*
 * Sets Memory format and Simple view as defaults, which LogSettings.reset copies into its fields,
 * and hands value parsing to LogFormat and FeedbackTypes.
 */
package us.galbevio.sdk.lib;

public final class DefaultLogSettings extends LogSettings {

	public DefaultLogSettings() {
		// default values
		defaultLogFormat = LogFormat.Memory;
		defaultView = LoggingMode.Simple;
	}

	@Override
	protected final LogFormat readLogFormat(DynamicValue value) {
		return LogFormat.parse(value, getIndex());
	}

	@Override
	protected final LoggingMode readView(DynamicValue value) {
		return FeedbackTypes.parseFeedbackType(value, getIndex());
	}

}

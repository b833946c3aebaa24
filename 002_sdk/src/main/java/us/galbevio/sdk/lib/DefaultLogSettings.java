package us.galbevio.sdk.lib;

public final class DefaultLogSettings extends LogSettings {

	public DefaultLogSettings() {
		// default values
		defaultLogFormat = LogFormat.Memory;
		defaultView = FeedbackType.Simple;
	}

	@Override
	protected final LogFormat readLogFormat(DynamicValue value) {
		return LogFormat.parse(value, getIndex());
	}

	@Override
	protected final FeedbackType readView(DynamicValue value) {
		return FeedbackType.parse(value, getIndex());
	}

}

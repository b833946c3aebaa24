/*
 * Parses a feedback request for a group of moduleCount modules: the message type, the feedback
 * settings, a timeout in milliseconds and an optional struct to reuse. getFeedback returns the
 * reused struct when one was parsed and otherwise builds a new one sized for moduleCount modules.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

public final class FeedbackSettings extends AbstractGroupCommand {

	private int moduleCount;

	FeedbackSettings(int moduleCount) {
		this.moduleCount = moduleCount;

		// defaults
		this.defaultSettings = LoggingMode.Simple;
		this.defaultType = MessageType.COMMAND;
	}

	@Override
	protected final int parseType(DynamicValue value) throws IllegalArgumentException {
		return MessageType.parseType(value, getIndex());
	}

	@Override
	protected final BaseFeedbackStruct parseView(DynamicValue value) {
		// Any value that is not a feedback struct yields null here rather than an error.
		if (!value.isInstanceOf(BaseFeedbackStruct.class)) {
			return null;
		} else if (getType() != MessageType.FEEDBACK) {
			throw unsupportedArgument(getIndex(), "feedback structs can only be reused when getting feedback");
		} else if (value.<BaseFeedbackStruct> getValue().getSize() != moduleCount) {
			throw new IllegalArgumentException("Invalid dimensions. Expected struct for " + moduleCount + " modules");
		} else {
			return value.<BaseFeedbackStruct> getValue();
		}
	}

	@Override
	protected final LoggingMode parseSettings(DynamicValue value) throws IllegalArgumentException {
		return FeedbackTypes.parseFeedbackType(value, getIndex());
	}

	@Override
	protected final long parseTimeout(DynamicValue value) {
		if (!value.isNumeric()) {
			throw unsupportedArgument(getIndex(), "positive timeout in seconds");
		}
		// For example, 0.5 s becomes 500000 µs and then 500 ms. Both 0.0004 s and negative inputs
		// end below 1 ms and are rejected below.
		long timeoutMs = TimeUnit.MICROSECONDS.toMillis((long) (value.asDouble() * 1e6));
		if (timeoutMs < 1) {
			throw unsupportedArgument(getIndex(), "timeout of at least 0.001 [s]");
		} else {
			return timeoutMs;
		}
	}

	/**
	 * Provides the struct to populate with feedback. If an existing struct was specified as
	 * input, it is returned, otherwise a new struct is created.
	 * 
	 * @return feedback struct to populate
	 */
	public final BaseFeedbackStruct getFeedback() {
		return hasView() ? getViewValue() : FeedbackTypes.createFeedbackStruct(getSettings(), 1, moduleCount);
	}

}

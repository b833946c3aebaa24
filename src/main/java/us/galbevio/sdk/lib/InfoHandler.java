/*
 * Keeps one reused InfoMessage for a source. handle feeds an accepted Info header into it, sets
 * received and returns true; every other header returns false.
 */
package us.galbevio.sdk.lib;

/**
 * Helper class for handling Info updates
 */
final class InfoHandler {

	InfoHandler(MessageSource source) {
		infoStream = new InfoReader(source);
		info = InfoMessage.create(source.getData());
	}

	final boolean handle(MessageHeader header) {
		if (header.hasType(MessageType.Info)
				&& infoStream.accepts(header)) {
			infoStream.read(info);
			received = true;
			return true;
		}
		return false;
	}

	final Info getInfo() {
		return info;
	}

	final boolean isReceived() {
		return received;
	}

	private final FeedbackReader infoStream;
	private final InfoMessage info;
	private boolean received = false;

}

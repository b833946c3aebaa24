/*
 * Builds ParserOptions from two limits, starting from fixed defaults, explicit values or an
 * existing ParserOptions. The setters validate before storing and return the builder for chaining.
 * build creates a new ParserOptions on each call, so one builder can produce several.
 */
package us.galbevio.sdk.lib;

/**
 * Builder for {@link ParserOptions}.
 */
public final class ParserOptionsBuilder {
    /**
     * Set the maximum length of a token reported
     * in an error message
     *
     * @param maxTokenLength maximum token length
     * @return builder instance
     */
    public ParserOptionsBuilder maxErrorTokenLength(int maxTokenLength) {
        // Validation runs before the assignment, so a rejected value leaves the current limit in
        // place.
        ParserOptions.validateMaxErrorTokenLength(maxTokenLength);
        this.maxErrorTokenLength = maxTokenLength;
        return this;
    }

    /**
     * Set the maximum length of the raw content
     * reported in an exception message.
     *
     * @param maxMessageLength maximum message length
     * @return builder instance
     */
    public ParserOptionsBuilder maxRawContentLength(int maxMessageLength) {
        ParserOptions.validateMaxRawContentLength(maxMessageLength);
        this.maxRawContentLength = maxMessageLength;
        return this;
    }


    /**
     * The defaults are 256 for the token length and 500 for the raw content length.
     */
    ParserOptionsBuilder() {
        this(
                256,
                500
        );
    }

    /**
     * Values passed here do not go through the setters' validation.
     */
    ParserOptionsBuilder(int maxErrorTokenLength, int maxMessageLength) {
        this.maxErrorTokenLength = maxErrorTokenLength;
        this.maxRawContentLength = maxMessageLength;
    }

    ParserOptionsBuilder(ParserOptions defaults) {
        this.maxErrorTokenLength = defaults._maxErrorTokenLength;
        this.maxRawContentLength = defaults._maxRawContentLength;
    }

    public ParserOptions build() {
        return new ParserOptions(
                maxErrorTokenLength,
                maxRawContentLength
        );
    }

    /**
     * Maximum error token length
     */
    private int maxErrorTokenLength;

    /**
     * Maximum length of raw message that is reported with an error message
     */
    private int maxRawContentLength;

}

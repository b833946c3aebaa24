/*
 * Token whose kind is always TokenType.Value; otherwise it just holds the two marks.
 */
package us.galbevio.sdk.lib;

import org.yaml.snakeyaml.error.Mark;

public final class ValueToken extends Token {

    public ValueToken(final Mark start, final Mark end) {
        super(start, end);
    }
    
    @Override
    public final TokenType getType() {
        return TokenType.Value;
    }

}

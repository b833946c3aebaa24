/*
 * Base for tokens that span two source marks; the constructor rejects a missing mark with
 * TokenException, and each subclass reports its own kind through getType.
 */
package us.galbevio.sdk.lib;

import org.yaml.snakeyaml.error.Mark;

public abstract class Token {

    public Token(final Mark start, final Mark end) {
        if (start == null || end == null) {
            throw new TokenException("Token requires marks.");
        }
        this.start = start;
        this.end = end;
    }
    
    public abstract TokenType getType();
    
    public final Mark getStart() {
        return start;
    }
    
    public final Mark getEnd() {
        return end;
    }

    private final Mark start;
    private final Mark end;

}

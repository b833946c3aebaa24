/*
 * Reads a tags argument as a string array, rejecting non-string input and any null or empty entry
 * with argError against the argument name.
 */
package us.galbevio.sdk.lib;

public final class TagArgs extends TagsParser {
    @Override
    protected final String[] readTags(ArgReader reader) {
        if (reader.isStrings()) {
            String[] result = reader.stringsValue();
            // A single empty entry anywhere, as in {"a", ""}, rejects the whole array.
            for (String tag : result)
                if (tag == null || tag.isEmpty())
                    throw argError(name, "tag can't be empty");
            return result;
        } else {
            throw argError(name, "string or cell array of strings");
        }
    }
}

/*
 * Resolves member names that are plain indices or indices with a dotted suffix, and otherwise
 * reports nothing: it has no root, names, label or description. Lookups with a non-negative index
 * yield a Member bound to this node, anything else a NullMember, and writing goes through
 * NodeUtil.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

final class ArrayValueNode extends AbstractNode implements NameLookup, Writable, ValueWriter {

    @Override
    public final Value getRoot() {
        return Value.Null;
    }

    @Override
    public final ValueType getType() {
        return ValueType.Object;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends Value> T getValue(String name, int index) {
        return (T) Value.Null;
    }

    @Override
    public final List<String> getNames() {
        return Arrays.asList();
    }

    @Override
    public final Member findMember(String name, Value parent){
        // names here are only indices, e.g. 1, 1.v, 1.x, ...
        final int periodIndex = name.indexOf('.');
        if ( periodIndex < 0 ){
            final int idx = Util.parseIndex(name);
            // Without a period the whole name must parse as an index; a negative result means no
            // match.
            return idx >= 0 ? new Member(idx, this) : new NullMember(name, parent);
        }

        // Strip extra fields, e.g. 1.x to 1
        final int idx = Util.parseIndex(name, 0, periodIndex);
        return idx >= 0 ? new Member(idx, this) : new NullMember(name, parent);
    }

    @Override
    public final int getIndex(String name){
        return NodeUtil.getIndex(name, this);
    }

    @Override
    public final void write(String context, boolean omitKey, Sink dst) throws IOException {
        // The cast selects NodeUtil's ValueWriter overload; omitKey is not used here.
        NodeUtil.write(context, (ValueWriter) this, dst);
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final String toString() {
        return super.toString() + " for '";
    }

    @Override
    protected final int computeHash(){
        return 0;
    }

    @Override
    protected final boolean matches(Object obj){
        return false;
    }

}

/*
 * Keeps one element's namespace state in a chain of scopes linked by parent, the root having
 * neither parent nor element. Each scope copies its parent's default URI and shares the parent's
 * NamespaceBindings object by reference; addBinding forks a shared table before its first write,
 * so a parent never sees its child's bindings. The table is a flat String array of prefix, URI
 * pairs up to bindings.end. Lookups check the local table first and then fall back to an optional
 * NamespaceContext, and rebind lets a caller reuse a scope instance under a new parent.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.NamespaceContext;

/**
 * Holds information about a list of prefix mappings
 */
final class NamespaceScope {

    /**
     * Null only for the root scope, which isRoot relies on.
     */
    private NamespaceScope parent;
    // the element for which this namespace scope exists
    private NamespaceName element;
    private String prefix;
    /**
     * Null until the first addBinding or generatePrefix; otherwise it may be the very object the
     * parent holds.
     */
    private NamespaceBindings bindings = null;
    private String defaultUri = "";

    private NamespaceScope() {
        parent = null;
        element = null;
        prefix = null;
        bindings = null;
        defaultUri = "";
    }

    private NamespaceScope(NamespaceScope parent, NamespaceName element, final String prefix,
                           NamespaceBindings bindings) {
        this.parent = parent;
        this.element = element;
        this.prefix = prefix;
        this.bindings = bindings;
        // Copied, not linked, so later setDefaultUri calls on the parent do not reach existing
        // children.
        this.defaultUri = parent.defaultUri;
    }

    protected static NamespaceScope createRoot() {
        return new NamespaceScope();
    }

    /**
     * Factory method for cases where
     * new scope is for a start element
     */
    protected final NamespaceScope newChild(NamespaceName element) {
        // This scope's defaultUri fills the child's prefix slot, and the child starts out sharing
        // this scope's bindings object.
        return new NamespaceScope(this, element, defaultUri, bindings);
    }

    protected final NamespaceScope newChildWithPrefix(NamespaceName element,
                                                      final String prefix) {
        return new NamespaceScope(this, element, prefix, bindings);
    }

    protected final NamespaceScope rebind(NamespaceScope parent,
                                          NamespaceName element) {
        // Returns the previous parent to the caller; any bindings this scope had are replaced by
        // the new parent's.
        NamespaceScope old = this.parent;
        assign(parent, element, defaultUri);
        return old;
    }

    protected final NamespaceScope rebindWithPrefix(NamespaceScope parent,
                                                    NamespaceName element,
                                                    final String prefix) {
        NamespaceScope old = this.parent;
        assign(parent, element, prefix);
        return old;
    }

    private void assign(NamespaceScope parent, NamespaceName element,
                        final String prefix) {
        this.parent = parent;
        this.element = element;
        this.prefix = prefix;
        // Copy all namespace information from parent scope
        this.bindings = parent.bindings;
        this.defaultUri = parent.defaultUri;
    }

    protected final void setParent(NamespaceScope parent) {
        this.parent = parent;
    }

    /*
    ///////////////////////////////////////////////////////
    // Navigation:
    ///////////////////////////////////////////////////////
     */

    /**
     * @return Parent scope instance
     */
    public final NamespaceScope getParent() {
        return parent;
    }

    /**
     * @return true if the instance is a top-level scope, not under any element
     */
    public final boolean isRoot() {
        return (parent == null);
    }

    /**
     * @return The element name for which this namespace scope exists
     */
    public final NamespaceName getElement() {
        return element;
    }

    /**
     * @return Description of the current element
     */
    public final String describeElement() {
        return element.toString();
    }

    /*
    ///////////////////////////////////////////////////////
    // Simple accessors:
    ///////////////////////////////////////////////////////
     */

    public final boolean isDefaultUriEmpty() {
        return defaultUri == null || defaultUri.length() == 0;
    }

    public final void setDefaultUri(String id) {
        defaultUri = id;
    }

    /*
    ///////////////////////////////////////////////////////
    // Mutators:
    ///////////////////////////////////////////////////////
     */

    public final String generatePrefix(NamespaceContext ctxt, String basePrefix, int[] seqNr) {
        // seqNr is a one-element in/out counter. Candidates are basePrefix followed by seqNr[0],
        // then higher numbers, and on success seqNr[0] is left one past the number used. Example:
        // basePrefix "ns", seqNr[0] = 0, "ns0" already in the table: "ns1" is returned and
        // seqNr[0] becomes 2.
        if (bindings == null) {
            bindings = NamespaceBindings.create();
        }
        {
            final String[] buf = bindings.table;
            int i = seqNr[0];
            namecheck:
            while (true) {
                // Interning lets the identity test below match most equal prefixes without calling
                // equals.
                String prefix = (basePrefix + i).intern();
                ++i;
                int h = prefix.hashCode();
                // no duplicates in this ns...
                for (int j = bindings.end - 2; j >= 0; j -= 2) {
                    String thisNsPrefix = buf[j];
                    if (thisNsPrefix == prefix
                            || (thisNsPrefix.hashCode() == h && thisNsPrefix.equals(prefix))) {
                        continue namecheck;
                    }
                }
                // nor a prefix already bound in the enclosing context
                if (ctxt != null) {
                    // A prefix the context already maps to a URI is rejected as well.
                    String uri = ctxt.getNamespaceURI(prefix);
                    if (uri != null) {
                        continue namecheck;
                    }
                }
                seqNr[0] = i;
                return prefix;
            }
        }
    }

    public final void addBinding(String prefix, String uri) {
        /* If there's no local map, must create it; and if there's a local
         * map that might be shared with the parent, need to create separate
         * local copy before modifying it.
         */
        if (bindings == null) {
            bindings = NamespaceBindings.create();
        } else if ((parent != null) && (parent.bindings == bindings)) {
            // Forking only when the table is the parent's own object keeps the parent's bindings
            // unchanged.
            bindings = bindings.fork();
        }
        // Let's verify it's a new binding (or maybe a re-bind)
        {
            final String[] buf = bindings.table;
            int h = prefix.hashCode();
            // Only pairs from bindings.start to bindings.end are searched; a match has its URI
            // replaced in place rather than gaining a second entry.
            for (int i = bindings.start, end = bindings.end; i < end; i += 2) {
                // A re-bind replaces the URI of the existing prefix
                String thisPrefix = buf[i];
                if (thisPrefix == prefix
                        || (thisPrefix.hashCode() == h && thisPrefix.equals(prefix))) {
                    buf[i + 1] = uri;
                    return;
                }
            }
            // No, new one
            // But first, need to grow?
            if (bindings.end >= buf.length) {
                // Capacity doubles once end reaches the array length, e.g. a full 8-slot table
                // grows to 16 before the pair is appended.
                bindings.table = Arrays.copyOf(buf, buf.length<<1);
            }
            bindings.table[bindings.end++] = prefix;
            bindings.table[bindings.end++] = uri;
        }
    }

    /*
    ///////////////////////////////////////////////////////
    // Simple accessors:
    ///////////////////////////////////////////////////////
     */

    public final String resolvePrefix(String prefix) {
        // Empty String -> default NS; null if not yet defined
        if (prefix.length() == 0) {
            // Returns defaultUri as stored, which is null after setDefaultUri(null); prefix must
            // not be null, since length() is called on it.
            return defaultUri;
        }
        String str;
        // The NamespaceContext is not consulted here, so null means only that this scope's table
        // has no entry.
        return ((bindings == null) || ((str = bindings.uriOf(prefix)) == null)) ? null : str;
    }

    public final String prefixForUri(String uri)
    {
        // this is simple enough....
        if (defaultUri.equals(uri)) {
            // The default namespace is reported as the empty prefix, ahead of any explicit binding
            // to the same URI.
            return "";
        }
        String str;
        return ((bindings == null) || ((str = bindings.prefixOf(uri)) == null)) ? null : str;
    }

    /**
     * Gathers, in order, the empty prefix if uri is the default, matching prefixes from the local
     * table, then those from ctxt that are neither empty nor already listed. The list is allocated
     * on the first hit; with none the shared empty iterator is returned.
     */
    public final Iterator<String> getPrefixes(String uri, NamespaceContext ctxt) {
        List<String> l = null;

        // Ok first, ours: must match?
        if (defaultUri.equals(uri)) {
            l = new ArrayList<>();
            l.add("");
        }
        // what about ones bound earlier?
        if (bindings != null) {
            final String[] buf = bindings.table;
            // Need to remove duplicate prefixes (overrides), so:
            int h = uri.hashCode();
            outer:
            for (int i = bindings.end-1; i > 0; i -= 2) {
                String thisUri = buf[i];
                if ((thisUri != uri) && (thisUri.hashCode() != h || !thisUri.equals(uri))) {
                    continue;
                }
                // match, gotta make sure it's not overridden...
                String prefix = buf[i-1];
                // Entries below bindings.start get an extra pass before being added.
                if (i < bindings.start) {
                    int prH = prefix.hashCode();
                    for (int j = i+1, last = bindings.end; j < last; j += 2) {
                        String p2 = buf[j];
                        if ((p2 == prefix) || (p2.hashCode() == prH && p2.equals(prefix))) {
                            continue outer;
                        }
                    }
                }
                if (l == null) {
                    l = new ArrayList<>();
                }
                l.add(prefix);
            }
        }
        if (ctxt != null) {
            Iterator<String> it = ctxt.getPrefixes(uri);
            while (it.hasNext()) {
                String prefix = it.next();
                // default ns already taken care of
                if (prefix.length() == 0) {
                    // The empty prefix was already handled through defaultUri above.
                    continue;
                }
                if (l == null) {
                    l = new ArrayList<>();
                } else if (l.contains(prefix)) {
                    continue;
                }
                l.add(prefix);
            }
        }
        return (l == null) ? EmptyIterator.<String>empty() : l.iterator();
    }

    /**
     * Local table wins; the context is asked only when the table has no prefix for uri, and an
     * empty prefix from it counts as none.
     */
    public final String findPrefix(String uri, NamespaceContext ctxt) {
        String prefix;

        // But not all URIs have prefixes
        return ((bindings == null) || ((prefix = bindings.prefixOf(uri)) == null)) ?
               ((ctxt != null &&
                 (prefix = ctxt.getPrefix(uri)) != null &&
                 prefix.length() > 0)? prefix : null) : prefix;
    }

    /**
     * Convenience method, meant for checking whether given local or
     * scope has a binded prefix or not.
     *
     * @return Mode3.TWO - if prefix is bound to given URI
     *   Mode3.THREE - if prefix exists but has different URI bound
     *   Mode3.ONE - if prefix has no binding
     */
    public final int bindingState(String prefix, String uri, NamespaceContext ctxt) {
        // xml prefix is rather special...
        if (prefix.equals("xml")) {
            // The "xml" prefix is decided without bindings or context: TWO for its reserved URI,
            // THREE for any other.
            if (uri.equals("http://www.w3.org/XML/1998/namespace")) {
                // has to match...
                return Mode3.TWO;
            }
            return Mode3.THREE;
        }

        String nsURI = (bindings == null) ? null : bindings.uriOf(prefix);
        // The context is consulted only when the local table has no entry for the prefix.
        if (nsURI == null && ctxt != null) {
            nsURI = ctxt.getNamespaceURI(prefix);
        }
        // Reference equality is a shortcut tried before equals.
        if (nsURI == null) {
            return Mode3.ONE;
        }
        // Otherwise only same as URI passed in that matters
        return ((nsURI == uri) || nsURI.equals(uri))
               ? Mode3.TWO : Mode3.THREE;
    }

    public final boolean isBoundTo(String prefix, String uri, NamespaceContext ctxt) {
        // A null or empty prefix means the default namespace and is compared against defaultUri
        // alone.
        if (prefix == null || prefix.length() == 0) {
            return defaultUri.equals(uri);
        }
        if ("xml".equals(prefix)) {
            return uri.equals("http://www.w3.org/XML/1998/namespace");
        }
        String nsURI = (bindings == null) ? null : bindings.uriOf(prefix);
        if (nsURI == null && ctxt != null) {
            nsURI = ctxt.getNamespaceURI(prefix);
        }
        return (nsURI != null) && ((nsURI == uri)
                || nsURI.equals(uri));
    }

    /**
     * Method called to check if specified prefix is explicitly bound
     * to something; and if so, if such binding is to non-empty URI.
     *
     * @return False if prefix is bound and has non-empty mapping, true if not
     */
    public final boolean isUnbound(String prefix, NamespaceContext ctxt) {
        // A local binding to the empty URI does not count as bound; the check then falls through
        // to "xml" and the context.
        String nsURI = (bindings == null) ? null : bindings.uriOf(prefix);
        if (nsURI != null && nsURI.length() != 0) {
            return false;
        }
        if (prefix.equals("xml")) {
            return false;
        }
        if (ctxt != null &&
            (nsURI = ctxt.getNamespaceURI(prefix)) != null &&
            nsURI.length() != 0) {
            return false;
        }
        return true;
    }

    /*
    ///////////////////////////////////////////////////////
    // Standard methods:
    ///////////////////////////////////////////////////////
     */

    /**
     * NOTE: matching (i.e. hashCode) is always just on the element information
     */
    @Override
    public final int hashCode() {
        // Scopes for equal elements hash alike, whatever their bindings.
        return element.hashCode();
    }

}

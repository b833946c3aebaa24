/*
 * Raw Comparator of RemoteHost values: compares names with String.compareTo and, only when they
 * are equal, families.
 */
package us.galbevio.sdk.lib;

import java.util.Comparator;

final class RemoteHostComparator implements Comparator {
    public final int compare(Object first, Object second) {
        RemoteHost one = (RemoteHost)first;
        RemoteHost other = (RemoteHost)second;
        int cmp;
        if ((cmp = one.getName().compareTo(other.getName())) != 0) {
            return cmp;
        } else {
            return one.getFamily().compareTo(other.getFamily());
        }
    }
}

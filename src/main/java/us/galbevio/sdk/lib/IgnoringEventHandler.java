/*
 * Answers every JAXB validation event with false, which makes the unmarshaller abort at the first
 * event.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

final class IgnoringEventHandler implements ValidationEventHandler {
    @Override
    public final boolean handleEvent(ValidationEvent e) {
        return false;
    }
}

/*
 * Collects each schema document that JAXB generates into an in-memory buffer, appended to a list
 * the caller owns, instead of writing files.
 */
package us.galbevio.sdk.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.xml.bind.SchemaOutputResolver;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

final class SchemaOutputCollector extends SchemaOutputResolver {

    SchemaOutputCollector(List outList) {
        outputs = outList;
    }

    @Override
    public final Result createOutput(String namespaceURI, String filename) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        StreamResult result = new StreamResult(os);
        outputs.add(os);
        // JAXB requires a system id on each result, and the suggested filename is used as that id.
        result.setSystemId(filename);
        return result;
    }

    private List outputs;
}

/*
 * Loads robot description files into a Robot. readHrdf turns the file into a URL, and
 * parseHrdf reads the document, resolves its version, makes rigid-body mesh paths absolute and
 * replaces include elements with the elements of the files they name. Each included file goes
 * through parseHrdf itself, so its paths are resolved against its own location. The static block
 * registers the supported element bindings for both the document list and the rigid-body output
 * lists, and it runs when the class is initialized, before any read.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.galbevio.core.io.xml.util.XmlObjectBinding;

/**
 * Parses hebi robot descriptions
 */
public final class HrdfReader {

    /**
     * @return Robot description stored in the specified file
     */
    public static Robot readHrdf(File file) {
        try {
            return parseHrdf(file.toURL());
        } catch (MalformedURLException e) {
            throw new RuntimeException("File path produces a malformed URL: " + file, e);
        }
    }

    private static Robot parseHrdf(URL hrdfUrl) {

        // Parse raw elements
        Robot doc = null;
        try {
            doc = Robot.FORMAT.read(hrdfUrl);
            // The order matters: paths are made absolute before inlining, so included elements,
            // already absolute from their own parse, are not resolved again against this file.
            new HrdfVersionChecker().resolveVersion(doc);
            absolutizePaths(hrdfUrl, doc.elements);
            doc.elements = inlineIncludes(hrdfUrl, doc.elements);
        } catch (Exception e) {
            // Any failure, including one from a nested include, is wrapped with this URL, so
            // nested errors carry the chain of files.
            throw new IllegalArgumentException("Invalid hrdf: " + hrdfUrl +
                    "\n" + Exceptions.formatCauseChain(e), e);
        }
        return doc;
    }

    private static void absolutizePaths(URL rootUrl, List<RobotElement> elements) {
        for (RobotElement e : elements) {
            if (!(e instanceof RigidBodyElement)) continue;
            RigidBodyElement body = (RigidBodyElement) e;
            if (body.meshPath != null) {
                // A relative path such as meshes/a.stl, read from file:/robots/arm.hrdf, becomes
                // file:/robots/meshes/a.stl.
                body.meshPath = resolveUrl(rootUrl, body.meshPath).toExternalForm();
            }
            for (RigidBodyOutput out : body.outputs) {
                // Recurses into every output of the body, so nested mesh paths are fixed as well.
                absolutizePaths(rootUrl, out.elements);
            }
        }
    }

    private static List<RobotElement> inlineIncludes(URL rootUrl, List<RobotElement> elements) {
        // Returns the same list object when nothing needs inlining, which lets callers detect the
        // no-change case by identity.
        if (!hasIncludes(elements)) return elements;
        List<RobotElement> newElements = new ArrayList<>();
        for (RobotElement e : elements) {
            if (e instanceof IncludeElement) {
                // Parse referenced element file and inline
                Robot doc = parseHrdf(resolveUrl(rootUrl, ((IncludeElement) e).path));
                // The included elements take the place of the include element and keep their
                // order.
                newElements.addAll(doc.elements);
                continue;
            }
            if (!(e instanceof RigidBodyElement)) {
                newElements.add(e);
                continue;
            }
            RigidBodyElement body = (RigidBodyElement) e;
            // Nested outputs are edited in place, so the body object itself is kept rather than
            // copied.
            for (RigidBodyOutput bodyOut : body.outputs) {

                // Recursively inline sub-elements
                if (hasIncludes(bodyOut.elements)) {
                    List<RobotElement> subList = inlineIncludes(rootUrl, bodyOut.elements);
                    if (bodyOut.elements != subList) {
                        // Clears and refills the list instead of replacing it, so the output keeps
                        // its own list object.
                        bodyOut.elements.clear();
                        bodyOut.elements.addAll(subList);
                    }
                }
            }
            newElements.add(e);
        }
        return newElements;
    }

    private static boolean hasIncludes(List<RobotElement> elements) {
        // Depth-first search that stops at the first include found at any nesting level.
        for (RobotElement e : elements) {
            if (e instanceof IncludeElement) return true;
            if (!(e instanceof RigidBodyElement)) continue;
            RigidBodyElement body = (RigidBodyElement) e;
            for (RigidBodyOutput bodyOut : body.outputs) {
                if (hasIncludes(bodyOut.elements)) return true;
            }
        }
        return false;
    }

    private static URL resolveUrl(URL rootUrl, String child) {
        try {
            File file = new File(child);
            // An absolute file path is used as given; anything else is resolved against the
            // including file's URL.
            return file.isAbsolute() ? file.toURL() : new URL(rootUrl, child);
        } catch (MalformedURLException me) {
            throw new AssertionError(me);
        }
    }

    static {
        final List<XmlObjectBinding<? extends RobotElement>> SUPPORTED_ELEMENTS = Arrays.asList(
                ActuatorElement.SPEC,
                BracketElement.SPEC,
                LinkElement.SCHEMA3,
                EndEffectorElement.SPEC,
                RigidBodyElement.SCHEMA4,
                JointElement.SCHEMA,
                IncludeElement.SCHEMA);
        // Both lists get the same element set, so every element type, including include, may
        // appear at the top level or nested.
        Robot.FORMAT.choice(HrdfElementsGetter.INSTANCE, SUPPORTED_ELEMENTS);
        RigidBodyOutput.FORMAT.choice(IncludeListGetter.INSTANCE, SUPPORTED_ELEMENTS);
    }

}

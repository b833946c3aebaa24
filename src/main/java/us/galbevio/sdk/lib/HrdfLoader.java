/*
 * Loads a robot model from an hrdf file. parseUrl parses a URL with the shared parser, registers
 * the robot, rewrites rigid-body mesh paths as absolute URL strings, and then splices in the
 * elements of included files. Each include is loaded by calling parseUrl again on its own URL, so
 * its meshes and nested includes resolve against that file and its robot joins the same registry.
 * parseElement separately maps one named node to its element class and needs the direct parser.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * HrdfLoader parses robot models from hrdf files, resolving
 * mesh paths and included files relative to the loaded file.
 */
public final class HrdfLoader {

    /**
     * A fresh loader per call gives each load, together with all its includes, its own registry.
     */
    public static Robot loadFile(File file) {
        try {
            return new HrdfLoader().parseUrl(file.toURL());
        } catch (MalformedURLException e) {
            throw new RuntimeException("File path produces a malformed URL: " + file, e);
        }
    }

    /**
     * Mesh paths are resolved before includes are spliced in, so only this file's own meshes are
     * rewritten here; included elements arrive already resolved against their own file. An
     * Exception from a nested include is wrapped again with this URL, so messages nest file by
     * file.
     */
    private Robot parseUrl(URL url) {
        try {

            // Parse robot
            Robot robot = parser.acquire().parse(url);
            registry.register(robot);

            // Set absolute mesh paths
            resolveMeshPaths(url, robot.getElements());

            // Resolve includes
            robot.elements = resolveIncludes(url, robot.getElements());

            return robot;

        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "Invalid hrdf: " + url + "\n" + ErrorUtil.stackTraceToString(e), e);
        }
    }

    /**
     * Only rigid bodies carry a mesh path, and the method recurses into each output's elements.
     * For example, with base file:/m/arm.hrdf, the mesh path meshes/a.stl becomes
     * file:/m/meshes/a.stl.
     */
    private void resolveMeshPaths(URL baseUrl, List<RobotElement> elements) {
        for (RobotElement element : elements) {
            if (element instanceof RigidBody) {
                RigidBody rigidBody = (RigidBody) element;
                if (rigidBody.meshPath != null) {
                    rigidBody.meshPath = resolveUrl(baseUrl, rigidBody.meshPath).toExternalForm();
                }
                for (RigidBodyOutput output : rigidBody.getOutputs()) {
                    resolveMeshPaths(baseUrl, output.getElements());
                }
            }
        }
    }

    /**
     * Included elements take the include's position in the list. Rigid bodies are kept, but each
     * output's list is replaced by its resolved list. A tree without includes returns its original
     * list object.
     */
    private List<RobotElement> resolveIncludes(URL baseUrl, List<RobotElement> elements) {
        // Return the list unchanged when there is nothing to resolve
        if (!hasIncludes(elements)) {
            return elements;
        }

        // Replace includes with the elements of the included files
        List<RobotElement> resolved = new ArrayList<>();
        for (RobotElement element : elements) {
            if (element instanceof IncludeElement) {
                IncludeElement include = (IncludeElement) element;
                Robot included = parseUrl(resolveUrl(baseUrl, include.getPath()));
                resolved.addAll(included.getElements());
            } else if (element instanceof RigidBody) {
                RigidBody rigidBody = (RigidBody) element;
                for (RigidBodyOutput output : rigidBody.getOutputs()) {
                    output.elements = resolveIncludes(baseUrl, output.getElements());
                }
                resolved.add(rigidBody);
            } else {
                resolved.add(element);
            }
        }
        return resolved;
    }

    /**
     * Returns true at the first include found at any depth under rigid-body outputs; an empty list
     * gives false.
     */
    private boolean hasIncludes(List<RobotElement> elements) {
        for (RobotElement element : elements) {
            if (element instanceof IncludeElement) {
                return true;
            } else if (element instanceof RigidBody) {
                RigidBody rigidBody = (RigidBody) element;
                for (RigidBodyOutput output : rigidBody.getOutputs()) {
                    if (hasIncludes(output.getElements())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * An absolute filesystem path becomes a file URL, and any other path resolves against the
     * including file's URL. AssertionError is an Error, so parseUrl's catch of Exception does not
     * wrap it.
     */
    private static URL resolveUrl(URL baseFilePath, String path) {
        try {
            // Try parsing as absolute path, and fall back to relative path
            return (new File(path).isAbsolute()) ? new File(path).toURL() : new URL(baseFilePath, path);
        } catch (MalformedURLException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Holds each robot this loader parses, both the top file and every included one.
     */
    final private RobotRegistry registry = new RobotRegistry();
    /**
     * Chosen once at class initialization and shared by all loaders.
     */
    private static final ParserPool<Robot> parser;

    static {
        Class<Robot> rootClass = Robot.class;
        // These element classes go only to the pooled factory; the direct factory receives the
        // root class alone.
        Class<?>[] elementClasses = {
                ActuatorElement.class,
                BracketElement.class,
                InertialVariantB.class,
                EndEffectorElement.class,
                RigidBody.class,
                RigidBodyOutput.class,
                JointElement.class,
                IncludeElement.class
        };
        // Use a parser pool unless a direct parser is forced or required
        parser = !ParserPool.forceDirectParser && !Platform.requiresDirectParser()
                ? new PooledParserFactory<>(rootClass, elementClasses)
                : new DirectParserFactory<>(rootClass);
    }

    /**
     * @param nodeName The name of the node to parse
     * @param json     The json node of the element
     * @return The parsed element
     */
    static RobotElement parseElement(String nodeName, ParseContext json) {
        try {
            // Only the direct factory exposes the mapper, so when the pool was chosen this throws
            // AssertionError, which the JsonException catch does not handle.
            if (!(parser instanceof DirectParserFactory))
                throw new AssertionError("Unexpected parser class");
            JsonTreeMapper mapper = ((DirectParserFactory<Robot>) parser).mapper();
            // Seven node names are handled, with link mapped to InertialVariantB. Any other name
            // falls through to the Unknown node exception, and a null name throws
            // NullPointerException.
            switch (nodeName) {
                case "actuator":
                    return mapper.treeToValue(json, ActuatorElement.class);
                case "bracket":
                    return mapper.treeToValue(json, BracketElement.class);
                case "link":
                    return mapper.treeToValue(json, InertialVariantB.class);
                case "end-effector":
                    return mapper.treeToValue(json, EndEffectorElement.class);
                case "rigid-body":
                    return mapper.treeToValue(json, RigidBody.class);
                case "joint":
                    return mapper.treeToValue(json, JointElement.class);
                case "include":
                    return mapper.treeToValue(json, IncludeElement.class);
            }
        } catch (JsonException e) {
            throw new IllegalArgumentException("Failed to parse robot element", e);
        }

        throw new IllegalArgumentException("Unknown node: " + nodeName);
    }

}

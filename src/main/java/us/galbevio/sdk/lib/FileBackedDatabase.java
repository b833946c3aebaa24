/*
 * Keeps a committed message plus a scratch working message, optionally mirrored to a file. update
 * edits working, merges it into committed and, when a file is set, appends the encoded change.
 * save rewrites the file from its disk state with committed merged on top, going through a temp
 * file. working is cleared after every update or save, so nothing carries over between calls.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.function.Consumer;

import lombok.Getter;

public class FileBackedDatabase<Msg extends MessageBase<Msg>> {

    protected FileBackedDatabase(MessageFactory messageFactory, Path path) {
        // Both messages come from the same factory; the casts to Msg are unchecked.
        this.committed = (Msg) messageFactory.create();
        this.working = (Msg) messageFactory.create();
        this.file = path;

        if (hasFile()) {
            logger.accept("Initializing db at " + file);
            try {
                // An existing file is read into committed here. A read failure aborts construction
                // with the file's absolute path in the message.
                load(committed);
            } catch (IOException e) {
                throw new RuntimeException("Failed initial load of file db: " + file.toAbsolutePath(), e);
            }
        }
    }

    public final void update(Consumer<Msg> update) {
        try {
            // Do update
            Msg builder = working.asBuilder();
            // If the consumer throws, the merge below is skipped and committed stays unchanged;
            // working is still cleared in finally.
            update.accept(builder);
            working.markDirty();

            // Update reference for future users
            committed.mergeFrom(working);

            // Access file
            if (hasFile()) {
                Files.createDirectories(file.getParent());
                byte[] encoded = MessageBase.encode(working);
                // APPEND adds each update after the earlier ones instead of replacing the file;
                // the directory is created first in case it is missing.
                Files.write(file, encoded, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.APPEND);
            }

        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            working.clear();
        }
    }

    public final void save() throws IOException {
        if (hasFile()) {
            logger.accept("Saving db state");
            try {
                release();
                Msg builder = load(working.asBuilder());
                // committed is merged onto the state just loaded from disk.
                builder.mergeFrom(committed);
                Path dir = file.getParent();
                Files.createDirectories(dir);
                Path tmp = Files.createTempFile(dir, "database", ".tmp");
                Files.write(tmp, MessageBase.encode(working), StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE);
                // The temp file lives in the same directory, and ATOMIC_MOVE replaces the target
                // in one step so it is never seen half written. On a file system without atomic
                // moves, the move throws.
                Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                if (!Files.exists(file)) {
                    throw new IllegalStateException("Failed to create file");
                }
            } finally {
                working.clear();
            }
        }
    }

    private Msg load(Msg msg) throws IOException {
        try {
            // A missing file is not an error; msg comes back unchanged.
            if (Files.exists(file)) {
                logger.accept("Loading db state");
                try (InputStream in = Files.newInputStream(file)) {
                    msg.mergeFrom(CodedInput.newInstance().wrap(in.readAllBytes()));
                }
            }
            return msg;
        } catch (IOException e) {
            throw new IOException("Failed to load db: " + file, e);
        }
    }

    public final void release() {
        // Only marks committed dirty; save calls this before reloading from disk.
        committed.markDirty();
    }

    private boolean hasFile() {
        return file != null;
    }

    @Getter
    final Msg committed;
    private Msg working;
    private Path file;

    private Consumer<String> logger = NoOpLogger.INSTANCE;

}

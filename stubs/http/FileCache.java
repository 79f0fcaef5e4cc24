// Stand-in for the request-queue library's disk cache: one file per URL in the supplied directory.
package http;

import delivery.ResponseResult;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the library's disk cache, no total size is tracked and nothing is pruned; a file is
 * removed only when found expired, unreadable or failing to write.
 */
public class FileCache {
    public interface DirSupplier {
        File get();
    }

    static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    public final DirSupplier supplier;

    public FileCache(DirSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized void initialize() {
        supplier.get().mkdirs();
    }

    File fileFor(String key) {
        return new File(supplier.get(), Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    /** The stored answer while its max-age lasts, else null (and an expired file is removed). */
    public synchronized ResponseResult get(String key) {
        File file = fileFor(key);
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // Unlike the library, an expired entry is deleted and reported as a miss, so no
            // conditional request is made from it.
            if (!in.readUTF().equals(key) || in.readLong() < System.currentTimeMillis()) {
                file.delete();
                return null;
            }
            Map<String, String> headers = new HashMap<>();
            for (int n = in.readInt(); n > 0; n--) headers.put(in.readUTF(), in.readUTF());
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new ResponseResult(200, data, headers);
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }

    /** Keeps a raw answer for its Cache-Control max-age; answers without one, or no-store, are not kept. */
    public synchronized void put(String key, ResponseResult raw) {
        String control = raw.headers.get("Cache-Control");
        Matcher m = MAX_AGE.matcher(control == null ? "" : control);
        if (!m.find() || control.contains("no-store")) return;
        long expires = System.currentTimeMillis() + Long.parseLong(m.group(1)) * 1000;
        File file = fileFor(key);
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(key);
            out.writeLong(expires);
            out.writeInt(raw.headers.size());
            for (Map.Entry<String, String> h : raw.headers.entrySet()) {
                out.writeUTF(h.getKey());
                out.writeUTF(h.getValue());
            }
            out.writeInt(raw.data.length);
            out.write(raw.data);
        } catch (IOException e) {
            file.delete();
        }
    }
}

/*
 * SwapTypeIds - build helper for linking with Debian's aapt v1.
 *
 * Why: aapt v1 always assigns type id 0x01 to `attr` in package 0x7f, but the app's
 * committed R.java has `anim` at 0x7f01xxxx. The build therefore pins anim at type 0x03
 * (public.xml), links, and then runs this program to swap two type ids (normally 01 and 03)
 * everywhere, so anim ends up at 0x7f01.... and attr at 0x7f03.... Entry indexes are kept.
 *
 * Usage: java build/SwapTypeIds.java <apk> <typeA-hex> <typeB-hex> <dir-with-R.java-files>
 *   - rewrites <apk> (e.g. resources.ap_) in place:
 *       resources.arsc: typeSpec/type chunk ids, type string pool order, every reference-like
 *                       Res_value, bag parents, bag keys (attr ids) of package 0x7f;
 *       binary XMLs:    resource map ids, attribute typed values, CDATA typed values;
 *     all other entries are copied unchanged, keeping their compression method.
 *   - swaps 0x7fAAxxxx <-> 0x7fBBxxxx literals in every R.java under the directory (skipped if missing).
 * Only package 0x7f ids are touched; framework ids (0x01xxxxxx) are left alone. Since all ids of a
 * type move together, the ascending order of attr ids (bag keys, XML attributes, styleables) is kept.
 * Chunk sizes never change, so everything is patched in place.
 */
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class SwapTypeIds {
    static final int PKG = 0x7f;
    static int typeA, typeB;
    static int changed;

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: java SwapTypeIds.java <apk> <typeA-hex> <typeB-hex> <dir-with-R.java>");
            System.exit(2);
        }
        typeA = Integer.parseInt(args[1].replaceFirst("(?i)^0x", ""), 16);
        typeB = Integer.parseInt(args[2].replaceFirst("(?i)^0x", ""), 16);
        if (typeA < 1 || typeB < 1 || typeA > 0xff || typeB > 0xff || typeA == typeB)
            throw new IllegalArgumentException("bad type ids");
        rewriteApk(Paths.get(args[0]));
        Path rDir = Paths.get(args[3]);
        if (Files.isDirectory(rDir)) swapRJava(rDir);
        else System.err.println("SwapTypeIds: no directory " + rDir + ", skipping R.java");
    }

    static int swapType(int t) { return t == typeA ? typeB : t == typeB ? typeA : t; }

    /** Swaps a resource id 0x7fAAxxxx <-> 0x7fBBxxxx; anything else is returned unchanged. */
    static int swapId(int id) {
        if ((id >>> 24) != PKG) return id;
        int t = (id >>> 16) & 0xff, n = swapType(t);
        if (n != t) changed++;
        return (id & 0xff00ffff) | (n << 16);
    }

    static void swapIdAt(ByteBuffer b, int pos) { b.putInt(pos, swapId(b.getInt(pos))); }

    /** Res_value: size u16, res0 u8, dataType u8, data u32. Swap data of reference-like types. */
    static void swapValue(ByteBuffer b, int pos) {
        int dataType = b.get(pos + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) swapIdAt(b, pos + 4);
    }

    // ---------------------------------------------------------------- apk (zip)

    static void rewriteApk(Path apk) throws IOException {
        Path tmp = Files.createTempFile(apk.toAbsolutePath().getParent(), "swap", ".tmp");
        try (ZipFile zf = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data;
                try (InputStream in = zf.getInputStream(e)) { data = in.readAllBytes(); }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) processArsc(b);
                else if (e.getName().endsWith(".xml") && data.length >= 8 && b.getShort(0) == 0x0003) processXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                n.setTime(e.getTime());
                if (e.getComment() != null) n.setComment(e.getComment());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.err.println("SwapTypeIds: swapped " + changed + " ids in " + apk);
    }

    // ---------------------------------------------------------------- resources.arsc

    static void processArsc(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int p = headerSize; p < size; p += b.getInt(p + 4))
            if (b.getShort(p) == 0x0200) processPackage(b, p);   // RES_TABLE_PACKAGE_TYPE
    }

    static void processPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        if (b.getInt(pkg + 8) != PKG) return;
        // type string pool: string i is the name of type id i+1 -> swap the two offset entries
        int pool = pkg + b.getInt(pkg + 8 + 4 + 256);
        int count = b.getInt(pool + 8), styleCount = b.getInt(pool + 12);
        int index = pool + (b.getShort(pool + 2) & 0xffff);
        if (Math.max(typeA, typeB) > count) throw new IllegalStateException("type string pool has only " + count + " entries");
        swapInts(b, index + 4 * (typeA - 1), index + 4 * (typeB - 1));
        if (Math.max(typeA, typeB) <= styleCount)
            swapInts(b, index + 4 * count + 4 * (typeA - 1), index + 4 * count + 4 * (typeB - 1));
        b.putInt(pool + 16, b.getInt(pool + 16) & ~1);   // clear SORTED_FLAG, order changed

        for (int p = pkg + headerSize; p < pkg + size; p += b.getInt(p + 4)) {
            int type = b.getShort(p) & 0xffff;
            if (type == 0x0202) {                                // RES_TABLE_TYPE_SPEC_TYPE
                b.put(p + 8, (byte) swapType(b.get(p + 8) & 0xff));
            } else if (type == 0x0201) {                         // RES_TABLE_TYPE_TYPE
                b.put(p + 8, (byte) swapType(b.get(p + 8) & 0xff));
                processType(b, p);
            }                                                    // other chunks: copied as is
        }
    }

    static void processType(ByteBuffer b, int t) {
        int headerSize = b.getShort(t + 2) & 0xffff;
        int flags = b.get(t + 9) & 0xff, entryCount = b.getInt(t + 12), entriesStart = t + b.getInt(t + 16);
        int offs = t + headerSize;
        for (int i = 0; i < entryCount; i++) {
            int off;
            if ((flags & 0x01) != 0) off = (b.getShort(offs + 4 * i + 2) & 0xffff) * 4;          // FLAG_SPARSE
            else if ((flags & 0x02) != 0) {                                                     // FLAG_OFFSET16
                int o = b.getShort(offs + 2 * i) & 0xffff;
                if (o == 0xffff) continue;
                off = o * 4;
            } else {
                off = b.getInt(offs + 4 * i);
                if (off == -1) continue;                                                        // NO_ENTRY
            }
            int e = entriesStart + off;
            int eSize = b.getShort(e) & 0xffff, eFlags = b.getShort(e + 2) & 0xffff;
            if ((eFlags & 0x0008) != 0) {                        // FLAG_COMPACT: dataType in flags' high byte
                int dt = eFlags >>> 8;
                if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) swapIdAt(b, e + 4);
            } else if ((eFlags & 0x0001) != 0) {                 // FLAG_COMPLEX: ResTable_map_entry
                swapIdAt(b, e + 8);                              // parent
                int n = b.getInt(e + 12);
                for (int m = e + eSize, k = 0; k < n; k++, m += 12) {
                    swapIdAt(b, m);                              // ResTable_map name (attr id)
                    swapValue(b, m + 4);
                }
            } else {
                swapValue(b, e + eSize);
            }
        }
    }

    static void swapInts(ByteBuffer b, int x, int y) {
        int v = b.getInt(x);
        b.putInt(x, b.getInt(y));
        b.putInt(y, v);
    }

    // ---------------------------------------------------------------- binary XML

    static void processXml(ByteBuffer b) {
        int size = Math.min(b.getInt(4), b.capacity());
        for (int p = b.getShort(2) & 0xffff; p + 8 <= size; p += b.getInt(p + 4)) {
            int type = b.getShort(p) & 0xffff, hs = b.getShort(p + 2) & 0xffff, cs = b.getInt(p + 4);
            if (cs < 8) break;
            if (type == 0x0180) {                                // RES_XML_RESOURCE_MAP_TYPE
                for (int q = p + hs; q + 4 <= p + cs; q += 4) swapIdAt(b, q);
            } else if (type == 0x0102) {                         // RES_XML_START_ELEMENT_TYPE
                int ext = p + hs;
                int start = b.getShort(ext + 8) & 0xffff, asz = b.getShort(ext + 10) & 0xffff;
                int cnt = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < cnt; i++) swapValue(b, ext + start + i * asz + 12);
            } else if (type == 0x0104) {                         // RES_XML_CDATA_TYPE
                swapValue(b, p + hs + 4);
            }
        }
    }

    // ---------------------------------------------------------------- R.java

    static void swapRJava(Path dir) throws IOException {
        String a = String.format("%02x", typeA), bb = String.format("%02x", typeB);
        Pattern pat = Pattern.compile("(?i)(?<![0-9a-z_])(0x7f)(" + a + "|" + bb + ")([0-9a-f]{4})(?![0-9a-f])");
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) {
            files = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String src = Files.readString(f);
            Matcher m = pat.matcher(src);
            StringBuilder sb = new StringBuilder();
            int n = 0;
            while (m.find()) {   // single pass, so swapped literals are never swapped back
                String other = m.group(2).equalsIgnoreCase(a) ? bb : a;
                m.appendReplacement(sb, m.group(1) + other + m.group(3));
                n++;
            }
            m.appendTail(sb);
            if (n > 0) Files.writeString(f, sb.toString());
            System.err.println("SwapTypeIds: " + n + " literals swapped in " + f);
        }
    }
}

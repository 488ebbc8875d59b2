/*
 * Hashes the running app's package name with SHA-1, renders the digest as lowercase hex, and
 * compares it with a fixed expected string. Open must be called first, because it stores the
 * context that getPackageDigest then reads from a shared static field.
 */
package com.pelvatia.duquebec.Utilities;

import android.content.Context;

import java.security.MessageDigest;

public class ToAppCompatActivity {
    static Context context;

    private static String bytesToHex(final byte[] bytes) {
        final StringBuilder hexChars = new StringBuilder();
        for (final byte b : bytes) {
            // Each byte gives two characters: the first pass handles the high nibble and the
            // second the low nibble, so 0x3c gives '3' then 'c'.
            int j = (b >>> 4) & 0x0F;
            int i = 0;
            while (true) {
                if (j >= 0 && j <= 9) {
                    j += '0';
                }
                else {
                    // Nibbles 10 to 15 map to 'a' through 'f'.
                    j -= 10;
                    j += 'a';
                }

                hexChars.append((char)j);
                j = b & 0x0F;
                if (i >= 1) {
                    break;
                }
                ++i;
            }
        }
        return hexChars.toString();
    }

    public static String getPackageDigest() {
        byte[] sha1 = null;
        try {
            final String packageName = context.getApplicationContext().getPackageName();
            final MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            // ISO-8859-1 encodes each character up to U+00FF as exactly one byte.
            final byte[] packageNameBytes = packageName.getBytes("iso-8859-1");
            crypt.update(packageNameBytes, 0, packageNameBytes.length);
            sha1 = crypt.digest();
        }
        catch (Exception ex) {}
        return bytesToHex(sha1);
    }

    // Fails hard unless the SHA-1 of the package name matches the expected value
    public static void Open(final Context context) {
        ToAppCompatActivity.context = context;
        String digest = getPackageDigest();
        // Any mismatch throws an unchecked exception with an empty message, which stops the
        // caller.
        if (!digest.equals("cdf0b1758750c8251d3676856d50285a4a8f7403")) {
            throw new RuntimeException("");
        }
    }
}

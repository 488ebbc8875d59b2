// Stand-in for the Audience Network SDK's AdSize (its served build fails the JVM's verifier).
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}

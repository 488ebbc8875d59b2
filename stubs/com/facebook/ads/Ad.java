// Stand-in for the Audience Network SDK's Ad (its served build fails the JVM's verifier).
package com.facebook.ads;

public interface Ad {
}

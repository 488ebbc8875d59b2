// Stand-in for the Audience Network SDK's AdError (its served build fails the JVM's verifier).
package com.facebook.ads;

public class AdError {
}

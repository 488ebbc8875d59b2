/*
 * Holds one process-wide integer counter in a mutable static field.
 */
package com.pelvatia.duquebec.Utilities;

public class GlobalVariable {
    public static int count;
}

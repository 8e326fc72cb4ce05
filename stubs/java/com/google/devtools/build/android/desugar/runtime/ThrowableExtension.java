// Stand-in for the desugar runtime's ThrowableExtension
// (com.google.devtools.build.android.desugar.runtime), a build-tool class that the code calls.
package com.google.devtools.build.android.desugar.runtime;

/** Hands on to the JDK's own Throwable methods. */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}

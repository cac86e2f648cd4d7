// Stand-in for Google Play services internals: only what the library files of unnamed/ use.
package com.google.android.gms.dynamite;

public final class DynamiteModule {
    public static class LoadingException extends Exception {
    }
}

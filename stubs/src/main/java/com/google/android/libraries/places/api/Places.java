// Stand-in for Google Places' entry point (com.google.android.libraries.places:places): the served 6.x
// lacks Places.initialize(Context, String) and its dependencies don't resolve. It keeps the API key, and
// createClient refuses before initialize.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** Throws IllegalStateException before initialize. */
    public static void createClient(Context context) {
        // Returns no client, unlike Places, whose createClient gives a PlacesClient.
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
    }
}

// Stand-in for Intercom's client (io.intercom.android:intercom-sdk): the served 14.0.0 resolves only with
// its whole runtime tree left out, so it can't run here. It keeps the registered user, their attributes and
// hash, and the logged events, and counts the times the messenger is shown.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static Intercom client;

    private final String apiKey;
    private final String appId;
    private Registration registration;
    private boolean unidentified;
    private UserAttributes userAttributes;
    private String userHash;
    private final List<Map.Entry<String, Map<String, ?>>> events = new ArrayList<>();
    private int messengerShown;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom(apiKey, appId);
    }

    /** Throws IllegalStateException before initialize. */
    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        unidentified = false;
    }

    public void registerUnidentifiedUser() {
        registration = null;
        unidentified = true;
    }

    /** Forgets the user, their attributes, hash and events. */
    public void logout() {
        registration = null;
        unidentified = false;
        userAttributes = null;
        userHash = null;
        events.clear();
    }

    public void displayMessenger() {
        messengerShown++;
    }

    public void updateUser(UserAttributes userAttributes) {
        this.userAttributes = userAttributes;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        events.add(new HashMap.SimpleImmutableEntry<>(eventName, new HashMap<>(metaData)));
    }

    public Registration getRegistration() {
        return registration;
    }

    public boolean isUnidentified() {
        return unidentified;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public String getUserHash() {
        return userHash;
    }

    public List<Map.Entry<String, Map<String, ?>>> getEvents() {
        return events;
    }

    public int getMessengerShown() {
        return messengerShown;
    }
}

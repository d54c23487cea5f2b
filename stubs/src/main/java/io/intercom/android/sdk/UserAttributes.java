// Stand-in for Intercom's user attributes (io.intercom.android:intercom-sdk): the served 14.0.0 resolves
// only with its whole runtime tree left out, so it can't run here. It keeps the attributes it is given.
package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

public final class UserAttributes {
    private final Map<String, String> attributes;

    private UserAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, String> toMap() {
        return attributes;
    }

    public static final class Builder {
        private final Map<String, String> attributes = new HashMap<>();

        public Builder withUserId(String userId) {
            attributes.put("user_id", userId);
            return this;
        }

        public Builder withName(String name) {
            attributes.put("name", name);
            return this;
        }

        public Builder withEmail(String email) {
            attributes.put("email", email);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new HashMap<>(attributes));
        }
    }
}

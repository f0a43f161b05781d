// Stand-in for the User Messaging Platform (consent) SDK's ConsentRequestParameters (not the
// real SDK): no consent server is asked, so the parameters have no effect.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

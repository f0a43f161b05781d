// Stand-in for Firebase Dynamic Links' DynamicLink (not the real SDK): with no link service here,
// building a short link gives back the link itself; a link without a domain prefix is refused,
// as by the service. The Android parameters are only kept.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DynamicLink {
    private DynamicLink() {
    }

    public static class AndroidParameters {
        private AndroidParameters() {
        }

        public static class Builder {
            public Builder setMinimumVersion(int minimumVersion) {
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (link == null || TextUtils.isEmpty(domainUriPrefix)) {
                return Tasks.forException(new IllegalArgumentException("Link or domain URI prefix is missing"));
            }
            Uri shortLink = link;
            return Tasks.forResult(() -> shortLink);
        }
    }
}

// Stand-in for the User Messaging Platform (consent) SDK's ConsentForm (not the real SDK): only
// its dismissal listener is used; no form is drawn.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null: the stand-in form always ends with consent obtained. */
        void onConsentFormDismissed(FormError formError);
    }
}

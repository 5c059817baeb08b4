/*
 * Stand-in for the app's sign-in and phone-binding service, which is not rebuilt here: it reports
 * a signed-in user whose phone is bound.
 */
package com.quavizo.standin;

public class SignIn {

    public static boolean isSignedIn() {
        return true;
    }

    public static boolean hasBoundPhone() {
        return true;
    }
}

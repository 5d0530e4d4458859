// Stand-in for the myTarget ad SDK's version holder, which the mediation adapters read.
package com.my.target.common;

public final class MyTargetVersion {

    public static final String VERSION = "5.20.0";

    private MyTargetVersion() {
    }
}

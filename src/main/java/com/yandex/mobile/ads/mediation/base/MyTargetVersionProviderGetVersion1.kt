/*
 * Wraps the static MyTargetVersion.VERSION field as a zero-argument Kotlin property object;
 * callers share the one INSTANCE and read the value through get().
 */
package com.yandex.mobile.ads.mediation.base

import com.my.target.common.MyTargetVersion
import kotlin.jvm.internal.PropertyReference0Impl

// Property reference to MyTargetVersion.VERSION, used when reading the SDK version
internal class MyTargetVersionProviderGetVersion1 : PropertyReference0Impl(
    MyTargetVersion::class.java,
    "VERSION",
    "getVERSION()Ljava/lang/String;",
    0
) {
    /**
     * Reads the static field on every call, so the value is never cached here.
     */
    override fun get(): Any? = MyTargetVersion.VERSION

    companion object {
        @JvmField
        val INSTANCE = MyTargetVersionProviderGetVersion1()
    }
}

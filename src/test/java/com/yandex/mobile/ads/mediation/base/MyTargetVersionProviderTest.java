/*
 * Checks that both version providers return the myTarget SDK's VERSION constant.
 */
package com.yandex.mobile.ads.mediation.base;

import static org.junit.Assert.assertEquals;

import com.my.target.common.MyTargetVersion;

import org.junit.Test;

public class MyTargetVersionProviderTest {

    @Test
    public void bothProvidersReadTheSdkVersion() {
        assertEquals(MyTargetVersion.VERSION, MyTargetVersionProviderGetVersion1.INSTANCE.get());
        assertEquals(MyTargetVersion.VERSION, MyTargetVersionProviderGetVersion2.INSTANCE.get());
    }
}

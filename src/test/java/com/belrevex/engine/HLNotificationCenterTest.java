/*
 * Checks HLNotificationCenter's delivery order, and that an observer removing itself mid-post
 * doesn't disturb the others.
 */
package com.belrevex.engine;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HLNotificationCenterTest {

    private final List<String> seen = new ArrayList<String>();

    /**
     * Each observer records its label and the userInfo into seen; one built with leaves set
     * removes itself from the name it was told on.
     */
    private HLNotificationCenter.HLNotificationInterface observer(final String name, final boolean leaves) {
        return new HLNotificationCenter.HLNotificationInterface() {
            public void onNotification(String notifyName, Object userInfo) {
                seen.add(name + ":" + userInfo);
                if (leaves) {
                    HLNotificationCenter.removeObserver(notifyName, this);
                }
            }
        };
    }

    @Test
    public void toldInOrderAndMayLeaveWhileTold() {
        HLNotificationCenter.addObserver("order", observer("first", true));
        HLNotificationCenter.addObserver("order", observer("second", false));
        HLNotificationCenter.addObserver("other", observer("other", false));
        // "first" leaves while being told "a", yet "second" still gets "a" because the center
        // loops over a copy; "b" reaches only "second", and "other" never appears.
        HLNotificationCenter.postNotification("order", "a");
        HLNotificationCenter.postNotification("order", "b");
        assertEquals(Arrays.asList("first:a", "second:a", "second:b"), seen);
    }
}

/*
 * Checks that search history goes newest first, drops repeats and holds at most ten entries.
 * resetStatic clears the singleton, so the next getInstance rebuilds it from what was stored.
 */
package com.calnozo.app.model.manager;

import com.calnozo.app.AppTestSupport;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The search history: newest first, no repeats, at most 10, kept across restarts. */
public class SearchHistoryManagerTest extends AppTestSupport {

    @Before
    public void freshHistory() throws Exception {
        resetStatic(SearchHistoryManager.class, "instance");
    }

    @Test
    public void keepsTenNewestWithoutRepeatsAcrossRestarts() throws Exception {
        SearchHistoryManager history = SearchHistoryManager.getInstance();
        // Eleven adds leave k10 down to k1, because k0 falls off at the cap of ten.
        for (int i = 0; i < 11; i++) {
            history.addHistory("k" + i);
        }
        // Adding k5 again moves it to the front instead of adding a copy. Deleting k9 then leaves
        // nine entries.
        history.addHistory("k5");
        history.deleteHistory("k9");
        assertEquals(Arrays.asList("k5", "k10", "k8", "k7", "k6", "k4", "k3", "k2", "k1"), history.getHistory());

        // Clearing the singleton again makes getInstance reload the list, which shows it outlived
        // the instance.
        resetStatic(SearchHistoryManager.class, "instance");
        assertEquals(Arrays.asList("k5", "k10", "k8", "k7", "k6", "k4", "k3", "k2", "k1"),
                SearchHistoryManager.getInstance().getHistory());
    }
}

package com.welvodex.anp3.ui.inventory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import com.welvodex.anp3.AgentSession;
import com.welvodex.anp3.LaunchScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The inventory home: no screen of this build starts it and it calls no server, so it opens with its
 * intent after the agent's login, shows its title and list, and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    private AgentSession session;

    @Before
    public void setUp() throws Exception {
        session = AgentSession.start();
    }

    @After
    public void tearDown() throws Exception {
        session.shutdown();
    }

    @Test
    public void inventoryHomeOpensAndBackClosesIt() throws Exception {
        session.login("agent001", "135246");
        InventoryHomeActivity inventory = (InventoryHomeActivity) LaunchScreen.start(
                new Intent(session.app, InventoryHomeActivity.class));
        AgentSession.idle();
        assertTrue(AgentSession.shows(inventory.getWindow().getDecorView(), "Inventory"));
        assertNotNull(inventory.findViewById(com.welvodex.anp3.R.id.recycler_view));
        ((ImageButton) inventory.binding.backBtn).performClick();
        assertTrue(inventory.isFinishing());
    }
}

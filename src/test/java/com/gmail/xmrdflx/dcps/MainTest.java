/*
 * Runs the plug-in in the stub server with TYPE:AMOUNT drops and checks the items left. Powder in
 * water should drop to 0 and add matching concrete, and a required permission comes only from a
 * dcps.use argument.
 */
package com.gmail.xmrdflx.dcps;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    private static final Path CONFIG = Path.of("plugins/DCPS/config.yml");

    private static String run(String... args) throws Exception {
        Bukkit.main(args);
        return Bukkit.world.items.toString();
    }

    @Test
    public void convertsPowderInWaterAndWritesDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The blue stack of 0 adds no concrete, and the 16 red concrete comes last because it is
        // dropped by a task that runs after every drop.
        assertEquals("[0 RED_CONCRETE_POWDER, 0 BLUE_CONCRETE_POWDER, 2 RED_CONCRETE, 16 RED_CONCRETE]", run("RED_CONCRETE_POWDER:16", "BLUE_CONCRETE_POWDER:0", "RED_CONCRETE:2"));
        assertEquals("require-permission: false", Files.readString(CONFIG).trim());
        for (int i = 0; i < 16; i++) assertEquals(Main.concrete[i] + "_POWDER", Main.concretePowder[i].name());
    }

    @Test
    public void convertsOnlyForPlayersWithPermissionWhenRequired() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "require-permission: true\n");
        assertEquals("[5 LIME_CONCRETE_POWDER]", run("LIME_CONCRETE_POWDER:5"));
        assertEquals("[0 LIME_CONCRETE_POWDER, 5 LIME_CONCRETE]", run("dcps.use", "LIME_CONCRETE_POWDER:5"));
    }
}

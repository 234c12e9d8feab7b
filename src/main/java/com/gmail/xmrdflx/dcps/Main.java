/*
 * Makes a Bukkit plugin turn dropped concrete powder into concrete once it reaches water. On
 * enable it stores itself and two color-paired material tables in static fields. It then writes
 * the require-permission default into the config, reads it back, and registers the drop listener
 * last, because the listener reads all of these statics.
 */
package com.gmail.xmrdflx.dcps;

import com.gmail.xmrdflx.dcps.events.ItemDrop;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static handle the listener passes to the scheduler when it starts its tasks.
     */
    public static Main instance;
    public static Material[] concretePowder, concrete;
    public static boolean requirePermission;

    @Override
    public void onEnable() {
        instance = this;
        // Paired by index with concrete: powder at index i becomes the block at index i, so both
        // arrays must keep the same color order.
        concretePowder = new Material[]{Material.WHITE_CONCRETE_POWDER, Material.GREEN_CONCRETE_POWDER, Material.ORANGE_CONCRETE_POWDER, Material.YELLOW_CONCRETE_POWDER, Material.LIME_CONCRETE_POWDER, Material.RED_CONCRETE_POWDER, Material.LIGHT_BLUE_CONCRETE_POWDER, Material.BLACK_CONCRETE_POWDER, Material.BLUE_CONCRETE_POWDER, Material.PINK_CONCRETE_POWDER, Material.GRAY_CONCRETE_POWDER, Material.LIGHT_GRAY_CONCRETE_POWDER, Material.CYAN_CONCRETE_POWDER, Material.PURPLE_CONCRETE_POWDER, Material.MAGENTA_CONCRETE_POWDER, Material.BROWN_CONCRETE_POWDER};
        concrete = new Material[]{Material.WHITE_CONCRETE, Material.GREEN_CONCRETE, Material.ORANGE_CONCRETE, Material.YELLOW_CONCRETE, Material.LIME_CONCRETE, Material.RED_CONCRETE, Material.LIGHT_BLUE_CONCRETE, Material.BLACK_CONCRETE, Material.BLUE_CONCRETE, Material.PINK_CONCRETE, Material.GRAY_CONCRETE, Material.LIGHT_GRAY_CONCRETE, Material.CYAN_CONCRETE, Material.PURPLE_CONCRETE, Material.MAGENTA_CONCRETE, Material.BROWN_CONCRETE};

        // Adding the default and copying it before saving writes require-permission: false into
        // config.yml when the key is absent, so the option appears in the file.
        getConfig().addDefault("require-permission", false);
        getConfig().options().copyDefaults(true);
        saveConfig();

        requirePermission = getConfig().getBoolean("require-permission");

        Bukkit.getPluginManager().registerEvents(new ItemDrop(), this);
    }
}
